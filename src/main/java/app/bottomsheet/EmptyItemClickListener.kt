package app.bottomsheet

import android.view.MenuItem

/**
 * The default click listener: it handles nothing.
 */
object EmptyItemClickListener : MenuItem.OnMenuItemClickListener {
    /**
     * Returning false marks every click as not handled, so nothing is consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false
}
