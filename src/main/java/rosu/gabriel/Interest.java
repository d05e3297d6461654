/*
 * Interest categories; the gift score compares the person's and the gift's sets of these.
 */
package rosu.gabriel;

public enum Interest{ TECHNOLOGY, LITERATURE, NATURE,TRAVELING , FASHION,SPORTS,HEALTH,MUSIC}
