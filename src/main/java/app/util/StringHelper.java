/*
 * Static helpers that turn strings, numbers, characters and Android objects into text, either in a
 * new StringBuilder or in one passed in by the caller. The append methods change the caller's
 * builder and keep that text afterwards. Two methods log the result with Log.w. Three reach beyond
 * text: one passes an error to e_2.B2, one reads an interface from a Parcel and recycles it, and
 * one calls e_2.J twice before putting an entry into a map. A capacity argument only sets the
 * builder's starting size and never cuts the result short.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import e.d.b.b.e.r.e_2;
import e.d.b.b.h.a.pb3;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    /**
     * Int addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1, 0 and 0 gives
     * Integer.MIN_VALUE.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static RemoteException logAndCreateRemoteException(
            String methodName, Throwable cause) {
        // The name and cause go only to e_2.B2; the returned RemoteException has no message or
        // cause, and the caller must throw it.
        e_2.B2(methodName, cause);
        return new RemoteException();
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The result is the whole builder, including any earlier text, e.g. a builder holding "x" with
     * "a" and "b" returns "xab".
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * The parser's position description comes before the text, so a message reads as its location
     * followed by the detail.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    /**
     * With prefix "n=", 3, ",m=" and 4 the builder holds "n=3,m=4"; text longer than capacity
     * simply grows the builder.
     */
    public static StringBuilder buildStringBuilder(int capacity, String prefix, int num, String mid, int num2) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(num)
                .append(mid)
                .append(num2);
    }

    public static StringBuilder buildStringBuilderLong(int capacity, String prefix, long val, String suffix) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(val)
                .append(suffix);
    }

    public static StringBuilder newStringBuilder(String content) {
        return new StringBuilder()
                .append(content);
    }

    public static StringBuilder buildStringBuilderMixed(String prefix, int num, String mid, int num2, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(num)
                .append(mid)
                .append(num2)
                .append(suffix);
    }

    public static e.d.b.b.f.a readInterface(Parcel parcel) {
        e.d.b.b.f.a interface_ = e.d.b.b.f.a.a_2.Z(parcel.readStrongBinder());
        // The binder must be read before recycle, and the caller must not use the parcel once this
        // returns.
        parcel.recycle();
        return interface_;
    }

    /**
     * The tag is used only for Log.w and is not part of the message.
     */
    public static void logWarning(int capacity, String prefix, int position, String tag) {
        String message = new StringBuilder(capacity)
                .append(prefix)
                .append(position)
                .toString();
        Log.w(tag, message);
    }

    public static void checkAndPut(
            String keyDesc, String key,
            pb3 notNull, String valueDesc,
            LinkedHashMap map, String putKey, pb3 putValue) {
        // The put runs only after both e_2.J calls return; the map entry uses putKey and putValue,
        // which may differ from the checked key and notNull.
        e_2.J(keyDesc, key);
        e_2.J(notNull, valueDesc);
        map.put(putKey, putValue);
    }

    public static void appendChar(StringBuilder sb, String prefix, char c, String suffix) {
        sb.append(prefix);
        sb.append(c);
        sb.append(suffix);
    }

    public static void appendLong(StringBuilder sb, String prefix, long val, String suffix) {
        sb.append(prefix);
        sb.append(val);
        sb.append(suffix);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The whole builder, including any earlier text, is logged, and sb still holds the appended
     * text afterwards.
     */
    public static void appendAndLogWarning(StringBuilder sb, String a, String b, String gap, String tag) {
        sb.append(a);
        sb.append(b);
        sb.append(gap);
        Log.w(tag, sb.toString());
    }

    public static String buildString(int capacity, String prefix, int num) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(num)
                .toString();
    }

    public static String buildStringFive(int capacity, String prefix, int num, String mid, int num2) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(num)
                .append(mid)
                .append(num2)
                .toString();
    }

    public static String buildStringLong(int capacity, String prefix, long val, String suffix) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(val)
                .append(suffix)
                .toString();
    }

    /**
     * Each part goes through string conversion, so a missing adapter or layout manager shows as
     * "null"; rv itself must not be null.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager()
                + ", context:" + rv.getContext());
        return sb.toString();
    }

    public static String concatInt(String prefix, int val) {
        return prefix + val;
    }

    /**
     * A null uri adds the text "null".
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment f, String suffix) {
        return prefix + f + suffix;
    }
}
