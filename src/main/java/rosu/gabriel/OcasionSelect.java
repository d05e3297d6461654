/*
 * Shows a screen where the user picks a gift occasion. It reads a Person from the launching
 * intent, writes the choice into its ocasion field, and passes the same object on to
 * InterestSelect. onCreate sets the option labels by person.s, removes option buttons from their
 * LinearLayout parents according to person.r and person.a, and wires the click listeners. Next
 * stays disabled until an option is clicked, and each option listener enables it and sets the
 * matching Ocasion value. Clicking Next disables it again and increments flag, so onResume can
 * re-enable it when the user returns; Back just finishes.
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

public class OcasionSelect extends AppBaseActivity{

	/**
	 * Read from the intent under "mySer" in onCreate, changed by the option listeners, and
	 * forwarded under the same key when Next is clicked.
	 */
	Person person;

	
	/**
	 * Counts clicks on Next; a nonzero value means an occasion was already chosen and
	 * InterestSelect was opened, which onResume relies on.
	 */
	int flag = 0;
	
	private TextView tv;
	
    private RadioButton birthday;
	private RadioButton christmas;
	private RadioButton easter;
    private RadioButton weddingAnniversary;
    private RadioButton weddingPresent;
    private RadioButton houseWarming;
    private RadioButton motherFatherDay;   
    private RadioButton aniversary;
    private RadioButton other;	
	
	private Button back;
	private Button next;
	
	/**
	 * Looked up and given its background in onStart, and set to null in onPause.
	 */
	private RelativeLayout main;

    @Override
	public void onResume(){
		super.onResume();
		if (flag != 0){
			next.setEnabled(true);
		}
	}   

    @Override
    public void onStart() 
    {
    	// The background is applied every time the activity starts, which pairs with onPause
    	// dropping the root reference.
    	super.onStart();    	
    	main = (RelativeLayout)findViewById(R.id.RootView);
    	main.setBackgroundResource(R.drawable.background2);
    }
    
    @Override
    public void onPause() 
    {
    	// Drops the root layout reference and requests garbage collection on every pause; onStart
    	// looks the root up again.
    	super.onPause();   
    	main = null;
    	System.gc();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		// Must come before setContentView, because Android only accepts window feature requests
		// before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		registerBaseActivityReceiver();
		// The launching intent must carry a Person under "mySer"; if it is absent, person is null
		// and the first read of person.s below throws.
		person = (Person) getIntent().getSerializableExtra("mySer");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ocasion);
		// Loads a banner ad into the adView from the ocasion layout with a default request.
		AdView adView = (AdView)this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest();
	    adView.loadAd(adRequest);


	    tv =  (TextView) findViewById(R.id.textView1);
	    birthday = (RadioButton) findViewById(R.id.birthday);
	    christmas = (RadioButton) findViewById(R.id.christmas);
	    easter = (RadioButton) findViewById(R.id.easter);
	    weddingAnniversary = (RadioButton) findViewById(R.id.weddingAnniversary);
	    weddingPresent = (RadioButton) findViewById(R.id.weddingPresent);
	    houseWarming = (RadioButton) findViewById(R.id.houseWarming);
	    motherFatherDay = (RadioButton) findViewById(R.id.motherFatherDay);
	    aniversary = (RadioButton) findViewById(R.id.aniversary);
	    other = (RadioButton) findViewById(R.id.other);
	    
	    // One typeface loaded from the assets is shared by the prompt and all nine option buttons.
	    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
	    tv.setTypeface(tf);
	    birthday.setTypeface(tf);
	    christmas.setTypeface(tf);
	    easter.setTypeface(tf);
	    weddingAnniversary.setTypeface(tf);
	    weddingPresent.setTypeface(tf);
	    houseWarming.setTypeface(tf);
	    motherFatherDay.setTypeface(tf);
	    aniversary.setTypeface(tf);
	    other.setTypeface(tf);
	    
	    // hide the occasions that do not fit the chosen relation and age
	    if (person.s == Sex.MALE){
		    // Any person.s other than Sex.MALE, including null, takes the else branch; the two
		    // branches differ only in the birthday text and in Father's versus Mother's Day.
		    tv.setText("Great! What is the ocasion?");
		    birthday.setText("His Birthday");
		    christmas.setText("for Christmas");
		    easter.setText("for Easter");
		    weddingAnniversary.setText("Wedding anniversary");
		    weddingPresent.setText("Wedding present");
		    houseWarming.setText("House warming gift");
		    motherFatherDay.setText("for Father's Day");
		    aniversary.setText("for Valentine's Day");
		    other.setText("other...");
		    // The relation checks and age checks are separate ifs, so one relation rule and one
		    // age rule can both apply. Each removal casts the button's parent to LinearLayout, so
		    // every option in the ocasion layout must sit directly inside a LinearLayout.
		    if (person.r == Relation.FRIEND){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.RELATIVE){
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.PARENT){
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.CHILD){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.BOO){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    // Example: for a FIANCE the screen keeps birthday, christmas, easter, houseWarming,
		    // aniversary and other, because weddingAnniversary, weddingPresent and motherFatherDay
		    // are removed.
		    if (person.r == Relation.FIANCE){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.SPOUSE){
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.GRANDPARENT){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.GRANDCHILD){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    // Age.A, Age.B and Age.C each remove the same three options: weddingAnniversary,
		    // weddingPresent and houseWarming.
		    if (person.a == Age.A){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) houseWarming.getParent()).removeView(houseWarming);
		    }
		    if (person.a == Age.B){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) houseWarming.getParent()).removeView(houseWarming);
		    }
		    if (person.a == Age.C){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) houseWarming.getParent()).removeView(houseWarming);
		    }
	    }else{
		    tv.setText("Great! What is the ocasion?");
		    birthday.setText("Her birthday");
		    christmas.setText("for Christmas");
		    easter.setText("for Easter");
		    weddingAnniversary.setText("Wedding anniversary");
		    weddingPresent.setText("Wedding present");
		    houseWarming.setText("House warming gift");
		    motherFatherDay.setText("for Mother's Day");
		    aniversary.setText("for Valentine's Day");
		    other.setText("other...");
		    // Same relation and age rules as the male branch, so which options remain depends only
		    // on person.r and person.a, not on person.s.
		    if (person.r == Relation.FRIEND){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.RELATIVE){
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.PARENT){
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.CHILD){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.FIANCE){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.BOO){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.SPOUSE){
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    }
		    if (person.r == Relation.GRANDPARENT){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.r == Relation.GRANDCHILD){
		    	((LinearLayout) motherFatherDay.getParent()).removeView(motherFatherDay);
		    	((LinearLayout) aniversary.getParent()).removeView(aniversary);
		    }
		    if (person.a == Age.A){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) houseWarming.getParent()).removeView(houseWarming);
		    }
		    if (person.a == Age.B){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) houseWarming.getParent()).removeView(houseWarming);
		    }
		    if (person.a == Age.C){
		    	((LinearLayout) weddingAnniversary.getParent()).removeView(weddingAnniversary);
		    	((LinearLayout) weddingPresent.getParent()).removeView(weddingPresent);
		    	((LinearLayout) houseWarming.getParent()).removeView(houseWarming);
		    }	    	
	    }
	    
		back = (Button) findViewById(R.id.button1);
		next = (Button) findViewById(R.id.button2);
		
		// Starts disabled so InterestSelect cannot open before an occasion has been stored on
		// person.
		next.setEnabled(false);
		
		back.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				// Disabled first so further taps are ignored while the activity closes.
				back.setEnabled(false);
				finish();
			}
		});
	
		next.setOnClickListener(new Button.OnClickListener(){
			public void onClick(View v){
				// Disabled to stop repeated taps from launching InterestSelect more than once;
				// onResume turns it back on through flag when the user comes back.
				next.setEnabled(false);
				flag++;
				Intent inten = new Intent(OcasionSelect.this,  InterestSelect.class);
				// Forwards the same Person, now with ocasion set, under the key this screen read
				// it from.
				inten.putExtra("mySer", person);
				startActivity(inten);
			}
		});
		
		birthday.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				// Every option listener does the same two things: it enables Next and stores its
				// own Ocasion constant, so the last option clicked decides the value.
				next.setEnabled(true);
				person.ocasion = Ocasion.BIRTHDAY;
			}
		});
		
		christmas.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.CHRISTMAS;
			}
		});
		
		easter.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.EASTER;
			}
		});

		weddingAnniversary.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.WEDDING_ANNIVERSARY;
			}
		});
		
	    weddingPresent.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.WEDDING_PRESENT;
			}
		});
	    
	    houseWarming.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.HOUSE_WARMING;
			}
		});
	    
	    motherFatherDay.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.MOTHER_FATHER_DAY;
			}
		});
	    
	    aniversary.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.ANIVERSARY;
			}
		});
	    
	    // Like birthday, christmas and easter, other is never removed by the relation or age
	    // rules, so it is always available.
	    other.setOnClickListener(new RadioButton.OnClickListener(){
			public void onClick(View v){
				next.setEnabled(true);
				person.ocasion = Ocasion.OTHER;
			}
		});
	}
	
	
}
