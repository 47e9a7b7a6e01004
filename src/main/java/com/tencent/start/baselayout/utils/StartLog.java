/*
 * Routes tagged log messages to one shared, pluggable LogFormatter, labelled with the file, method
 * and line of the code that called the logging method. Each level method builds "<tag>message",
 * finds the caller's frame with findCallerElement and passes everything to print, which filters
 * the message and forwards it. Until setLogFormatter supplies a formatter, the level methods
 * return at once without walking the stack.
 */
package com.tencent.start.baselayout.utils;

import androidx.annotation.NonNull;

public final class StartLog {

    /**
     * Level codes handed to the formatter, each a distinct power of two; they are mutable statics,
     * so reassigning one changes what every later call reports.
     */
    public static int debugLevel = 1;
    public static int infoLevel = 2;
    public static int warnLevel = 4;
    public static int errorLevel = 8;
    public static int assertLevel = 16;

    /**
     * Null turns logging off, since every level method checks it first.
     */
    public static LogFormatter formatter = null;

    /**
     * Returns the frame right after the first StartLog frame, i.e. the code that called the level
     * method. Example: [Thread.getStackTrace, StartLog.d, Foo.bar] matches at index 1 and returns
     * Foo.bar. Returns null if the array is null, holds no StartLog frame, or that frame is last.
     */
    public static StackTraceElement findCallerElement(StackTraceElement[] elements) {
        if (elements != null) {
            for (int i = 0; i < elements.length; i++) {
                if (elements[i].getClassName().equals(StartLog.class.getName())) {
                    if (i != elements.length - 1) {
                        return elements[i + 1];
                    }
                }
            }
        }
        return null;
    }

    public static void d(String tag, String message) {
        if (formatter != null) {
            StackTraceElement elem = findCallerElement(Thread.currentThread().getStackTrace());
            if (elem != null) {
                // A frame can lack a file name, so "?" keeps print's non-null contract.
                String file = elem.getFileName() != null ? elem.getFileName() : "?";
                print(debugLevel, file, elem.getMethodName(), elem.getLineNumber(), "<" + tag + ">" + message);
            } else {
                print(debugLevel, "?", "?", 0, "<" + tag + ">" + message);
            }
        }
    }

    public static void i(String tag, String message) {
        if (formatter != null) {
            StackTraceElement elem = findCallerElement(Thread.currentThread().getStackTrace());
            if (elem != null) {
                String file = elem.getFileName() != null ? elem.getFileName() : "?";
                print(infoLevel, file, elem.getMethodName(), elem.getLineNumber(), "<" + tag + ">" + message);
            } else {
                print(infoLevel, "?", "?", 0, "<" + tag + ">" + message);
            }
        }
    }

    public static void w(String tag, String message) {
        if (formatter != null) {
            StackTraceElement elem = findCallerElement(Thread.currentThread().getStackTrace());
            if (elem != null) {
                String file = elem.getFileName() != null ? elem.getFileName() : "?";
                print(warnLevel, file, elem.getMethodName(), elem.getLineNumber(), "<" + tag + ">" + message);
            } else {
                print(warnLevel, "?", "?", 0, "<" + tag + ">" + message);
            }
        }
    }

    public static void w(String tag, String message, Throwable t) {
        if (formatter != null) {
            StackTraceElement elem = findCallerElement(Thread.currentThread().getStackTrace());
            if (elem != null) {
                String file = elem.getFileName() != null ? elem.getFileName() : "?";
                // Only the throwable's toString() is appended, so its stack trace never reaches
                // the formatter.
                print(warnLevel, file, elem.getMethodName(), elem.getLineNumber(), "<" + tag + ">" + message + "<" + t.toString() + ">");
            } else {
                print(warnLevel, "?", "?", 0, "<" + tag + ">" + message);
            }
        }
    }

    public static void e(String tag, String message) {
        if (formatter != null) {
            StackTraceElement elem = findCallerElement(Thread.currentThread().getStackTrace());
            if (elem != null) {
                String file = elem.getFileName() != null ? elem.getFileName() : "?";
                print(errorLevel, file, elem.getMethodName(), elem.getLineNumber(), "<" + tag + ">" + message);
            } else {
                print(errorLevel, "?", "?", 0, "<" + tag + ">" + message);
            }
        }
    }

    public static void e(String tag, String message, Throwable t) {
        if (formatter != null) {
            StackTraceElement elem = findCallerElement(Thread.currentThread().getStackTrace());
            if (elem != null) {
                String file = elem.getFileName() != null ? elem.getFileName() : "?";
                print(errorLevel, file, elem.getMethodName(), elem.getLineNumber(), "<" + tag + ">" + message + "<" + t.toString() + ">");
            } else {
                print(errorLevel, "?", "?", 0, "<" + tag + ">" + message);
            }
        }
    }

    /**
     * Replaces the formatter for all threads at once; null turns logging off.
     */
    public static void setLogFormatter(LogFormatter formatter) {
        StartLog.formatter = formatter;
    }

    /**
     * Public, so a caller can supply its own file, method and line and skip the stack lookup; the
     * filter below still applies.
     */
    public static void print(int level, @NonNull String file, @NonNull String method, int line, @NonNull String message) {
        // Messages tagged by the layout/element classes themselves are suppressed
        if (!(message.contains("<Start") && (message.contains("Layout>") || message.contains("Element>")))) {
            // Reading the static once means the null check and the call use the same reference
            // even if setLogFormatter runs in between.
            LogFormatter formatter = StartLog.formatter;
            if (formatter != null) {
                formatter.log(level, file, method, line, message);
            }
        }
    }

    /**
     * level is one of the values above; file and method are "?" and line is 0 when no caller frame
     * was found.
     */
    public interface LogFormatter {
        /**
         * 打印日志信息
         *
         * @param level   日志级别
         * @param file    代码文件名
         * @param method  方法名
         * @param line    行号
         * @param message 日志信息
         */
        void log(int level, @NonNull String file, @NonNull String method, int line, @NonNull String message);
    }

}
