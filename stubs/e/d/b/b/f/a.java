package e.d.b.b.f;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for a Play services client binder interface, with its stub a_2.
 */
public interface a extends IInterface {
    String DESCRIPTOR = "e.d.b.b.f.a";

    /** A binder that holds the interface locally. */
    abstract class a_2 extends Binder implements a {
        protected a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the binder's local interface where it holds one, else one over the binder. */
        public static a Z(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a) {
                return (a) local;
            }
            return () -> binder;
        }
    }
}
