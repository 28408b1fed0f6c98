/*
 * Sets up a shared base activity that, on creation, configures the support action bar for
 * home-as-up navigation and swaps the built-in title for a custom scrolling TextView showing the
 * app name. onCreate calls setActionBar, which stores mActionBar and then calls customTitle, which
 * needs that field already set. Toast helpers and protected fields such as mContext and mParams
 * are left for subclasses.
 */
package dog.pup.jig.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.ads.AdRequest;
import com.loopj.android.http.RequestParams;
import com.zalritia.volleyballgame.R;

public class BaseFragmentActivity extends SherlockFragmentActivity{
	/**
	 * Starts false, so showToastDebug shows nothing unless a subclass sets this to true.
	 */
	protected boolean isDebug = false;
	protected int ORIENTATION;
	protected int mHeight, mWidth;
	protected ActionBar mActionBar;
	protected TextView mActionBarTitle;
	protected ProgressDialog mProgressDialog;
	protected String mTitleMessage = "Error";
	protected String mMessage = "";
	private int iLoop = 0;
	protected Context mContext;
	protected RequestParams mParams = new RequestParams();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		@SuppressWarnings("unused")
		AdRequest adRequest = new AdRequest();
		// Keeps this activity so subclasses can pass it wherever a Context is needed.
		mContext = this;
		setActionBar();
	}
	
	/**
	 * Shows a short toast only while isDebug is true; otherwise the call does nothing.
	 */
	protected void showToastDebug(String message)
	{
		if(isDebug)
		{
			Toast.makeText(BaseFragmentActivity.this, message, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Always shows, with the long duration, whatever isDebug holds.
	 */
	protected void showToast(String message)
	{
		Toast.makeText(BaseFragmentActivity.this, message, Toast.LENGTH_LONG).show();
	}
	
	private void setActionBar()
	{
		// Must be assigned before customTitle runs, because customTitle calls methods on
		// mActionBar.
		mActionBar = getSupportActionBar();
		mActionBar.setHomeButtonEnabled(true);
		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setDisplayShowCustomEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);
		customTitle();
	}
	
	private void customTitle()
	{
		mActionBarTitle = new TextView(BaseFragmentActivity.this);
		mActionBarTitle.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		mActionBarTitle.setGravity(Gravity.CENTER_VERTICAL);
		// Android runs a marquee only on a selected or focused view, so selecting it makes a long
		// single-line title scroll instead of being cut off.
		mActionBarTitle.setSelected(true);
		mActionBarTitle.setHorizontallyScrolling(true);
		mActionBarTitle.setSingleLine();
		mActionBarTitle.setEllipsize(TruncateAt.MARQUEE);
		// A limit of -1 repeats the marquee forever.
		mActionBarTitle.setMarqueeRepeatLimit(-1);
		mActionBarTitle.setText(R.string.app_name);
		mActionBarTitle.setTextSize(18f);
		mActionBarTitle.setTextColor(Color.WHITE);
		
		// setActionBar turned the title off first; it stays off, as the custom view shows it.
		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setCustomView(mActionBarTitle);
	}
}
