/*
 * Two sexes; RelationSelect picks its prompt and labels by this value.
 */
package rosu.gabriel;

public enum Sex {
	MALE, FEMALE;
}
