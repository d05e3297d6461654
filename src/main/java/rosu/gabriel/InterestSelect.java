/*
 * Interest question screen: it receives the Person under "mySer", shows eight checkboxes, and on
 * Next copies every ticked interest into p.i before passing the Person to MoneySelect. Clear only
 * unticks the boxes, and nothing is written to p.i until Next. onResume empties p.i each time the
 * screen shows, so pressing Next again after coming back from MoneySelect rebuilds the list
 * instead of appending duplicates. Next and Back disable themselves when pressed, and onResume
 * re-enables both once flag shows Next has been used.
 */
package rosu.gabriel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class InterestSelect extends AppBaseActivity {
private Button back;
private Button next;
private Button clear;
private CheckBox technology;
private CheckBox literature;
private CheckBox nature;
private CheckBox traveling;
private CheckBox fashion;
private CheckBox sports;
private CheckBox health;
private CheckBox music;
private TextView tv;
Person p;
private RelativeLayout main;
/**
 * Counts Next presses; onResume re-enables the buttons only after at least one.
 */
int flag=0;
@Override
public void onStart(){
	super.onStart();
	main=(RelativeLayout)findViewById(R.id.RootView);
	main.setBackgroundResource(R.drawable.background2);
}

@Override
public void onPause(){
	super.onPause();
	// onStart fetches the root again, so the reference need not survive a pause.
	main=null;
}
	@Override
   public void onCreate(Bundle savedInstanceState){
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	registerBaseActivityReceiver();
    	Intent myInt = getIntent();
    	// p.s is read below, so the caller must put a Person under "mySer".
    	p=(Person) myInt.getSerializableExtra("mySer");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interest);
        tv=(TextView)findViewById(R.id.textView1);
        
        AdView adView =(AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
        
        
        
        
        technology=(CheckBox)findViewById(R.id.technology);
        literature=(CheckBox)findViewById(R.id.literature);
        nature=(CheckBox)findViewById(R.id.nature);
        traveling=(CheckBox)findViewById(R.id.traveling);
        fashion=(CheckBox)findViewById(R.id.fashion);
        sports=(CheckBox)findViewById(R.id.sports);
        health=(CheckBox)findViewById(R.id.health);
        music=(CheckBox)findViewById(R.id.music);

        if(p.s== Sex.MALE)
        	tv.setText("What is he interested in?");
        else
        	tv.setText("What is she interested in?");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
        technology.setTypeface(tf);
        literature.setTypeface(tf);
        nature.setTypeface(tf);
        traveling.setTypeface(tf);
        fashion.setTypeface(tf);
        sports.setTypeface(tf);
        health.setTypeface(tf);
        music.setTypeface(tf);
        tv.setTypeface(tf);
		  
		
		
		back=(Button)findViewById(R.id.button1);
        // Next is left enabled, so the user may continue with no interest ticked and p.i stays
        // empty.
        next=(Button)findViewById(R.id.button2);
        clear=(Button)findViewById(R.id.clear);
        back.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Back is disabled before finishing so repeated taps do nothing further.
				InterestSelect.this.back.setEnabled(false);
				InterestSelect.this.finish();
				
				 
			}
			 });
        next.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				InterestSelect.this.next.setEnabled(false);
				flag++;
				
				// The same p.i that onResume clears is filled here, one entry per ticked box.
				if(technology.isChecked())
					p.i.add(Interest.TECHNOLOGY);
				if(literature.isChecked())
					p.i.add(Interest.LITERATURE);
				if(nature.isChecked())
					p.i.add(Interest.NATURE);
				if(traveling.isChecked())
					p.i.add(Interest.TRAVELING);
				if(fashion.isChecked())
					p.i.add(Interest.FASHION);
				if(sports.isChecked())
					p.i.add(Interest.SPORTS);
				if(health.isChecked())
					p.i.add(Interest.HEALTH);
				if(music.isChecked())
					p.i.add(Interest.MUSIC);
				
				Intent myInt = new Intent (InterestSelect.this,MoneySelect.class);
				myInt.putExtra("mySer", p);
				InterestSelect.this.startActivity(myInt);
				
			}
			 });
        
        clear.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				 technology.setChecked(false);
			        literature.setChecked(false);
			        nature.setChecked(false);
			        traveling.setChecked(false);
			        fashion.setChecked(false);
			        sports.setChecked(false);
			        health.setChecked(false);
			        music.setChecked(false);
			}
			 });
   }
	
	
@Override
public void onResume(){
	super.onResume();
	if(flag!=0){
		next.setEnabled(true);
		back.setEnabled(true);
		
		
		
	}
	// Also runs right after onCreate, so p.i always starts empty here, whatever the incoming
	// Person carried.
	p.i.clear();
}
}
