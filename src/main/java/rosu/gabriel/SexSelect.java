/*
 * Lets the user pick male or female, writes the choice onto a Person received under the "mySer"
 * extra, and passes that Person on to AgeSelect. Next stays disabled until a radio button is
 * tapped. Each press of Next disables it and counts the press in flag, and onResume uses that
 * count to re-enable the buttons when the user returns.
 */
package rosu.gabriel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class SexSelect extends AppBaseActivity{

	Person person;
	private Button next,back;
	private RelativeLayout main;
	private RadioButton male,female;
	private TextView tv;
	/**
	 * Number of times Next has launched AgeSelect; zero means this screen has not yet been left
	 * forwards.
	 */
	int flag=0;
	@Override
	public void onResume(){
		super.onResume();
		// On the first resume flag is 0, so Next keeps the disabled state set in onCreate until a
		// sex is chosen.
		if(flag!=0){
		next.setEnabled(true);
		back.setEnabled(true);}
	}
	@Override
	public void onStart() {
		super.onStart();
		main = (RelativeLayout) findViewById(R.id.RootView);
		main.setBackgroundResource(R.drawable.background2);
	}
	@Override
	public void onPause(){
		super.onPause();
		main=null;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, which Android requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Precondition: the launching intent carries a Person, because the radio listeners assign
		// to it.
		person=(Person) getIntent().getSerializableExtra("mySer");
		Typeface tf= Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
		registerBaseActivityReceiver();
		super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sex);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		male=(RadioButton)findViewById(R.id.male);
		female=(RadioButton)findViewById(R.id.female);
		
		next=(Button)findViewById(R.id.button2);
		back=(Button)findViewById(R.id.button1);
		tv=(TextView)findViewById(R.id.textView1);
		tv.setTypeface(tf);
		male.setTypeface(tf);
		female.setTypeface(tf);
		next.setEnabled(false);
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled at once so a second tap cannot start another AgeSelect.
				next.setEnabled(false);
				flag++;
				Intent i=new Intent(SexSelect.this,AgeSelect.class);
				i.putExtra("mySer",person);
				startActivity(i);
			}
		});
		
		
		
		male.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				person.s=Sex.MALE;
			}
		});
		female.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				person.s=Sex.FEMALE;
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back.setEnabled(false);
				finish();
			}
		});
}
}
