/*
 * Forwards a folder row's more-button tap, with the bound position, to the adapter's
 * ItemClickCallback.
 */
package app.mediabrowser;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public ItemClickListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickCallback.onItemClick(view, position);
    }
}
