/*
 * Ten ordered budget brackets; the money score measures distance by declaration order.
 */
package rosu.gabriel;

public enum Money { A, B,C, D, E, F,G, H, I, J }
