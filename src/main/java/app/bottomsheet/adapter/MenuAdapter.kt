/*
 * Binds a list of MenuItems to RecyclerView rows inflated from a layout chosen by the caller,
 * which must contain image_icon and text_title views. Each bind sets the row's icon, title and a
 * new click action for that row's item.
 */
package app.bottomsheet.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.bottomsheet.R

class MenuAdapter(var items: List<MenuItem>,
                  var clickListener: MenuItem.OnMenuItemClickListener?,
                  var itemLayoutRes: Int,
                  var showIcons: Boolean) : RecyclerView.Adapter<MenuAdapter.MenuItemHolder>() {

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        val item = items[position]

        // The icon is hidden when showIcons is false or the item has no icon; GONE removes its
        // space from the row.
        holder.icon.visibility = if (showIcons && item.icon != null) View.VISIBLE else View.GONE
        holder.icon.setImageDrawable(item.icon)

        holder.title.text = item.title

        // Replaced on every bind because holders are recycled, so the row would otherwise keep a
        // listener for an earlier item.
        holder.itemView.setOnClickListener(ItemClickAction(this, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        // attachToRoot false lets RecyclerView add the view itself while still using the parent's
        // layout params.
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutRes, parent, false)
        return MenuItemHolder(view)
    }

    override fun getItemCount(): Int = items.size

    class MenuItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById<View>(R.id.image_icon) as ImageView
        var title: TextView = view.findViewById<View>(R.id.text_title) as TextView
    }
}
