package com.jalvorix;

/**
* A corporation. (Read only)
*/
public final class Corporation extends Identity
{
    private int m_id;

    /**
    * Constructor. For example, id 3 gives the prefix "corporation[3].".
    */
    Corporation( int id )
    {
        m_id = id;
        setPrefix("corporation[" + id + "].");
    }


    /**
    * Returns the string representation of this object.
    */
    public String toString()
    {
        try
        {
            // Reading the name goes through SWATH and may throw.
            return("<Corporation #" + m_id + " " + getStringParam("name") + ">");
        }
        catch (Exception e)
        {
            // On any failure the id alone is shown, so toString itself never throws.
            return("<Corporation #" + m_id + ">");
        }
    }
}
