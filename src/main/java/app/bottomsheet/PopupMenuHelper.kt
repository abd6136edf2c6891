/*
 * Builds and shows a bottom-sheet dialog that lists the items of a menu resource in a
 * RecyclerView. Callers get a PopupOptions from the companion builder, set its fields and title,
 * then call show. show copies those options into a PopupMenuHelper and fills in defaults on it. It
 * inflates the sheet layout, chooses the title text, adds a top margin for untitled grids and,
 * only when menuRes is positive, inflates the menu and hands its items to a MenuAdapter.
 */
package app.bottomsheet

import android.support.design.widget.BottomSheetDialog
import android.support.v7.view.menu.MenuBuilder
import android.support.v7.view.SupportMenuInflater
import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.bottomsheet.adapter.MenuAdapter

/**
 * Holds the settings for one shown sheet; show fills layoutManager and adapter in place when they
 * are null, so later steps read the filled values.
 */
class PopupMenuHelper(var titleRes: Int,
                      var title: String?,
                      var menuRes: Int,
                      var layoutManager: RecyclerView.LayoutManager?,
                      var adapter: MenuAdapter?,
                      var clickListener: MenuItem.OnMenuItemClickListener,
                      var cancelable: Boolean,
                      var showIcons: Boolean) {
    companion object {
        fun builder(context: Context): PopupOptions {
            return BuilderFactory.builder(context)
        }
    }

    /**
     * Its fields and setTitle can be set in any order; show reads them once, at the moment it is
     * called.
     */
    class PopupOptions(private val context: Context) {
        /**
         * Private and set only through the chaining setTitle; an empty value leads to a hidden
         * title line.
         */
        private var title: String = ""
        var menuRes: Int = 0
        var layoutManager: RecyclerView.LayoutManager? = null
        var clickListener: MenuItem.OnMenuItemClickListener = EmptyItemClickListener
        var cancelable: Boolean = true
        var showIcons: Boolean = true

        public fun setTitle(title: String): PopupOptions {
            this.title = title
            return this
        }

        fun show() {
            val helper = PopupMenuHelper(0, title, menuRes, layoutManager, null,
                clickListener, cancelable, showIcons)
            val contentView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_horizontal_list, null)

            val title = contentView.findViewById<View>(R.id.text_title) as TextView
            // A positive titleRes takes priority over the title string; a null or blank string
            // hides the title view with GONE so it takes no space.
            helper.titleRes.let {
                if (it > 0) {
                    title.setText(it)
                    title.visibility = View.VISIBLE

                } else {
                    helper.title.let {
                        if (!it.isNullOrBlank()) {
                            title.text = it
                            title.visibility = View.VISIBLE
                        } else {
                            title.visibility = View.GONE
                        }
                    }
                }
            }

            val dialog = BottomSheetDialog(context).apply {
                setContentView(contentView)
            }

            // Runs after setContentView, which attaches contentView to the dialog's container and
            // so gives it layout params to cast. Example: at density 2.0, 24 * 2.0 + 0.5 = 48.5,
            // truncated to 48 px; the added 0.5 rounds to the nearest pixel.
            contentView.findViewById<View>(R.id.text_title).let {
                if (it.visibility != View.VISIBLE && helper.layoutManager is GridLayoutManager) {
                    (contentView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // 24dp converted to pixels
                        topMargin = (24 * contentView.context.resources.displayMetrics.density + 0.5).toInt()
                        contentView.layoutParams = this
                    }
                }
            }

            contentView.findViewById<View>(R.id.recycler_view).let {
                val recyclerView = it as RecyclerView
                // With a menuRes of 0 or less, the list gets no adapter or layout manager, so the
                // sheet shows only its title.
                if (helper.menuRes > 0) {
                    if (helper.layoutManager == null) {
                        helper.layoutManager = LinearLayoutManager(recyclerView.context,
                            LinearLayoutManager.VERTICAL, false)
                    }

                    // The item layout must match the layout manager: grids use item_grid, and any
                    // other manager uses item_linear.
                    val layoutRes = if (helper.layoutManager is GridLayoutManager) {
                        R.layout.item_grid
                    } else {
                        R.layout.item_linear
                    }

                    if (helper.adapter == null) {
                        val recyclerContext = recyclerView.context
                        // The menu is inflated into a standalone MenuBuilder with the
                        // RecyclerView's context, then copied into a list in menu order.
                        val menu: Menu = MenuBuilder(recyclerContext)
                        SupportMenuInflater(recyclerContext).inflate(helper.menuRes, menu)
                        val menuItems = (0 until menu.size()).map { index -> menu.getItem(index) }

                        // The click handler receives both the helper and the dialog, so it can
                        // only be built after the dialog exists.
                        helper.adapter = MenuAdapter(menuItems, MenuClickHandler(helper, dialog), layoutRes,
                            helper.showIcons)
                    }
                    recyclerView.adapter = helper.adapter
                    recyclerView.layoutManager = helper.layoutManager
                }
            }

            // Shown only after the title, margin and list are fully configured.
            dialog.show()
        }
    }

    /**
     * Each call returns a new PopupOptions, so settings never carry over from one sheet to the
     * next.
     */
    private object BuilderFactory {
        fun builder(context: Context): PopupOptions = PopupOptions(context)
    }
}
