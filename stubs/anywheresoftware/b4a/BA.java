// Stand-in for the B4A runtime (anywheresoftware.b4a): events, subs and the helpers that the generated code calls.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	public static Context applicationContext;
	public final Context context;
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	private final HashMap<String, Object[]> waitFor = new HashMap<>();

	/** The Activity's BA. */
	public BA(Context context, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = context;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		applicationContext = context.getApplicationContext();
	}

	/** A class instance's BA, child of the Activity's. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this(parent.context, eventsTarget, htSubs, className);
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(Locale.ROOT), m);
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(Locale.ROOT));
	}

	/**
	 * Always false in this stub; B4A's own check is true when the app runs in the debugger's rapid
	 * shell mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** The next time event is raised here (by sender, if one is given) it resumes rs instead of calling the sub. */
	public void waitFor(String event, ResumableSub rs, Object sender) {
		waitFor.put(event.toLowerCase(Locale.ROOT), new Object[] {rs, sender});
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase(Locale.ROOT);
		try {
			Object[] w = waitFor.get(event);
			if (w != null && (w[1] == null || w[1] == sender)) {
				waitFor.remove(event);
				((ResumableSub) w[0]).resume(this, params);
				return null;
			}
			senderHolder.set(sender);
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get("_" + event);
			if (m == null)
				return null;
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void LogError(Throwable e) {
		android.util.Log.e("B4A", String.valueOf(e));
	}

	public static boolean fastSubCompare(String s1, String s2) {
		return s1.equalsIgnoreCase(s2);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static String NumberToString(double d) {
		return d == (long) d ? Long.toString((long) d) : Double.toString(d);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Character)
			return (Character) o;
		return Double.parseDouble(String.valueOf(o));
	}

	/** The index of the first value equal to test (numbers by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test instanceof Number && values[i] instanceof Number) {
				if (((Number) test).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (values[i].equals(test))
				return i;
		}
		return -1;
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();

		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}
}
