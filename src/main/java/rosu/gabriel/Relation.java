/*
 * Nine relationship kinds; RelationSelect stores the one picked in Person.r.
 */
package rosu.gabriel;

public enum Relation {
	FRIEND, RELATIVE, PARENT, CHILD, BOO, FIANCE, SPOUSE, GRANDPARENT, GRANDCHILD;
}
