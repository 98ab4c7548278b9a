// Stands in for the B4A runtime (no registry serves it): the phone library; the app only creates its intents helper.
package anywheresoftware.b4a.phone;

public class Phone {
	public static class PhoneIntents {
	}
}
