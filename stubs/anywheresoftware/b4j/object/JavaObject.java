// Stands in for the B4A runtime (no registry serves it): calls on any Java object.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Runs the public method of that name that takes as many parameters. */
	public Object RunMethod(String method, Object[] params) throws ReflectiveOperationException {
		Object[] args = params == null ? new Object[0] : params;
		for (Method m : getObject().getClass().getMethods())
			if (m.getName().equals(method) && m.getParameterCount() == args.length)
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(method);
	}
}
