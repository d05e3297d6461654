/*
 * Seven ordered age brackets; Gift's age score measures distance by their declaration order.
 */
package rosu.gabriel;

public enum Age { A, B, C, D, E, F, G }
