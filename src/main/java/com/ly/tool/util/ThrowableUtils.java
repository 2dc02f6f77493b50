/*
 * Renders a throwable's full stack trace, including its causes, into a String by printing it to an
 * in-memory writer.
 */
package com.ly.tool.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {

    public static String getStackTraceString(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
