/*
 * Describes one gift's target profile as lists of accepted sexes, ages, relations, occasions,
 * interests and budgets, and rates how well a Person matches it. giveScore adds six per-criterion
 * scores to a base of 100 and stores the sum in score, so it must run before getScore. The age and
 * budget parts call Collections.min on bracket positions, so a and m must be non-empty.
 */
package rosu.gabriel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

class Gift implements Serializable{
private static final long serialVersionUID = 77L;

ArrayList<Sex> s=new ArrayList<Sex>();
ArrayList<Age> a=new ArrayList<Age>();
ArrayList<Relation> r=new ArrayList<Relation>();
ArrayList<Ocasion> o=new ArrayList<Ocasion>();
ArrayList<Interest> i=new ArrayList<Interest>();
ArrayList<Money> m=new ArrayList<Money>();
double score;

String name;

void giveScore(Person p){
	score=100;
	
	score=score+ scoreSex(p) +scoreAge(p) +scoreRelation(p) +scoreOcasion(p) +scoreInterest(p) +scoreMoney(p);
	
	 
}

double getScore(){
	return score;

}	

/**
 * Listing two sexes gives a flat 7; a single listed sex gives 10 on a match and -18 otherwise.
 */
int scoreSex(Person p){
	int x;
	if(this.s.size()==2)
	x=7;
	else
		if(this.s.contains(p.s))x=10;
		else x=-18;
	return x;
}

int scoreAge(Person p){
	int x=3, realIndex=0, minIndex ,maxIndex ;
	ArrayList<Age> list = new ArrayList<Age>();
	list.add(Age.A);
	list.add(Age.B);
	list.add(Age.C);
	list.add(Age.D);
	list.add(Age.E);
	list.add(Age.F);
	list.add(Age.G);
	
	ArrayList<Integer> indexes = new ArrayList<Integer>();
	for(Age age: this.a)
		for(Age listA : list)
			if(listA==age) indexes.add(list.indexOf(listA));
	for(Age listA : list)
		if (p.a==listA)realIndex=list.indexOf(listA);
	minIndex = Collections.min(indexes);
	maxIndex = Collections.max(indexes);
	
	
	if(this.a.contains(p.a))x=10;
	else{
		// For gift ages B..D (indexes 1..3) and a person at F (5): 10-(5-3)*6 = -2.
		if(realIndex<minIndex) x= 10-(minIndex-realIndex)*6;
		if(realIndex>maxIndex)x= 10-(realIndex-maxIndex)*6;
		if((realIndex>minIndex)&(realIndex<maxIndex))x=5;
	}
		
	return x;
}

int scoreRelation(Person p){
	int x=10;
	x=x-this.r.size();
	if(this.r.contains(p.r))x++; 
	else x=-6;
	
	return x;
}

double scoreOcasion(Person p){
	double x=10-this.o.size()*0.5;
	if(this.o.contains(p.ocasion))x=x+0.5; 
	else x=-5;
	
	
	return x;
}

double scoreInterest(Person p)
{
	double x=10;
	// Loses 1.5 per interest found in only one of the two sets: person {MUSIC, SPORTS} against
	// gift {MUSIC, NATURE} gives 7.
	for(Interest inter: p.i)
		if(i.contains(inter)){}
		else x=x-1.5;
	for(Interest inter: this.i)
		if(p.i.contains(inter)){}
		else x=x-1.5;

	return x;
	/*10 daca are toate interesele*/	
}



int scoreMoney(Person p){
	int x=10;
	ArrayList<Money> list = new ArrayList<Money>();
	int realIndex=0, minIndex ;
	list.add(Money.A);
	list.add(Money.B);
	list.add(Money.C);
	list.add(Money.D);
	list.add(Money.E);
	list.add(Money.F);
	list.add(Money.G);
	list.add(Money.H);
	list.add(Money.I);
	list.add(Money.J);
	
	ArrayList<Integer> indexes = new ArrayList<Integer>();
	for(Money money: this.m)
		for(Money listM : list)
			if(listM==money) indexes.add(list.indexOf(listM));
	
	for(Money listM : list)
		if (p.m==listM)realIndex=list.indexOf(listM);
	
	minIndex=Collections.min(indexes);
	
	
	// Only a budget below the gift's cheapest bracket is penalised, 1 per step: minimum E (4) with
	// person B (1) gives 7.
	if(realIndex<minIndex) x= 10-(minIndex-realIndex)*1;
	
	return x;
		
	
	
	
}

}
