/*
 * Occasions a gift suits; Gift.o lists them and is matched against Person.ocasion.
 */
package rosu.gabriel;

public enum Ocasion{BIRTHDAY , CHRISTMAS, EASTER, WEDDING_ANNIVERSARY, WEDDING_PRESENT, HOUSE_WARMING, OTHER, MOTHER_FATHER_DAY, ANIVERSARY }
