/*
 * Sets up the start screen with a custom font, an ad banner and two buttons. It also registers for
 * the close-all broadcast, so a later screen can close it. The background drawable is set again on
 * every onStart, and the layout reference is cleared on onPause.
 */
package rosu.gabriel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * The launcher. Begin starts SexSelect with a new Person under "mySer"; Exit finishes.
 */
public class Main extends AppBaseActivity{

	private Button begin, exit;
	private RelativeLayout main;
	private TextView tv;
	@Override
	public void onStart() {
		super.onStart();
		main = (RelativeLayout) findViewById(R.id.RootView);
		main.setBackgroundResource(R.drawable.background);
	}
	@Override
	public void onPause(){
		super.onPause();
		main=null;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, or Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Typeface tf= Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
		// Registered here, so a later closeAllActivities from the last question screen finishes
		// this screen too.
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		begin=(Button)findViewById(R.id.button2);
		exit=(Button)findViewById(R.id.button1);
		tv=(TextView)findViewById(R.id.textView1);
		tv.setTypeface(tf);
		begin.setTypeface(tf);
		exit.setTypeface(tf);

		begin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Main.this,SexSelect.class);
				// The Person stays empty here; each following screen fills one more field and
				// passes it on under the same key. Result reads it back from that key.
				i.putExtra("mySer",new Person());
				startActivity(i);
			}
		});

		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This finishes only this screen, unlike closeAllActivities, which reaches every
				// registered screen.
				finish();
			}
		});
	}
}
