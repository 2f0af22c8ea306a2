package com.jalvorix.lib;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URLClassLoader;

public class PluginClassLoader extends URLClassLoader {

	public PluginClassLoader(String classpath) throws java.net.MalformedURLException {
		super(new java.net.URL[0]);
		// Entries are split on the platform path separator; an empty string adds no URLs.
		java.util.StringTokenizer stk = new java.util.StringTokenizer(classpath, java.io.File.pathSeparator);
		while (stk.hasMoreTokens()) {
			java.io.File file = new java.io.File(stk.nextToken());
			this.addURL(file.toURI().toURL());
		}
	}

	/**
	 * Child-first: this loader's own URLs are searched before the parent, so a plugin's copy of a
	 * class wins over one on the parent classpath. The parent is asked only when the local lookup
	 * fails.
	 */
	@Override
	public Class loadClass(String name) throws ClassNotFoundException {
		// First check if it's already loaded
		Class clazz = findLoadedClass(name);
		if (clazz == null) {
			try {
				// Look for it in this loader's own URLs
				clazz = findClass(name);
			} catch (ClassNotFoundException ex) {
				// class not found locally so continue on
			}
		}
		if (clazz == null) {
			// Didn't find it so delegate to the parent
			ClassLoader parent = this.getParent();
			if (parent == null) {
				// A null parent means no fallback here, so the lookup ends without a class name in
				// the exception.
				throw new ClassNotFoundException();
			} else {
				return parent.loadClass(name);
			}
		}
		return clazz;
	}

	public Class loadClass(String classPath, String name) throws ClassNotFoundException {
		// check if class can be loaded already
		try {
			Class clazz = loadClass(name);
			if (clazz != null) {
				return clazz;
			}
		} catch (ClassNotFoundException ex) {
			// ignore exception, try to load the class another way
		}
		// if not try to see if the class can be found in the classpath
		try {
			// The path is appended permanently, so later lookups for any class also search it.
			addURL(new File(classPath).toURI().toURL());
		} catch (MalformedURLException ex) {
			throw new ClassNotFoundException();
		}
		return loadClass(name);
	}
}
