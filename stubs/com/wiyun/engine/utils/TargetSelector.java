// Stand-in for the WiEngine 2D engine (not served by any registry): a method of a target, named as
// "name" or "name(type,...)", found by reflection when made, so a wrong name fails at once.
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TargetSelector {
	private final Object target;
	private final Method method;
	private final Object[] arguments;

	public TargetSelector(Object target, String selector, Object[] arguments) {
		this.target = target;
		this.arguments = arguments == null ? new Object[0] : arguments;
		int open = selector.indexOf('(');
		String name = open < 0 ? selector : selector.substring(0, open);
		String types = open < 0 ? "" : selector.substring(open + 1, selector.lastIndexOf(')')).trim();
		Class<?>[] parameterTypes = new Class<?>[types.isEmpty() ? 0 : types.split(",").length];
		for (int i = 0; i < parameterTypes.length; i++)
			parameterTypes[i] = typeOf(types.split(",")[i].trim());
		this.method = find(target.getClass(), name, parameterTypes);
	}

	private static Class<?> typeOf(String name) {
		switch (name) {
		case "int": return int.class;
		case "float": return float.class;
		case "boolean": return boolean.class;
		default:
			try {
				return Class.forName("java.lang." + name);
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("unknown type " + name, e);
			}
		}
	}

	private static Method find(Class<?> type, String name, Class<?>[] parameterTypes) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Method method = c.getDeclaredMethod(name, parameterTypes);
				method.setAccessible(true);
				return method;
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new IllegalArgumentException("no method " + name + " in " + type.getName());
	}

	public void invoke() {
		try {
			method.invoke(target, arguments);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
	}
}
