/*
 * Checks the two toast helpers of the shared base activity on a launched help screen: the debug
 * toast appears only once isDebug is set, and the plain toast shows with a long duration.
 */
package dog.pup.jig.base;

import static org.junit.Assert.*;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dog.pup.jig.HelpFragAct;
import dog.pup.jig.HelpFragActTest;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentActivityTest {

	@Test
	public void toastShowsLongAndDebugToastOnlyWhenDebug() throws Exception {
		HelpFragAct act = HelpFragActTest.start();
		act.showToastDebug("hidden");
		// Before isDebug is set, the debug toast must not appear at all.
		assertNull(ShadowToast.getLatestToast());

		act.isDebug = true;
		act.showToastDebug("debug");
		assertEquals("debug", ShadowToast.getTextOfLatestToast());

		act.showToast("shown");
		assertEquals("shown", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
