/*
 * Builds the ranked gift list once in onCreate. The Person is read first, then the catalogue is
 * parsed, every gift is scored and the list is sorted, and show draws the first page. The next and
 * back buttons only move first and call show again. show redraws all ten rows and sets which
 * buttons are enabled.
 */
package rosu.gabriel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

/**
 * Scores every gift of res/raw/gifts for the person from "mySer" and shows them best first, ten at
 * a time. Each catalogue line is: name;sexes;ages;relations;occasions;interests;budgets, the lists
 * holding enum names split by commas; the image is the drawable gifts_ + name.
 */
public class Result extends AppBaseActivity{

	Person p;
	/**
	 * Filled by readGifts and then sorted, so its order is the ranking that show numbers from 1.
	 */
	ArrayList<Gift> gifts = new ArrayList<Gift>();
	/**
	 * Index in gifts of the first gift shown; next and back move it by ten.
	 */
	int first = 0;
	/**
	 * names and images are parallel arrays: row k uses names[k] and images[k]. Both hold ten ids
	 * to match the ten-step loop in show.
	 */
	private int[] names = {R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4, R.id.textView5,
			R.id.textView6, R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10};
	private int[] images = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5,
			R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10};
	private Button next, back, newSearch;
	private TextView tv;
	private RelativeLayout main;

	@Override
	public void onStart(){
		super.onStart();
		main = (RelativeLayout) findViewById(R.id.RootView);
		main.setBackgroundResource(R.drawable.background2);
	}

	@Override
	public void onPause(){
		super.onPause();
		main = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		registerBaseActivityReceiver();
		// If the extra is missing, p is null and the p.s check below throws.
		p = (Person) getIntent().getSerializableExtra("mySer");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/lucida.otf");
		tv = (TextView) findViewById(R.id.textView0);
		// Any value other than MALE, null included, gets the "her" heading.
		if (p.s == Sex.MALE)
			tv.setText("Our best gifts for him:");
		else
			tv.setText("Our best gifts for her:");
		tv.setTypeface(tf);
		for (int id : names)
			((TextView) findViewById(id)).setTypeface(tf);

		// onCreate cannot declare IOException, so a read failure is rethrown unchecked and stops
		// the screen.
		try {
			readGifts();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (Gift g : gifts)
			g.giveScore(p);
		// Swapping the arguments to (y, x) sorts high scores first; for example, scores 3.5 and 8
		// end up as 8, 3.5. Collections.sort is stable, so gifts with equal scores keep their
		// catalogue order.
		Collections.sort(gifts, new Comparator<Gift>() {
			public int compare(Gift x, Gift y) {
				return Double.compare(y.getScore(), x.getScore());
			}
		});

		next = (Button) findViewById(R.id.next);
		back = (Button) findViewById(R.id.back);
		newSearch = (Button) findViewById(R.id.main);
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// There is no bound check here, because show disables next once first + 10 reaches
				// the list size.
				first += 10;
				show();
			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Back is disabled while first is 0, so the buttons never make first negative.
				first -= 10;
				show();
			}
		});
		newSearch.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// This screen is not finished, so it stays behind the new Main.
				startActivity(new Intent(Result.this, Main.class));
			}
		});
		show();
	}

	/**
	 * Builds one Gift per line. A line with fewer than seven fields throws
	 * ArrayIndexOutOfBoundsException, and an unknown enum name throws IllegalArgumentException;
	 * neither is caught here.
	 */
	void readGifts() throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.gifts)));
		String line;
		while ((line = in.readLine()) != null) {
			String[] field = line.split(";");
			Gift g = new Gift();
			g.name = field[0];
			// valueOf needs an exact, case-sensitive name, so spaces around the commas make it
			// throw.
			for (String v : field[1].split(","))
				g.s.add(Sex.valueOf(v));
			for (String v : field[2].split(","))
				g.a.add(Age.valueOf(v));
			for (String v : field[3].split(","))
				g.r.add(Relation.valueOf(v));
			for (String v : field[4].split(","))
				g.o.add(Ocasion.valueOf(v));
			for (String v : field[5].split(","))
				g.i.add(Interest.valueOf(v));
			for (String v : field[6].split(","))
				g.m.add(Money.valueOf(v));
			gifts.add(g);
		}
		in.close();
	}

	/**
	 * Shows the ten gifts from first on; a row past the end of the list stays empty.
	 */
	void show() {
		for (int k = 0; k < 10; k++) {
			TextView name = (TextView) findViewById(names[k]);
			ImageView image = (ImageView) findViewById(images[k]);
			if (first + k < gifts.size()) {
				Gift g = gifts.get(first + k);
				// Numbering is one-based across pages: with first 10 and k 0 the row reads "11. ".
				// Underscores are shown as spaces, but the raw name is kept for the image lookup.
				name.setText((first + k + 1) + ". " + g.name.replace('_', ' ').trim());
				// The raw name, underscores included, must match a drawable named gifts_ followed
				// by that name.
				image.setImageResource(getResources().getIdentifier("gifts_" + g.name, "drawable", getPackageName()));
			} else {
				name.setText("");
				image.setImageDrawable(null);
			}
		}
		back.setEnabled(first > 0);
		// With 25 gifts, first 10 gives 20 < 25, so next is enabled; first 20 gives 30 < 25, so
		// next is disabled.
		next.setEnabled(first + 10 < gifts.size());
	}
}
