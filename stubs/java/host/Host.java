/*
 * Stand-in for the host program (the game helper that loads this library). It is no part of the
 * library: it does the host's part of the protocol, as the README's sections on the stand-in and
 * the session file describe it, and no more, for the tests and the start command. It reaches
 * Swath's members by reflection, as JNI would, answers each message on its own message thread and
 * delivers incoming text, events and command ends on its own feed thread.
 *
 * Usage: java -Djava.library.path=target/native -cp target/classes:target/test-classes
 *        host.Host FOLDER SESSION
 */
package host;

import com.jalvorix.EventIfc;
import com.jalvorix.Swath;

import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;

public final class Host
{
  /*
    Message codes, as Swath sends them
  */

  private static final int JM_SCRIPT_INIT_OK = 1;
  private static final int JM_SCRIPT_FINISHED = 8;
  private static final int JM_SCRIPT_ABORTED = 9;
  private static final int JM_DEBUG = 10;
  private static final int JM_GET_INFO = 11;
  private static final int JM_EXEC_COMMAND = 12;
  private static final int JM_END_COMMAND = 13;
  private static final int JM_EXEC_FUNCTION = 14;
  private static final int JM_PROC_EVENT = 15;

  /** The running host, which the native library hands each message to */
  private static volatile Host s_current = null;

  private final PrintStream m_out;
  private final Map<String, String> m_info = new HashMap<>();
  private final Map<String, String> m_functions = new HashMap<>();
  private final List<String> m_daemons = new ArrayList<>();
  private String m_scriptClass = null;
  /** One turn for each command the script runs, in order */
  private final LinkedList<List<String>> m_turns = new LinkedList<>();
  private final Map<String, String> m_userVariables = new HashMap<>();
  private final Map<String, String> m_displayValues = new TreeMap<>();
  private final ExecutorService m_messageThread = Executors.newSingleThreadExecutor();
  private final ExecutorService m_feedThread = Executors.newSingleThreadExecutor();
  private final BlockingQueue<Integer> m_scriptMessages = new LinkedBlockingQueue<>();

  private Host(List<String> session, PrintStream out)
  {
    m_out = out;
    for (String line : session)
    {
      line = line.strip();
      if (line.isEmpty() || line.startsWith("#"))
        continue;
      String word = line.split(" ", 2)[0];
      String rest = line.substring(word.length()).strip();
      switch (word)
      {
        case "info" : readAnswer(m_info, rest); break;
        case "function" : readAnswer(m_functions, rest); break;
        case "daemon" : m_daemons.add(rest); break;
        case "script" : m_scriptClass = rest; break;
        case "command" : m_turns.add(new ArrayList<>()); break;
        case "text" :
        case "event" :
        case "abort" :
        case "reply" :
        case "error" :
        case "disconnected" :
        case "none" :
          if (m_turns.isEmpty())
            throw new IllegalArgumentException("'" + word + "' before the first 'command': " + line);
          m_turns.getLast().add(line);
          break;
        default :
          throw new IllegalArgumentException("Unknown session line: " + line);
      }
    }
    if (m_scriptClass == null)
      throw new IllegalArgumentException("The session names no script");
  }

