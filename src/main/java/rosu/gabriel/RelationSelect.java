/*
 * Screen where the user says how the person in an incoming Person relates to them, then passes
 * that Person on to OcasionSelect. onCreate reads the Person from the "mySer" extra, words the
 * prompt and nine radio labels by p.s, removes options by p.a, and wires the listeners. Each radio
 * click writes its Relation into p.r and enables Next, and Next forwards the same Person under the
 * same key. The flag field is raised by Next and checked in onResume, so the buttons come back on
 * when the user returns from the next screen.
 */
package rosu.gabriel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class RelationSelect extends AppBaseActivity{
	private Button back, next;
	private RelativeLayout main;
	private TextView tv;
	private RadioButton friend, relative, parent, child, boo, fiance, spouse, grandparent, grandchild;
	/**
	 * Person received from the previous screen; this screen fills its r field and hands the whole
	 * object forward.
	 */
	Person p;
	/**
	 * Counts Next presses; zero means OcasionSelect has not been launched yet, so onResume leaves
	 * Next as onCreate set it.
	 */
	int flag = 0;
	
	public void onResume() {
		super.onResume();
		// On the first resume flag is 0, so Next stays off until a relation is picked. After
		// returning from OcasionSelect flag is at least 1 and p.r already holds a choice, so both
		// buttons are re-enabled.
		if (flag!=0){
			next.setEnabled(true);
			back.setEnabled(true);
		}
	}
	public void onStart(){
		super.onStart();
		// Looked up again on each start because onPause clears main.
		main = (RelativeLayout) this.findViewById(R.id.RootView);
		main.setBackgroundResource(R.drawable.background2);
	}
	
	public void onPause(){
		super.onPause();
		// The reference is dropped before the gc request; onStart restores both main and its
		// background.
		main = null;
		System.gc();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.registerBaseActivityReceiver();
		Intent myIntent = getIntent();
		// Precondition: the launching Intent carries a Person under "mySer". If it is absent, p is
		// null and the p.s test below throws.
		p = (Person)myIntent.getSerializableExtra("mySer");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.relation);
		AdView adView = (AdView)findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		
		tv = (TextView)findViewById(R.id.textView1);
		friend = (RadioButton)findViewById(R.id.friend);
		relative = (RadioButton)findViewById(R.id.relative);
		parent = (RadioButton)findViewById(R.id.parent);
		child = (RadioButton)findViewById(R.id.child);
		boo = (RadioButton)findViewById(R.id.boo);
		fiance = (RadioButton)findViewById(R.id.fiance);
		spouse = (RadioButton)findViewById(R.id.spouse);
		grandparent = (RadioButton)findViewById(R.id.grandparent);
		grandchild = (RadioButton)findViewById(R.id.grandchild);
		// One font asset, loaded once and applied to the prompt and all nine options below.
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/lucida.otf");
		

		// Relations that do not fit the chosen age group are removed from the list
		if (p.s == Sex.MALE){
			// Male wording. Any p.s other than MALE, null included, goes to the else branch with
			// the female wording.
			tv.setText("Is he your:");
			friend.setText("Friend");
			relative.setText("Relative");
			parent.setText("Father");
			child.setText("Son");
			boo.setText("Boyfriend");
			fiance.setText("Fiance");
			spouse.setText("Husband");
			grandparent.setText("Grandfather");
			grandchild.setText("Grandson");		
			// Each removal casts the button's parent to LinearLayout, so every option must sit
			// directly in a LinearLayout. Age A and B drop the same five options, leaving Friend,
			// Relative, Child and Grandchild. C keeps Boo as well, D removes only Parent and
			// Grandparent, E only Grandparent, and G only Grandchild. Any Age value not tested
			// here keeps all nine.
			if (p.a == Age.A){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)boo.getParent()).removeView(boo);
				((LinearLayout)fiance.getParent()).removeView(fiance);
				((LinearLayout)spouse.getParent()).removeView(spouse);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.B){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)boo.getParent()).removeView(boo);
				((LinearLayout)fiance.getParent()).removeView(fiance);
				((LinearLayout)spouse.getParent()).removeView(spouse);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.C){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)fiance.getParent()).removeView(fiance);
				((LinearLayout)spouse.getParent()).removeView(spouse);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.D){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.E){
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.G){
				((LinearLayout)grandchild.getParent()).removeView(grandchild);
			}
		} else{
			tv.setText("Is she your:");
			friend.setText("Friend");
			relative.setText("Relative");
			parent.setText("Mother");
			child.setText("Daughter");
			boo.setText("Girlfriend");
			fiance.setText("Fiancee");
			spouse.setText("Wife");
			grandparent.setText("Grandmother");
			grandchild.setText("Granddaughter");		
			// Same removals per Age as the MALE branch, so a change to one branch has to be
			// mirrored in the other.
			if (p.a == Age.A){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)boo.getParent()).removeView(boo);
				((LinearLayout)fiance.getParent()).removeView(fiance);
				((LinearLayout)spouse.getParent()).removeView(spouse);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.B){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)boo.getParent()).removeView(boo);
				((LinearLayout)fiance.getParent()).removeView(fiance);
				((LinearLayout)spouse.getParent()).removeView(spouse);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.C){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)fiance.getParent()).removeView(fiance);
				((LinearLayout)spouse.getParent()).removeView(spouse);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.D){
				((LinearLayout)parent.getParent()).removeView(parent);
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.E){
				((LinearLayout)grandparent.getParent()).removeView(grandparent);
			}
			if (p.a == Age.G){
				((LinearLayout)grandchild.getParent()).removeView(grandchild);
			}
		}
		
		back = (Button)this.findViewById(R.id.button1);
		next = (Button)this.findViewById(R.id.button2);
		// Removed options still get the typeface; they are detached views and are never shown.
		tv.setTypeface(tf);
		friend.setTypeface(tf);
		relative.setTypeface(tf);
		parent.setTypeface(tf);
		child.setTypeface(tf);
		boo.setTypeface(tf);
		fiance.setTypeface(tf);
		spouse.setTypeface(tf);
		grandparent.setTypeface(tf);
		grandchild.setTypeface(tf);

		// Starts disabled so OcasionSelect cannot be reached before a radio click has set p.r.
		next.setEnabled(false);
		
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Disabled so repeated taps while the activity is closing do nothing more.
				back.setEnabled(false);
				finish();
			}
		});
        
        next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Disabled against repeated launches; flag is now non-zero, so onResume turns it
				// back on when the user returns.
				next.setEnabled(false);
				flag++;
				Intent myIntent = new Intent(RelationSelect.this, OcasionSelect.class);
				// The same Person, now carrying r, goes forward under the key this screen read it
				// from.
				myIntent.putExtra("mySer", p);
				startActivity(myIntent);
			}
		});
        
        friend.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Every option listener follows this pattern: enable Next and overwrite p.r, so
				// the last option tapped wins.
				next.setEnabled(true);
				p.r = Relation.FRIEND;
			}
		});
        
        relative.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.RELATIVE;
			}
		});
        
        parent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.PARENT;
			}
		});
        
        child.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.CHILD;
			}
		});
        
        boo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.BOO;
			}
		});
        
        fiance.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.FIANCE;
			}
		});
        
        spouse.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.SPOUSE;
			}
		});
        
        grandparent.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				p.r = Relation.GRANDPARENT;
			}
		});
        
        grandchild.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				next.setEnabled(true);
				// Grandchild is the option removed for Age G, so on that path this listener is
				// never reached.
				p.r = Relation.GRANDCHILD;
			}
		});
	}
}
