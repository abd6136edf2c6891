package app.flags;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of a binder proxy: keeps the remote binder and the interface descriptor it speaks.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * Both fields are final, so asBinder always returns the binder given here.
     */
    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
