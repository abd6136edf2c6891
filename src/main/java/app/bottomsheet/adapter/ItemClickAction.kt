package app.bottomsheet.adapter

import android.view.MenuItem
import android.view.View

/**
 * A row's click hands its menu item to the adapter's listener.
 */
class ItemClickAction(private val adapter: MenuAdapter,
                      private val item: MenuItem) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no listener set on the adapter, a tap does nothing.
        adapter.clickListener?.onMenuItemClick(item)
    }
}
