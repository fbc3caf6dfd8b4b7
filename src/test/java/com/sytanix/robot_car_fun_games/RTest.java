/*
 * Robolectric tests check that every drawable and raw resource id resolves back to its own field
 * name and loads. Drawables must yield a non-null Drawable, and raw entries must hold at least one
 * byte. One HTML page is also compared byte for byte with its source file.
 */
package com.sytanix.robot_car_fun_games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void everyDrawableIdLoadsItsImage() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Field f : R.drawable.class.getFields()) {
			// The fields are static, so getInt needs no instance and returns the resource id.
			int id = f.getInt(null);
			assertEquals(f.getName(), res.getResourceEntryName(id));
			assertNotNull(res.getDrawable(id, null));
		}
	}

	@Test
	public void everyRawIdOpensItsData() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Field f : R.raw.class.getFields()) {
			int id = f.getInt(null);
			assertEquals(f.getName(), res.getResourceEntryName(id));
			try (InputStream in = res.openRawResource(id)) {
				// read returns -1 at end of stream, so an empty raw file fails here.
				assertTrue(in.read() >= 0);
			}
		}
		// This relative path resolves against the JVM working directory, so the test must run from
		// the module root.
		byte[] page = Files.readAllBytes(Paths.get("src/main/res/raw/corona_map_view.html"));
		assertArrayEquals(page, res.openRawResource(R.raw.corona_map_view).readAllBytes());
	}
}
