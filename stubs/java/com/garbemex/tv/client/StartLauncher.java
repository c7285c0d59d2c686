package com.garbemex.tv.client;

/*
 * The app's start here, where Robolectric is the host (README, "Start"): starts the backend
 * stand-in, launches MainActivity as the launcher would, prints the texts the home screen shows
 * and writes a picture of it to target/launcher.png. Run with `mvn -q -B test -Dtest=StartLauncher`;
 * it is not one of the tests.
 */

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.client.stubs.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StartLauncher {

	@Test
	public void start() throws Exception {
		BackendStandIn backend = BackendStandIn.start();
		try {
			MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
			View screen = home.getWindow().getDecorView();
			print(screen);
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			File png = new File("target/launcher.png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Home screen picture: " + png.getAbsolutePath());
		} finally {
			backend.stop();
		}
	}

	private static void print(View view) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
