/*
 * Serializable record passed between screens as the "mySer" intent extra.
 */
package rosu.gabriel;

import java.io.Serializable;
import java.util.ArrayList;

public class Person implements Serializable{	
	
	String name;
	Age a;
	Sex s;
	Relation r;
	Ocasion ocasion;
	ArrayList<Interest> i = new ArrayList<Interest>();
	Money m;
}
