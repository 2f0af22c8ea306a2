package com.jalvorix;

import java.net.URL;

/**
* Helpers shared by scripts, commands, daemons and events.
*/
public final class Tools
{
    private Tools()
    {}

    /**
    * The name of a class without its package, e.g. "Move" for com.jalvorix.cmd.Move.
    */
    public static String getClassName( Class clazz )
    {
        String name = clazz.getName();
        // A class with no package has no '.', and lastIndexOf gives -1, so the whole name is
        // returned.
        return(name.substring(name.lastIndexOf('.') + 1));
    }

    /**
    * A resource file found by the class loader of the user's classes, or null.
    */
    public static URL getResource( String fileName )
    {
        ClassLoader loader = Swath.getClassLoader();
        // With no loader set, the answer is null rather than an exception.
        if (loader == null) return(null);
        return(loader.getResource(fileName));
    }
}
