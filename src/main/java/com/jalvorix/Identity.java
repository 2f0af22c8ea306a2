package com.jalvorix;

/**
* Somebody who can own things: a Trader or a Corporation. (Read only)
*/
public abstract class Identity extends Info
{
    /**
    * This identity as a Trader, or null if it is a Corporation.
    */
    public Trader getTrader()
    {
        // Only Trader is checked, so every other subclass, Corporation included, gives null.
        if (this instanceof Trader) return((Trader)this);
        return(null);
    }
}
