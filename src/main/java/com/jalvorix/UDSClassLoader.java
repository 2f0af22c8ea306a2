package com.jalvorix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
* Class loader for user defined scripts
*/
class UDSClassLoader extends ClassLoader
{
    //////////////////////////////////////////////////////////////////////
    // Properties
    //////////////////////////////////////////////////////////////////////

    String m_currDir;
    String m_classPath;
    /**
     * Caches every class this loader defined. A later request for the same name returns that same
     * Class, because a loader may define a name only once.
     */
    Hashtable<String, Class> m_loadedClasses;


    //////////////////////////////////////////////////////////////////////
    // Construction
    //////////////////////////////////////////////////////////////////////

    /**
    * Constructor
    */
    public UDSClassLoader( String currDir, String classPath )
    {
        m_currDir       = currDir;
        m_classPath     = classPath;
        m_loadedClasses = new Hashtable<String, Class>();
    }


    //////////////////////////////////////////////////////////////////////
    // Overriding
    //////////////////////////////////////////////////////////////////////

    /**
    * Load a given class.
    */
    public synchronized Class loadClass( String name, boolean resolve ) throws ClassNotFoundException
    {
        // Class already loaded?
        Class c = m_loadedClasses.get(name);
        if (c != null)
        {
            if (resolve) resolveClass(c);
            return(c);
        }

        // Try to load the class
        try
        {
            // The script class path is searched first. The system loader is only tried when no
            // class file is found there.
            byte[] data = getClassData(name);
            // A class file that is found but can't be defined throws from here, with no system
            // fallback.
            c = defineClass(name, data, 0, data.length);
        }
        catch (IOException e)
        {
            // Couldn't load class, try to load from system
            try { return findSystemClass(name); } catch (Exception ex) { }

            // Give it up
            throw new ClassNotFoundException(name);
        }

        // Add to class hash table and resolve
        m_loadedClasses.put(name, c);
        if (resolve) resolveClass(c);
        return(c);
    }

    //////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////

    /**
    * Loads a given class from the disk
    */
    protected byte[] getClassData( String name ) throws IOException
    {
        File file;
        byte[] classData = null;

        // Try to load class from class path entries
        StringTokenizer parser = new StringTokenizer(m_classPath, ";", false);
        while(parser.hasMoreTokens())
        {
            // Get path entry
            String pathEntry = parser.nextToken();
                
            // Absolute path?
            file = new File(pathEntry, name + ".class");
            // Relative entries are joined to m_currDir by plain concatenation, so it needs a
            // trailing separator: "base/" + "lib" gives "base/lib".
            if (!file.isFile())
            {
                // No absolute path, try to append current path
                file = new File(m_currDir + pathEntry, name + ".class");
            }

            // Did we find our file?
            if (!file.isFile()) continue;

            // Load and break loop
            classData = new byte[(int)file.length()];
            FileInputStream in = new FileInputStream(file);
            in.read(classData);
            in.close();
            // The first entry holding the file wins, and later entries are not checked.
            break;
        }

        // Error?
        if (classData == null) throw new IOException("File not found");

        // Done
        return(classData);
    }
}
