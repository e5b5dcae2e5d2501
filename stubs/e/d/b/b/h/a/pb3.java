package e.d.b.b.h.a;

/**
 * Stand-in for a Play services client value type; nothing is called on it.
 */
public class pb3 {
}
