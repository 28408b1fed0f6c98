package dog.pup.jig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalritia.volleyballgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpFragActTest {

	/** The app's start: the launcher intent from the manifest opens the help page. */
	@Test
	public void launcherStartsHelpWithTitleAndPage() throws Exception {
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<HelpFragAct> cls = (Class<HelpFragAct>) Class.forName(launch.getComponent().getClassName());
		HelpFragAct act = Robolectric.buildActivity(cls, launch).setup().get();

		TextView title = (TextView) act.getSupportActionBar().getCustomView();
		assertEquals(act.getString(R.string.app_name), title.getText().toString());
		WebView web = (WebView) act.findViewById(R.id.help_webview);
		assertEquals("file:///android_res/raw/info_converted.html", shadowOf(web).getLastLoadedUrl());
	}
}
