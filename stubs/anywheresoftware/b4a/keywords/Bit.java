// Stands in for the B4A runtime (no registry serves it): bitwise keywords.
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
