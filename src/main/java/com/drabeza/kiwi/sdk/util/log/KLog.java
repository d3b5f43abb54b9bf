package com.drabeza.kiwi.sdk.util.log;

import android.util.Log;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

import java.text.MessageFormat;
import java.util.Arrays;

@Keep
public class KLog {
    public static void v(Object instance, String tag, String message, Object... args) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, formatMessage(instance, message, args));
        }
    }

    public static void d(Object instance, String tag, String message, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, formatMessage(instance, message, args));
        }
    }

    public static void i(Object instance, String tag, String message, Object... args) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, formatMessage(instance, message, args));
        }
    }

    public static void w(Object instance, String tag, String message, Object... args) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, formatMessage(instance, message, args));
        }
    }

    /**
     * Error and wtf skip the isLoggable check, so they are always written whatever the tag's
     * level.
     */
    public static void e(Object instance, String tag, String message, Object... args) {
        Log.e(tag, formatMessage(instance, message, args));
    }

    public static void wtf(Object instance, String tag, String message, Object... args) {
        Log.wtf(tag, formatMessage(instance, message, args));
    }

    /**
     * A Class instance is used as-is, so static callers can pass their class. A null instance
     * throws.
     */
    private static String formatMessage(Object instance, String message, Object... args) {
        Class clazz = (instance instanceof Class) ? (Class) instance : instance.getClass();
        String str = clazz.getSimpleName() + ": " + message;
        String stackTrace = null;

        // A trailing Throwable is removed from the format arguments and appended as a stack trace.
        // For example, e(this, tag, "x={0}", 5, ex) formats with 5 only.
        if (args.length > 0 && (args[args.length - 1] instanceof Throwable)) {
            stackTrace = Log.getStackTraceString((Throwable) args[args.length - 1]);
            args = Arrays.copyOf(args, args.length - 1);
        }

        if (args.length > 0) {
            try {
                // The class-name prefix also goes through MessageFormat, so single quotes or
                // braces anywhere in the message change the output.
                str = MessageFormat.format(str, args);
            } catch (Exception e) {
                str += ". Args=" + Arrays.toString(args);
            }
        }

        if (stackTrace != null) {
            str += '\n' + stackTrace;
        }

        return str;
    }
}