  private static void readAnswer(Map<String, String> answers, String line)
  {
    int eq = line.indexOf(" =");
    if (eq < 0)
      throw new IllegalArgumentException("Expected 'KEY = VALUE': " + line);
    answers.put(line.substring(0, eq), line.substring(eq + 2).strip());
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length != 2)
    {
      System.err.println("usage: host.Host FOLDER SESSION");
      System.exit(2);
    }
    System.exit(run(args[0], Files.readAllLines(Paths.get(args[1])), System.out));
  }

  /**
   * Plays a session against the script classes in folder. Returns 0 when the script finished,
   * 1 when it was aborted and 2 when it could not be started.
   */
  public static int run(String folder, List<String> session, PrintStream out) throws Exception
  {
    Host host = new Host(session, out);
    s_current = host;
    try
    {
      return host.play(folder);
    } finally
    {
      s_current = null;
      host.m_messageThread.shutdown();
      host.m_feedThread.shutdown();
    }
  }

  /*
    The host's own calls into Swath (its control thread)
  */

  private int play(String folder) throws Exception
  {
    call(null, "init", 0);
    if (!(Boolean)call(null, "newClassLoader", folder, folder))
      return fail("no class loader for " + folder);
    for (String name : m_daemons)
    {
      Class<?> clazz = (Class<?>)call(null, "loadClass", name, folder);
      String started = null;
      if ((clazz != null) && (Boolean)call(null, "isUserDefinedDaemon", clazz))
        started = (String)call(null, "startDaemon", clazz);
      print(started != null ? "daemon " + started + " started" : "daemon " + name + " not started: " + error());
    }
    Class<?> clazz = (Class<?>)call(null, "loadClass", m_scriptClass, folder);
    if (clazz == null)
      return fail("script " + m_scriptClass + " not loaded: " + error());
    if (!(Boolean)call(null, "isUserDefinedScript", clazz))
      return fail("script " + m_scriptClass + " is no UserDefinedScript");
    print("script " + call(null, "getScriptName", clazz));

    int outcome = JM_SCRIPT_ABORTED;
    if ((Boolean)call(null, "startScript", clazz))
    {
      outcome = m_scriptMessages.take();
      if (outcome == JM_SCRIPT_INIT_OK)
      {
        Object script = call(null, "getScript");
        Enumeration<?> params = (Enumeration<?>)call(script, "getParams");
        while (params.hasMoreElements())
          print("parameter " + params.nextElement());
        call(script, "exec");
        outcome = m_scriptMessages.take();
      }
    }
    call(null, "stopDaemons");
    for (Map.Entry<String, String> value : m_displayValues.entrySet())
      print("display value " + value.getKey() + ": " + value.getValue());
    if (outcome == JM_SCRIPT_FINISHED)
    {
      print("script finished");
      return 0;
    }
    print("script aborted: " + error());
    return 1;
  }

  private int fail(String text)
  {
    print(text);
    return 2;
  }

  /** The first line of Swath's error message */
  private static String error() throws Exception
  {
    String text = (String)call(null, "getErrorMsg");
    if (text == null)
      return "";
    return text.split("\\R", 2)[0];
  }

  /*
    Messages from Swath: read on the sender's thread, answered on the message thread
  */

  public static void onMessage(int code)
  {
    Host host = s_current;
    if (host != null)
      host.received(code);
  }

  private void received(int code)
  {
    try
    {
      if (code == JM_EXEC_COMMAND)
      {
        String command = "command " + get("m_cmdName") + ((List<?>)get("m_cmdParams")).stream()
          .map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
        m_messageThread.execute(() -> startCommand(command));
      } else if (code == JM_PROC_EVENT)
      {
        String event = "event posted " + ((EventIfc)get("m_event")).getClassName();
        m_messageThread.execute(() -> answer(event, null));
      } else
      {
        String exchange = (String)get("m_strExchange");
        m_messageThread.execute(() -> answer(code, exchange));
      }
    } catch (Exception e)
    {
      print("host: " + e);
    }
  }

  private void answer(int code, String exchange)
  {
    switch (code)
    {
      case JM_SCRIPT_INIT_OK :
      case JM_SCRIPT_FINISHED :
      case JM_SCRIPT_ABORTED :
        m_scriptMessages.add(code);
        break;
      case JM_DEBUG :
        print("debug " + exchange);
        break;
      case JM_GET_INFO :
        answer(null, m_info.get(exchange));
        break;
      case JM_END_COMMAND :
        print("command ended");
        break;
      case JM_EXEC_FUNCTION :
        String value = function(exchange);
        print("function " + exchange + (value != null ? " -> " + value : ""));
        answer(null, value);
        break;
    }
  }

  /** Prints a line (if any), gives an answer (if any), and tells Swath the message is processed */
  private void answer(String line, String value)
  {
    try
    {
      if (line != null)
        print(line);
      if (value != null)
        call(null, "setExchangeString", value, true);
      call(null, "messageProcessed");
    } catch (Exception e)
    {
      print("host: " + e);
    }
  }

  /**
   * The host's own functions (user variables and display values), else the session's answer.
   */
  private String function(String call)
  {
    int open = call.indexOf('(');
    String name = call.substring(0, open + 1);
    String args = call.substring(open + 1, call.length() - (call.endsWith(")") ? 1 : 0));
    int first = args.indexOf(',');
    int last = args.lastIndexOf(',');
    switch (name)
    {
      case "getUserVariable(" :
        return m_userVariables.get(args);
      case "setUserVariable(" :
        m_userVariables.put(args.substring(0, first) + args.substring(last), args.substring(first + 1, last));
        return null;
      case "delUserVariable(" :
        m_userVariables.remove(args);
        return null;
      case "setUserDisplayValue(" :
        m_displayValues.put(args.substring(0, first), "colour " + args.charAt(first + 1) + ", "
          + args.substring(first + 2, last) + " = " + args.substring(last + 1));
        return null;
      case "clearUserDisplayValue(" :
        m_displayValues.remove(args);
        return null;
      default :
        return m_functions.get(call);
    }
  }

  /*
    Commands: the message thread starts one, the feed thread plays its turn
  */

  private void startCommand(String command)
  {
    answer(command, null);
    List<String> turn = m_turns.isEmpty() ? List.of() : m_turns.removeFirst();
    m_feedThread.execute(() -> playTurn(turn));
  }

  private void playTurn(List<String> turn)
  {
    try
    {
      boolean ended = false;
      for (String step : turn)
      {
        String word = step.split(" ", 2)[0];
        String rest = step.length() > word.length() ? step.substring(word.length() + 1) : null;
        ended |= !word.equals("text") && !word.equals("event");
        switch (word)
        {
          case "text" : call(null, "processText", rest); break;
          case "event" : call(null, "processEvent", newEvent(rest)); break;
          case "abort" : call(call(null, "getScript"), "abort", true); break;
          case "reply" : call(null, "endCommand", rest, null); break;
          case "error" : call(null, "endCommand", null, rest); break;
          case "disconnected" :
            set("m_cmdDisconnected", true);
            call(null, "endCommand", null, null);
            break;
        }
      }
      // A turn that names no end ends the command with no reply.
      if (!ended)
        call(null, "endCommand", null, null);
    } catch (Exception e)
    {
      print("host: " + e);
    }
  }

  /**
   * A standard event, "NAME ARG|ARG|...", made as the host makes it: through its private
   * constructor. Traders, ships and planets are given by number.
   */
  private static EventIfc newEvent(String spec) throws Exception
  {
    String[] parts = spec.split(" ", 2);
    Constructor<?> constructor = Class.forName("com.jalvorix.event." + parts[0]).getDeclaredConstructors()[0];
    String[] args = parts.length > 1 ? parts[1].split("\\|") : new String[0];
    Class<?>[] types = constructor.getParameterTypes();
    Object[] values = new Object[types.length];
    for (int i = 0; i < types.length; i++)
    {
      String arg = args[i].strip();
      if (types[i] == int.class)
        values[i] = Integer.parseInt(arg);
      else if (types[i] == boolean.class)
        values[i] = Boolean.parseBoolean(arg);
      else if (types[i] == String.class)
        values[i] = arg;
      else
      {
        Constructor<?> byNumber = types[i].getDeclaredConstructor(int.class);
        byNumber.setAccessible(true);
        values[i] = byNumber.newInstance(Integer.parseInt(arg));
      }
    }
    constructor.setAccessible(true);
    return (EventIfc)constructor.newInstance(values);
  }

  /*
    Reaching Swath's members, as JNI does
  */

  private static Object call(Object target, String name, Object... args) throws Exception
  {
    Class<?> clazz = target == null ? Swath.class : target.getClass();
    for (Method method : clazz.getDeclaredMethods())
    {
      if (method.getName().equals(name) && (method.getParameterCount() == args.length))
      {
        method.setAccessible(true);
        try
        {
          return method.invoke(target, args);
        } catch (InvocationTargetException e)
        {
          if (e.getCause() instanceof Exception)
            throw (Exception)e.getCause();
          throw e;
        }
      }
    }
    throw new NoSuchMethodException(name);
  }

  private static Object get(String name) throws Exception
  {
    Field field = Swath.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(null);
  }

  private static void set(String name, Object value) throws Exception
  {
    Field field = Swath.class.getDeclaredField(name);
    field.setAccessible(true);
    field.set(null, value);
  }

  private void print(String line)
  {
    synchronized (m_out)
    {
      m_out.println(line);
      m_out.flush();
    }
  }
}
