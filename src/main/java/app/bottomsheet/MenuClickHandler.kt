package app.bottomsheet

import android.app.Dialog
import android.view.MenuItem

/**
 * A tapped menu row goes to the helper's click listener, then the dialog closes.
 */
class MenuClickHandler(private val helper: PopupMenuHelper,
                       private val dialog: Dialog) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The listener runs before dismiss, so it still sees the dialog open, and its result is
        // passed on unchanged.
        val handled = helper.clickListener.onMenuItemClick(item)
        dialog.dismiss()
        return handled
    }
}
