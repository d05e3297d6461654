/*
 * Robolectric tests that drive each screen through its buttons and check the Person it passes on
 * under "mySer". open builds a screen around a given Person. click presses a view and then runs
 * pending main-looper work. handedOn takes the next started intent, checks its target and returns
 * its Person. Together the tests follow the chain from Main through the question screens to
 * Result.
 */
package rosu.gabriel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static <T extends Activity> T open(Class<T> screen, Person p) {
		// setup() runs the screen through create, start and resume, so onCreate's wiring and
		// onStart's background exist before any assertion.
		return Robolectric.buildActivity(screen, new Intent().putExtra("mySer", p)).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idling runs work the click posted to the main looper, so the asserts see its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The person that screen handed on to the next screen, which must be of class next. */
	static Person handedOn(Activity screen, Class<?> next) {
		// getNextStartedActivity removes the intent from the queue, so each call sees the next
		// one. If nothing was started it returns null, and the test fails at getComponent.
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(next.getName(), started.getComponent().getClassName());
		return (Person) started.getSerializableExtra("mySer");
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static boolean shown(Activity screen, int id) {
		// Present in the view tree, not merely visible: screens that drop an option remove its
		// view, so findViewById returns null.
		return screen.findViewById(id) != null;
	}

	@Test
	public void mainBeginStartsSexSelectWithANewPerson() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		click(main, R.id.button2);
		// button2 is Begin and button1 is Exit on this screen.
		assertNotNull(handedOn(main, SexSelect.class));
		click(main, R.id.button1);
		assertTrue(main.isFinishing());
	}

	@Test
	public void sexSelectSetsTheSexAndStartsAgeSelect() {
		SexSelect screen = open(SexSelect.class, new Person());
		// The forward button stays disabled until a choice is made.
		assertFalse(screen.findViewById(R.id.button2).isEnabled());
		click(screen, R.id.female);
		assertTrue(screen.findViewById(R.id.button2).isEnabled());
		click(screen, R.id.button2);
		assertEquals(Sex.FEMALE, handedOn(screen, AgeSelect.class).s);
	}

	@Test
	public void ageSelectAsksAboutHimAndSetsTheAge() {
		Person p = new Person();
		p.s = Sex.MALE;
		AgeSelect screen = open(AgeSelect.class, p);
		assertEquals("How old is he?", text(screen, R.id.textView1));
		assertFalse(screen.findViewById(R.id.button2).isEnabled());
		click(screen, R.id.C);
		click(screen, R.id.button2);
		Person next = handedOn(screen, RelationSelect.class);
		assertEquals(Sex.MALE, next.s);
		assertEquals(Age.C, next.a);
	}

	@Test
	public void relationSelectDropsRelationsThatDoNotFitTheAge() {
		Person p = new Person();
		p.s = Sex.FEMALE;
		p.a = Age.C;
		RelationSelect screen = open(RelationSelect.class, p);
		assertEquals("Girlfriend", text(screen, R.id.boo));
		for (int gone : new int[] {R.id.parent, R.id.fiance, R.id.spouse, R.id.grandparent})
			assertFalse(shown(screen, gone));
		for (int kept : new int[] {R.id.friend, R.id.relative, R.id.child, R.id.boo, R.id.grandchild})
			assertTrue(shown(screen, kept));
		assertFalse(screen.findViewById(R.id.button2).isEnabled());
		click(screen, R.id.boo);
		click(screen, R.id.button2);
		assertEquals(Relation.BOO, handedOn(screen, OcasionSelect.class).r);
	}

	@Test
	public void ocasionSelectDropsOcasionsForTheRelationAndTheAge() {
		Person p = new Person();
		p.s = Sex.MALE;
		p.a = Age.B;
		p.r = Relation.CHILD;
		OcasionSelect screen = open(OcasionSelect.class, p);
		assertEquals("His Birthday", text(screen, R.id.birthday));
		for (int gone : new int[] {R.id.motherFatherDay, R.id.aniversary, R.id.weddingAnniversary, R.id.weddingPresent, R.id.houseWarming})
			assertFalse(shown(screen, gone));
		for (int kept : new int[] {R.id.birthday, R.id.christmas, R.id.easter, R.id.other})
			assertTrue(shown(screen, kept));
		assertFalse(screen.findViewById(R.id.button2).isEnabled());
		click(screen, R.id.christmas);
		click(screen, R.id.button2);
		Person next = handedOn(screen, InterestSelect.class);
		assertEquals(Ocasion.CHRISTMAS, next.ocasion);
		assertEquals(Relation.CHILD, next.r);
	}

	@Test
	public void interestSelectHandsOnTheCheckedBoxesAndClearUnchecksThem() {
		Person p = new Person();
		p.s = Sex.FEMALE;
		InterestSelect screen = open(InterestSelect.class, p);
		assertEquals("What is she interested in?", text(screen, R.id.textView1));
		click(screen, R.id.nature);
		click(screen, R.id.clear);
		assertFalse(((android.widget.CheckBox) screen.findViewById(R.id.nature)).isChecked());
		click(screen, R.id.music);
		click(screen, R.id.technology);
		click(screen, R.id.button2);
		// The expected order is not the click order (music was clicked before technology), so the
		// list's order does not come from the clicks.
		assertEquals(Arrays.asList(Interest.TECHNOLOGY, Interest.MUSIC), handedOn(screen, MoneySelect.class).i);
	}

	@Test
	public void moneySelectClosesTheOpenScreensAndStartsResult() {
		Person p = new Person();
		p.s = Sex.MALE;
		// Opening this earlier screen gives the close-all broadcast a second registered screen to
		// finish.
		AgeSelect earlier = open(AgeSelect.class, p);
		MoneySelect screen = open(MoneySelect.class, p);
		assertFalse(screen.findViewById(R.id.button2).isEnabled());
		click(screen, R.id.H);
		click(screen, R.id.button2);
		assertTrue(text(screen, R.id.textView1).contains("Thinking..."));
		assertNull(screen.findViewById(R.id.linearLayout1));
		assertTrue(earlier.isFinishing());
		assertTrue(screen.isFinishing());
		// peek leaves the intent queued, so handedOn below can still take it.
		Intent started = shadowOf(screen).peekNextStartedActivity();
		// The mask keeps only the CLEAR_TOP bit, so other flags on the intent do not matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		assertEquals(Money.H, handedOn(screen, Result.class).m);
	}

	@Test
	public void resultShowsTheBestGiftFirstAndPagesByTen() {
		Person p = new Person();
		p.s = Sex.FEMALE;
		p.a = Age.A;
		p.r = Relation.CHILD;
		p.ocasion = Ocasion.BIRTHDAY;
		p.i.add(Interest.FASHION);
		p.m = Money.C;
		Result screen = open(Result.class, p);
		assertEquals("1. doll", text(screen, R.id.textView1));
		assertNotNull(((android.widget.ImageView) screen.findViewById(R.id.imageView1)).getDrawable());
		assertFalse(screen.findViewById(R.id.back).isEnabled());
		click(screen, R.id.next);
		assertTrue(text(screen, R.id.textView1).startsWith("11. "));
		click(screen, R.id.back);
		assertEquals("1. doll", text(screen, R.id.textView1));
		// Pages forward until next turns off. The last page starts at 151 and its tenth row is
		// empty, so the catalogue holds between 151 and 159 gifts.
		while (screen.findViewById(R.id.next).isEnabled())
			click(screen, R.id.next);
		assertTrue(text(screen, R.id.textView1).startsWith("151. "));
		assertEquals("", text(screen, R.id.textView10));
		click(screen, R.id.main);
		// Called only for its check that the new screen is Main.
		handedOn(screen, Main.class);
	}
}
