package app.flags;

import android.os.IInterface;

/**
 * The remote flag provider's interface.
 */
public interface FlagProvider extends IInterface {
}
