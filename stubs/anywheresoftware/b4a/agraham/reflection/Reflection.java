// Stands in for the B4A runtime (no registry serves it): reflection on a target object.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws ReflectiveOperationException {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object GetField(String field) throws ReflectiveOperationException {
		return Target.getClass().getField(field).get(Target);
	}
}
