/*
 * Static helpers for activity transitions and for JPEG-encoding a Bitmap in memory. startAct
 * starts the activity and then applies the next animation pair.
 */
package dog.pup.jig.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import com.zalritia.volleyballgame.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class Utils {

	public static void animNextAct(Activity act){
		act.overridePendingTransition(R.anim.animation_next_enter,
				R.anim.animation_next_leave);
	}
	
	public static void animBackAct(Activity act){
		act.overridePendingTransition(R.anim.animation_back_enter,
				R.anim.animation_back_leave);
	}
	
	public static void startAct(Activity context, Intent intent) {
		context.startActivity(intent);
		
		// overridePendingTransition takes effect only when called right after startActivity, so
		// this call must follow it.
		animNextAct(context);
	}
	
	public static byte[] convertBitmapToByte(Bitmap _bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel, so transparent
		// pixels are not preserved.
		_bitmap.compress(CompressFormat.JPEG, 100, baos);
		byte[] data = baos.toByteArray();
		System.gc();
		return data;
	}
	
	public static InputStream convertBitmapToStream(Bitmap _bitmap){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		_bitmap.compress(CompressFormat.JPEG, 100, baos);
		byte[] data = baos.toByteArray();
		// The stream reads the encoded bytes from the start and holds nothing that needs closing.
		InputStream is = new ByteArrayInputStream(data);
		System.gc();
		return is;
	}
}
