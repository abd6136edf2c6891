/*
 * Wraps a binder in a client proxy bound to the flag-provider interface descriptor string.
 */
package app.flags;

import android.os.IBinder;

public final class FlagProviderProxy extends BinderProxyBase implements FlagProvider {
    public FlagProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.flags.IFlagProvider");
    }
}
