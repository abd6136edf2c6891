/*
 * Keeps the welcome screen's buttons in step with the pager. On each page change it records the
 * current page. On the last page the next button reads as start and skip is hidden, while on any
 * other page the next text returns and skip is shown again. Scroll callbacks are ignored.
 */
package app.player.listeners;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.WelcomeStatusSaver;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

public class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {

    public final WelcomeStatusSaver saver;

    public WelcomePageChangeListener(WelcomeStatusSaver saver) {
        this.saver = saver;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is stored first, so other handlers work from the page actually on screen.
        WelcomeStatusSaver.setCurrentPage(this.saver, position);
        // With 4 pages, only position 3 counts as the last.
        if (position == WelcomeStatusSaver.getPages(this.saver).length - 1) {
            WelcomeStatusSaver.getNextButton(this.saver).setText(this.saver.getString(R.string.start));
            WelcomeStatusSaver.getSkipButton(this.saver).setVisibility(View.GONE);
            return;
        }
        WelcomeStatusSaver.getNextButton(this.saver).setText(this.saver.getString(R.string.next));
        WelcomeStatusSaver.getSkipButton(this.saver).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
