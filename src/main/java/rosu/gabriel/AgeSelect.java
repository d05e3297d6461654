/*
 * Second question screen: it takes the Person passed in the "mySer" extra, asks for an age bracket
 * through seven radio buttons, and forwards the same Person to RelationSelect. Each radio listener
 * writes its Age into p.a and enables Next, which starts disabled, so a bracket must be picked
 * before moving on. Next disables itself and bumps flag, and onResume uses flag to re-enable Next
 * when the user comes back, because p.a still holds the earlier choice. Back simply finishes and
 * returns to the previous screen.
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

public class AgeSelect extends AppBaseActivity {
Person p;	
private RadioButton ageOptionA;
private RadioButton ageOptionB;
private RadioButton ageOptionC;
private RadioButton ageOptionD;
private RadioButton ageOptionE;
private RadioButton ageOptionF;
private RadioButton ageOptionG;
private Button back;
private Button next;
private TextView tv;
private RelativeLayout main;

/**
 * Counts Next presses; non-zero means a bracket was already chosen, so onResume may re-enable
 * Next.
 */
int flag=0;

@Override
public void onStart(){
	super.onStart();
	main=(RelativeLayout)findViewById(R.id.RootView);
	// The root is looked up on every start because onPause drops the reference.
	main.setBackgroundResource(R.drawable.background2);
}
@Override
public void onPause(){
	super.onPause();
	main=null;
	System.gc();
}

@Override
public void onResume(){
	super.onResume();
	// On the first resume flag is 0 and Next stays disabled until a radio button is clicked.
	if(flag!=0){
		next.setEnabled(true);
		
	}
}
	@Override
   public void onCreate(Bundle savedInstanceState){	
    	// Window features must be requested before any content is set, so this comes before
    	// setContentView.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	registerBaseActivityReceiver();
    	Intent myInt = getIntent();
    	// The previous screen must supply a Person under "mySer"; p.s is read below without a null
    	// check.
    	p=(Person) myInt.getSerializableExtra("mySer");
	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.age);
        
        AdView adView =(AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
        
        tv=(TextView)findViewById(R.id.textView1);
        
        // Any value other than MALE, including null, gets the "she" wording.
        if(p.s== Sex.MALE)
        	tv.setText("How old is he?");
        else
        	tv.setText("How old is she?");
        
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
        

        back=(Button)findViewById(R.id.button1);
        next=(Button)findViewById(R.id.button2);
        ageOptionA=(RadioButton)findViewById(R.id.A);
		ageOptionB=(RadioButton)findViewById(R.id.B);
		ageOptionC=(RadioButton)findViewById(R.id.C);
		ageOptionD=(RadioButton)findViewById(R.id.D);
		ageOptionE=(RadioButton)findViewById(R.id.E);
		ageOptionF=(RadioButton)findViewById(R.id.F);
		ageOptionG=(RadioButton)findViewById(R.id.G);
		next.setEnabled(false);
		
		ageOptionA.setTypeface(tf);
        ageOptionB.setTypeface(tf);
        ageOptionC.setTypeface(tf);
        ageOptionD.setTypeface(tf);
        ageOptionE.setTypeface(tf);
        ageOptionF.setTypeface(tf);
        ageOptionG.setTypeface(tf);
        tv.setTypeface(tf);
		
		back.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				AgeSelect.this.finish();
				 
			}
			 });
		 next.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Disabling first stops a double tap from launching RelationSelect twice; onResume
				// turns it back on.
				AgeSelect.this.next.setEnabled(false);
				flag++;
				Intent myInt = new Intent (AgeSelect.this,RelationSelect.class);
				myInt.putExtra("mySer", p);
				AgeSelect.this.startActivity(myInt);
				
				
				
			}
			 });

		 ageOptionA.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.A;
				
			}
			 });
		 ageOptionB.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.B;
				
			}
			 });
		 ageOptionC.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.C;
				
			}
			 });
		 ageOptionD.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.D;
				
			}
			 });
		 ageOptionE.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.E;
				
			}
			 });
		 ageOptionF.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.F;
				
			}
			 });
		 ageOptionG.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.a=Age.G;
				
			}
			 });

        }
   }
