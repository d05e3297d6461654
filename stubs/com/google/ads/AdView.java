// Stand-in for the ad service's banner view: the ad service is not rebuilt here. The layouts
// inflate it like any view, and it shows no ad.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows no ad: the request goes nowhere.
	 */
	public void loadAd(AdRequest request) {
	}
}
