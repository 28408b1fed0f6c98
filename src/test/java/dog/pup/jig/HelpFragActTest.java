/*
 * Drives the help screen under Robolectric through its launcher entry, its action-bar items and
 * its two exits, checking the title, the loaded page, the outgoing mail intent, toasts and
 * transition animations. The static start() is shared with the other test classes, so each test
 * works on a freshly launched, fully set-up activity.
 */
package dog.pup.jig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalritia.volleyballgame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpFragActTest {

	/** Starts the app as the launcher does, from the manifest's launcher intent. */
	public static HelpFragAct start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass throws ClassCastException if the manifest's launcher activity is not a
		// HelpFragAct, so the tests fail at once rather than on a wrong screen.
		Class<? extends HelpFragAct> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(HelpFragAct.class);
		// setup() runs create, start, post-create, resume and visible, so the action bar and
		// WebView exist when get() returns.
		return Robolectric.buildActivity(cls, launch).setup().get();
	}

	@Test
	public void launcherStartsHelpWithTitleAndPage() throws Exception {
		HelpFragAct act = start();
		// The title lives in the action bar's custom view, which must be a TextView for this cast.
		TextView title = (TextView) act.getSupportActionBar().getCustomView();
		assertEquals(act.getString(R.string.app_name), title.getText().toString());
		WebView web = (WebView) act.findViewById(R.id.help_webview);
		// The shadow records the last URL handed to the WebView; the page is a raw resource
		// addressed through the android_res scheme.
		assertEquals("file:///android_res/raw/info_converted.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void mailItemWritesToSupportAndUnknownItemDoesNothing() throws Exception {
		HelpFragAct act = start();
		// Idling the main looper runs pending main-thread work, so the options menu and its action
		// views are in place before the lookup.
		shadowOf(Looper.getMainLooper()).idle();
		View mail = act.findViewById(2); // the email item, shown in the action bar
		assertTrue(mail.isShown());
		mail.performClick();

		// getNextStartedActivity pops the recorded intent, so a later call returns null unless
		// something new was started.
		Intent sent = shadowOf(act).getNextStartedActivity();
		String name = act.getString(R.string.app_name);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertArrayEquals(new String[] { "support@mail.example" }, sent.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(name, sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(name, sent.getStringExtra(Intent.EXTRA_TEXT));

		// An id that no item handles must neither start anything nor finish the activity.
		shadowOf(act).clickMenuItem(99);
		assertNull(shadowOf(act).getNextStartedActivity());
		assertFalse(act.isFinishing());

		// With this on, starting an intent that nothing resolves throws ActivityNotFoundException,
		// so the toast shows that the click handles that failure.
		shadowOf(act.getApplication()).checkActivities(true); // no mail app
		mail.performClick();
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void homeAndBackLeaveWithBackTransition() throws Exception {
		// Way 0 leaves through the home item, way 1 through back; each round launches a new
		// activity because the previous one is finishing.
		for (int way = 0; way < 2; way++) {
			HelpFragAct act = start();
			if (way == 0) {
				shadowOf(act).clickMenuItem(android.R.id.home);
			} else {
				act.onBackPressed();
			}
			assertTrue(act.isFinishing());
			// Both exits must queue the same back pair of animations.
			assertEquals(R.anim.animation_back_enter, shadowOf(act).getPendingTransitionEnterAnimationResourceId());
			assertEquals(R.anim.animation_back_leave, shadowOf(act).getPendingTransitionExitAnimationResourceId());
		}
	}
}
