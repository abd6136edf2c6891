/*
 * Advances the welcome pager by one page on click, or ends the welcome flow when there is no next
 * page.
 */
package app.player.listeners;

import android.view.View;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity.WelcomeStatusSaver;

public class WelcomeNextListener implements View.OnClickListener {

    public final WelcomeStatusSaver saver;

    public WelcomeNextListener(WelcomeStatusSaver saver) {
        this.saver = saver;
    }

    @Override
    public void onClick(View v) {
        // The next index is checked against the page count: with 4 pages, index 3 is shown, while
        // index 4 is past the end and finishes the flow.
        int nextPage = WelcomeStatusSaver.getNextPage(this.saver, 1);
        if (nextPage < WelcomeStatusSaver.getPages(this.saver).length) {
            WelcomeStatusSaver.getViewPager(this.saver).setCurrentItem(nextPage);
        } else {
            WelcomeStatusSaver.finishWelcome(this.saver);
        }
    }
}
