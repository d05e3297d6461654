/*
 * Unit tests that check each of Gift's per-criterion scores. Each test builds a Gift whose lists
 * it fills by hand, starts from a baseline Person and changes one field at a time. The expected
 * numbers fix the scoring rules exactly, so any change to Gift's weights must update them.
 */
package rosu.gabriel;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class GiftTest {

	/**
	 * Baseline person: every single-valued field is set and the interest list is empty.
	 */
	static Person person() {
		Person p = new Person();
		p.s = Sex.MALE;
		p.a = Age.A;
		p.r = Relation.FRIEND;
		p.ocasion = Ocasion.BIRTHDAY;
		p.m = Money.B;
		return p;
	}

	@Test
	public void scoreSexFavoursTheSameSexOverBoth() {
		Gift g = new Gift();
		g.s.addAll(Arrays.asList(Sex.MALE, Sex.FEMALE));
		assertEquals(7, g.scoreSex(person()));
		g.s.remove(Sex.FEMALE);
		assertEquals(10, g.scoreSex(person()));
		// After the remove, the list holds only MALE; set(0, ...) replaces it, leaving only
		// FEMALE.
		g.s.set(0, Sex.FEMALE);
		assertEquals(-18, g.scoreSex(person()));
	}

	@Test
	public void scoreAgeFallsWithTheDistanceToTheListedAges() {
		Gift g = new Gift();
		g.a.addAll(Arrays.asList(Age.C, Age.E));
		Person p = person();
		assertEquals(-2, g.scoreAge(p));
		p.a = Age.G;
		// Ages A and G, on either side of the listed C and E, both score -2.
		assertEquals(-2, g.scoreAge(p));
		p.a = Age.D;
		assertEquals(5, g.scoreAge(p));
		p.a = Age.E;
		assertEquals(10, g.scoreAge(p));
	}

	@Test
	public void scoreRelationAndOcasionRewardAListedValue() {
		Gift g = new Gift();
		g.r.addAll(Arrays.asList(Relation.FRIEND, Relation.CHILD));
		g.o.addAll(Arrays.asList(Ocasion.CHRISTMAS, Ocasion.EASTER, Ocasion.OTHER, Ocasion.BIRTHDAY));
		Person p = person();
		assertEquals(9, g.scoreRelation(p));
		assertEquals(8.5, g.scoreOcasion(p), 0);
		p.r = Relation.SPOUSE;
		p.ocasion = Ocasion.ANIVERSARY;
		assertEquals(-6, g.scoreRelation(p));
		assertEquals(-5, g.scoreOcasion(p), 0);
	}

	@Test
	public void scoreInterestCostsEachInterestOnOneSideOnly() {
		Gift g = new Gift();
		g.i.addAll(Arrays.asList(Interest.MUSIC, Interest.NATURE));
		Person p = person();
		// One interest is shared (MUSIC). Three sit on only one side: SPORTS and HEALTH on the
		// person, NATURE on the gift.
		p.i.addAll(Arrays.asList(Interest.MUSIC, Interest.SPORTS, Interest.HEALTH));
		assertEquals(5.5, g.scoreInterest(p), 0);
	}

	@Test
	public void scoreMoneyCountsOnlyTheLowestBudget() {
		Gift g = new Gift();
		g.m.addAll(Arrays.asList(Money.D, Money.E));
		Person p = person();
		assertEquals(8, g.scoreMoney(p));
		// Only the person's budget changes here, from B to J.
		p.m = Money.J;
		assertEquals(10, g.scoreMoney(p));
	}
}
