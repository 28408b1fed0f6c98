/*
 * Checks two helpers in Utils. startAct starts the given intent and queues the forward transition;
 * the bitmap converters turn a bitmap into JPEG bytes that decode back to the same size and nearly
 * the same colour, and the stream form holds exactly the array's bytes.
 */
package dog.pup.jig.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.zalritia.volleyballgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dog.pup.jig.HelpFragAct;
import dog.pup.jig.HelpFragActTest;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void startActStartsIntentWithNextTransition() throws Exception {
		HelpFragAct act = HelpFragActTest.start();
		// The extra shows the intent is started as passed, not rebuilt.
		Utils.startAct(act, new Intent(act, HelpFragAct.class).putExtra("page", 3));

		Intent started = shadowOf(act).getNextStartedActivity();
		assertEquals(HelpFragAct.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getIntExtra("page", 0));
		// Forward navigation uses the next pair of animations, the mirror of the back pair checked
		// in HelpFragActTest.
		assertEquals(R.anim.animation_next_enter, shadowOf(act).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.animation_next_leave, shadowOf(act).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void bitmapBecomesJpegOfSameSizeAndColour() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		byte[] jpeg = Utils.convertBitmapToByte(bitmap);
		// A JPEG stream opens with 0xFF 0xD8, so index 1 holds the distinctive byte.
		assertEquals((byte) 0xD8, jpeg[1]); // JPEG's start-of-image marker

		Bitmap back = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(8, back.getWidth());
		assertEquals(6, back.getHeight());
		int pixel = back.getPixel(4, 3);
		// JPEG is lossy, so the centre pixel (4,3) is checked within a tolerance, red above 240
		// and green and blue below 16, instead of exact equality.
		assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
		// Both converters must compress the same way, since the stream's bytes are compared with
		// the array byte for byte.
		assertArrayEquals(jpeg, Utils.convertBitmapToStream(bitmap).readAllBytes());
	}
}
