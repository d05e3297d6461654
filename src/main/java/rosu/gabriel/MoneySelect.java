/*
 * Final question screen: it takes the Person under "mySer", asks for one of ten budget brackets
 * and sends the completed Person to Result. Each radio listener stores its Money value in p.m and
 * enables Next, which starts disabled. Pressing Next strips the option layout and both buttons
 * from the screen, shows a waiting message, calls closeAllActivities from the base class and
 * launches Result with FLAG_ACTIVITY_CLEAR_TOP. Back clears p.i before finishing, matching
 * InterestSelect, which rebuilds that list when it resumes. flag records that Next was pressed so
 * onResume can re-enable the buttons.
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

public class MoneySelect extends AppBaseActivity {
Person p;
private RadioButton moneyOptionA;
private RadioButton moneyOptionB;
private RadioButton moneyOptionC;
private RadioButton moneyOptionD;
private RadioButton moneyOptionE;
private RadioButton moneyOptionF;
private RadioButton moneyOptionG;
private RadioButton moneyOptionH;
private RadioButton moneyOptionI;
private RadioButton moneyOptionJ;
private Button back;
private Button next;
private TextView tv;
private RelativeLayout main;

/**
 * Non-zero once Next has been pressed; only onResume reads it.
 */
int flag=0;
@Override
public void onStart(){
	super.onStart();
	main=(RelativeLayout)findViewById(R.id.RootView);
	// Re-fetched on each start because onPause sets main to null.
	main.setBackgroundResource(R.drawable.background2);
	
}

@Override
public void onPause(){
	super.onPause();
	main=null;
	// Only a request to the runtime; the background is set again in onStart.
	System.gc();
}

@Override
public void onResume(){
	super.onResume();
	// On first show flag is 0, so Next keeps the disabled state set in onCreate.
	if(flag!=0){
		next.setEnabled(true);
		back.setEnabled(true);
		
	}
}


	@Override
   public void onCreate(Bundle savedInstanceState){	
    	// Must come before setContentView, since window features cannot be requested once content
    	// is added.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	registerBaseActivityReceiver();
    	Intent myInt = getIntent();
    	// The caller must pass a Person, because its fields p.m and p.i are written below.
    	p=(Person) myInt.getSerializableExtra("mySer");
	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.money);
        AdView adView =(AdView)this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);
        tv=(TextView)findViewById(R.id.textView1);
        
        moneyOptionA=(RadioButton)findViewById(R.id.A);
		moneyOptionB=(RadioButton)findViewById(R.id.B);
		moneyOptionC=(RadioButton)findViewById(R.id.C);
		moneyOptionD=(RadioButton)findViewById(R.id.D);
		moneyOptionE=(RadioButton)findViewById(R.id.E);
		moneyOptionF=(RadioButton)findViewById(R.id.F);
		moneyOptionG=(RadioButton)findViewById(R.id.G);
		moneyOptionH=(RadioButton)findViewById(R.id.H);
		moneyOptionI=(RadioButton)findViewById(R.id.I);
		moneyOptionJ=(RadioButton)findViewById(R.id.J);
		
		
        // Unlike the other screens, this prompt does not depend on p.s.
        tv.setText("Finally, what amount would you like to spend?");
		back=(Button)findViewById(R.id.button1);
        next=(Button)findViewById(R.id.button2);
        
       
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
        moneyOptionA.setTypeface(tf);
        moneyOptionB.setTypeface(tf);
        moneyOptionC.setTypeface(tf);
        moneyOptionD.setTypeface(tf);
        moneyOptionE.setTypeface(tf);
        moneyOptionF.setTypeface(tf);
        moneyOptionG.setTypeface(tf);
        moneyOptionH.setTypeface(tf);
        moneyOptionI.setTypeface(tf);
        moneyOptionJ.setTypeface(tf);
        tv.setTypeface(tf);
        // Starting disabled forces a bracket choice; any radio click turns it on.
        next.setEnabled(false);
		  
		back.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				MoneySelect.this.back.setEnabled(false);
				// Leaves the interest list empty for the screen being returned to.
				MoneySelect.this.p.i.clear();
				MoneySelect.this.finish();
				 
			}
			 });
		 next.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				MoneySelect.this.next.setEnabled(false);
				// Each removal casts the parent to RelativeLayout, so the option group, Next and
				// Back must sit directly in a RelativeLayout in the money layout.
				View myLay=findViewById(R.id.linearLayout1);
				((RelativeLayout)myLay.getParent()).removeView(myLay);
				((RelativeLayout)next.getParent()).removeView(next);
				((RelativeLayout)back.getParent()).removeView(back);
				// The leading newlines and spaces push the text lower and to the right within tv.
				tv.setText(" \n \n \n          Thinking...");
				
				flag++;
				
				Intent myInt = new Intent (MoneySelect.this,Result.class);
				myInt.putExtra("mySer", p);
				
				// closeAllActivities runs before the new screen starts; with CLEAR_TOP, if Result
				// is already running in the task, the activities above it are closed.
				MoneySelect.this.closeAllActivities();
				myInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				MoneySelect.this.startActivity(myInt);
					
				
				
			}
			 });
		 
		 moneyOptionA.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.A;
				
			}
			 });
		 moneyOptionB.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.B;
				
			}
			 });
		 moneyOptionC.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.C;
				
			}
			 });
		 moneyOptionD.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.D;
				
			}
			 });
		 moneyOptionE.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.E;
				
			}
			 });
		 moneyOptionF.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.F;
				
			}
			 });
		 moneyOptionG.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.G;
				
			}
			 });
		 moneyOptionH.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.H;
				
			}
			 });
		 moneyOptionI.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.I;
				
			}
			 });
		 moneyOptionJ.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				next.setEnabled(true);
				p.m=Money.J;
				
			}
			 });


   }
}
