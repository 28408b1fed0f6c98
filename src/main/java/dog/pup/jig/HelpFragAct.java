/*
 * Shows a help page bundled with the app in a web view, and adds an action bar button that hands a
 * prefilled plain-text message to an email app. The home button and the back key both finish the
 * screen and then call Utils.animBackAct.
 */
package dog.pup.jig;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.zalritia.volleyballgame.R;

import dog.pup.jig.base.BaseFragmentActivity;
import dog.pup.jig.util.Utils;

public class HelpFragAct extends BaseFragmentActivity {
	private WebView mWeb;
	private static final int ID_MENU_EMAIL = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_help);

		mWeb = (WebView) findViewById(R.id.help_webview);
		// The android_res URL loads the page from the app's raw resources, so no network is
		// needed.
		mWeb.loadUrl("file:///android_res/raw/info_converted.html");
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		/* -----------------  new email button ----------------- */
		menu.add(Menu.NONE, ID_MENU_EMAIL, 2, "").setIcon(
				R.drawable.ic_action_email).setShowAsAction(
				MenuItem.SHOW_AS_ACTION_ALWAYS);

		// Returning true lets the menu be displayed.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case ID_MENU_EMAIL:
			sendEmail();
			break;
		case android.R.id.home: {// back to the previous screen
			finish();
			Utils.animBackAct(this);
		}
			break;
		}

		// Every selection, handled or not, still goes on to the superclass.
		return super.onOptionsItemSelected(item);
	}

	private void sendEmail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The app name serves as both subject and body.
		String emailText = getResources().getString(R.string.app_name);

		emailIntent.setType("text/plain");

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "support@mail.example" });

		// add the email subject
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailText);
		// Add email's text
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);

		// With no app able to take the intent, startActivity throws and a toast is shown.
		try {
			startActivity(emailIntent);
		} catch (ActivityNotFoundException e) {
			showToast(getString(R.string.no_email_app));
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		Utils.animBackAct(this);
	}
}
