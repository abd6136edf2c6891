/*
 * Pager adapter that shows count pages; the first page is a VideoFragment and every other page an
 * ImageFragment.
 */
package app.mediabrowser;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.folder.actions.ImageFragment;
import app.folder.actions.VideoFragment;

public class FragmentCountAdapter extends FragmentPagerAdapter {
    /**
     * Fixed at construction; getCount returns it unchanged.
     */
    public int count;

    public FragmentCountAdapter(FragmentManager manager, int i) {
        super(manager);
        this.count = i;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    /**
     * Page 0 is the status videos, page 1 the status images.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position past 0 gets an image page; e.g. with a count of 3, pages 1 and 2 are both
        // ImageFragment instances.
        return position == 0 ? new VideoFragment() : new ImageFragment();
    }
}
