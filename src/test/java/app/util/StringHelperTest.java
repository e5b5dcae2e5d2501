/*
 * Pins the behaviour of StringHelper's builder, logging and parcel helpers under Robolectric.
 * Robolectric supplies Android classes such as Parcel, Log and RecyclerView, and it records log
 * calls in ShadowLog for the assertions.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import e.d.b.b.f.a;
import e.d.b.b.h.a.pb3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void builderHelpersLeaveTheirTextInTheCallersBuilder() {
        StringBuilder sb = new StringBuilder("held ");
        // appendTwo writes into the caller's builder and returns its full text, so the earlier
        // "held " prefix is kept.
        assertEquals("held ab", StringHelper.appendTwo(sb, "a", "b"));
        StringHelper.appendChar(sb, " [", 'c', "]");
        assertEquals("held ab [c]", sb.toString());
        // The first argument, 2, does not appear in the text, which is built from the other four.
        assertEquals("row 3 of 40", StringHelper.buildStringFive(2, "row ", 3, " of ", 40));
    }

    @Test
    public void remoteExceptionIsReturnedWithoutItsCauseAndTheMethodIsLogged() {
        IOException cause = new IOException("binder died");
        // The exception comes back with no cause; the IOException is instead logged under the tag
        // e_2, with the method name as the message.
        RemoteException exception = StringHelper.logAndCreateRemoteException("getPacks", cause);

        assertNull(exception.getCause());
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("e_2").get(0);
        assertEquals("getPacks", logged.msg);
        assertSame(cause, logged.throwable);
    }

    @Test
    public void readInterfaceGivesTheInterfaceOfTheBinderInTheParcel() {
        a.a_2 binder = new a.a_2() { };
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinds so readInterface reads the binder just written; since a_2 attaches itself as its
        // local interface, the same object comes back.
        parcel.setDataPosition(0);

        assertSame(binder, StringHelper.readInterface(parcel));
    }

    @Test
    public void checkAndPutWritesTheMapOnlyWhenBothChecksPass() {
        LinkedHashMap<String, pb3> map = new LinkedHashMap<>();
        try {
            // The null value fails the check with the given message before any write, so the map
            // stays empty.
            StringHelper.checkAndPut("key", "pack", null, "value must not be null", map, "pack", null);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("value must not be null", expected.getMessage());
        }
        assertTrue(map.isEmpty());

        pb3 value = new pb3();
        StringHelper.checkAndPut("key", "pack", value, "value must not be null", map, "pack", value);
        assertSame(value, map.get("pack"));
    }

    @Test
    public void exceptionLabelIsAppendedAndTheWholeBuilderReturned() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        // The label is appended after a space, and the whole builder is returned, including its
        // "Crash:" prefix.
        assertEquals("Crash: " + list + ", adapter:null, layout:null, context:" + list.getContext(),
                StringHelper.appendExceptionLabel(list, new StringBuilder("Crash:")));
    }

    @Test
    public void warningsAreLoggedUnderTheirTag() {
        StringHelper.logWarning(4, "Invalid position ", 7, "Stickers");
        // Logs the builder's text after "a", "b" and " " are appended, so the second log entry
        // keeps the "held " prefix.
        StringHelper.appendAndLogWarning(new StringBuilder("held "), "a", "b", " ", "Stickers");

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Stickers");
        assertEquals(Log.WARN, logged.get(0).type);
        assertEquals("Invalid position 7", logged.get(0).msg);
        assertEquals("held ab ", logged.get(1).msg);
    }
}
