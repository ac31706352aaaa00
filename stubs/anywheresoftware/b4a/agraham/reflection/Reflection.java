/* Stand-in for the Reflection library: calls methods by name, with the parameter types given by class name. */
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getMethod(method, classes(types)).invoke(null, args);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return Target.getClass().getMethod(method, classes(types)).invoke(Target, args);
	}

	/**
	 * Class.forName finds no primitive type, though the Reflection library accepts primitive
	 * types.
	 */
	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return classes;
	}
}
