/*
 * Lets one call close every open screen: each registered screen listens for a single app-wide
 * broadcast action and finishes itself when it arrives. Registration and unregistration work on
 * the same receiver object that the screen owns.
 */
package rosu.gabriel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Every screen extends this. A screen that called registerBaseActivityReceiver() finishes when any
 * screen calls closeAllActivities().
 */
public class AppBaseActivity extends Activity {

	static final String FINISH_ALL_ACTIVITIES = "rosu.gabriel.FINISH_ALL_ACTIVITIES";

	/**
	 * Each screen instance has its own receiver. The register method and onDestroy both act on
	 * this same object.
	 */
	private BroadcastReceiver baseActivityReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	protected void registerBaseActivityReceiver() {
		registerReceiver(baseActivityReceiver, new IntentFilter(FINISH_ALL_ACTIVITIES));
	}

	protected void closeAllActivities() {
		// The action string is the only link between sender and listeners. The sending screen also
		// finishes if it registered itself.
		sendBroadcast(new Intent(FINISH_ALL_ACTIVITIES));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(baseActivityReceiver);
	}
}
