package com.jalvorix.cmd;

import com.jalvorix.CommandException;
import com.jalvorix.CommandIfc;
import com.jalvorix.DisconnectedException;
import com.jalvorix.Info;
import com.jalvorix.Parameter;
import com.jalvorix.Swath;
import com.jalvorix.Tools;

import java.util.Enumeration;
import java.util.Vector;

// <b>Don't make your command classes extend this class !</b><br>
// <br>
// This is the framework's internal implementation of the command interface.<br>
// <br>

abstract class SwathCommand extends Info implements CommandIfc
{
  protected SwathCommand()
  {
    super();
  }
  
  /**
   * Holds the registered parameters only between reset() and cleanUp(); it is null before
   * initInstance() and after execution, so registerParam() and getParams() must be called inside
   * that window.
   */
  private Vector<Parameter> m_params = null;

  // ---------------------------------------------------------------------------
  // reset()
  // ---------------------------------------------------------------------------

  final void reset()
  {
    // A fresh vector per run, so parameters never carry over between invocations of the same
    // instance.
    m_params = new Vector<Parameter>();
  }

  // ---------------------------------------------------------------------------
  // cleanUp()
  // ---------------------------------------------------------------------------

  final void cleanUp()
  {
    // Dropping the vector marks the instance as finished; later registerParam() or getParams()
    // calls fail with a NullPointerException.
    m_params = null;
  }

  // ---------------------------------------------------------------------------
  // isUserDefined()
  // ---------------------------------------------------------------------------

  public final boolean isUserDefined()
  {
    // Framework commands always report false; only commands outside this hierarchy can claim to be
    // user defined.
    return false;
  }

  // ---------------------------------------------------------------------------
  // getName()
  // ---------------------------------------------------------------------------

  public final String getName()
  {
    // The command's display name is its class name, so renaming a subclass changes the name the
    // framework sees.
    return getClassName();
  }

  // ---------------------------------------------------------------------------
  // getClassName()
  // ---------------------------------------------------------------------------

  public final String getClassName()
  {
    return Tools.getClassName(getClass());
  }

  // ---------------------------------------------------------------------------
  // registerParam()
  // ---------------------------------------------------------------------------

  protected final void registerParam(Parameter param)
  {
    m_params.addElement(param);
  }

  // ---------------------------------------------------------------------------
  // getParams()
  //
  // Returns the command's parameters.
  // ---------------------------------------------------------------------------

  public final Enumeration getParams()
  {
    return m_params.elements();
  }

  // ---------------------------------------------------------------------------
  // initInstance()
  //
  // Initializes a command instance for execution. Throws an exception if an
  // error occured.
  // ---------------------------------------------------------------------------

  protected final void initInstance() throws CommandException, Exception
  {
    // Internal commands can be executed even while disconnected
    
    if(!isInternal()) {
      // The connection check runs before reset(), so a disconnected non-internal command never
      // allocates parameters.
      if(!Swath.main.isConnected())
        throw new DisconnectedException();      
    }      
      
    try {
      // Initialize command(reset parameters, assign values to them, etc.)
      
      reset();
      // A false return and a thrown exception both end in cleanUp(), leaving the instance with no
      // parameters either way.
      if (!initCommand()) {
        cleanUp();
        throw new CommandException(this, "Command init failed");
      }
                  
    } catch(Exception e) {
      cleanUp();
      // Rethrown unchanged after cleanup, so callers see the original exception, including the
      // CommandException thrown above.
      throw e;
    } 
  }

  // ---------------------------------------------------------------------------
  // execInstance()
  //
  // Executes a command instance and returns the server response. This method
  // invokes Swath.execCommand(). For convenience, this method also calls
  // cleanUp() when it's done.
  // ---------------------------------------------------------------------------

  protected final Object execInstance() throws CommandException, Exception
  {
    try {
      // Parameter values must be set between initInstance() and this call; afterwards they are
      // gone.
      Object ret = Swath.execCommand(this);
      cleanUp();
      return ret;
      
    } catch(Exception e) {    
      // Cleanup runs on failure too, so an instance can't be executed twice without calling
      // initInstance() again.
      cleanUp();
      throw e;
    }
  }

  // ---------------------------------------------------------------------------
  // isInternal()
  // ---------------------------------------------------------------------------

  public boolean isInternal()
  {
    // Internal commands skip the connection check in initInstance().
    return false;
  }

  // ---------------------------------------------------------------------------
  // initCommand()
  // ---------------------------------------------------------------------------

  public boolean initCommand() throws Exception
  {
    // Subclasses create and register their parameters here; returning false aborts initInstance()
    // with a CommandException.
    return true;
  }
}
