/*
 * Shows the welcome texts from R.array.welcome_pages in a ViewPager, one centered TextView per
 * page. Page changes, Next and Skip are handled by separate listener classes. They read and change
 * this screen's state only through the static getters and setCurrentPage. finishWelcome stores the
 * finished flag, opens StatusSaver and closes this screen. An interstitial ad is loaded at start,
 * and AdShowListener is given both this screen and the ad.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity;

import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.ads.WelcomePrefs;
import app.player.listeners.AdShowListener;
import app.player.listeners.WelcomeFinishListener;
import app.player.listeners.WelcomeNextListener;
import app.player.listeners.WelcomePageChangeListener;

import com.facebook.ads.InterstitialAd;
import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

/**
 * The status saver's welcome, shown until it is finished once: a few pages of text, Skip and Next.
 */
public class WelcomeStatusSaver extends AppCompatActivity {

    public ViewPager viewPager;
    public Button nextButton;
    public Button skipButton;
    public String[] pages;
    /**
     * The page the listeners last recorded through setCurrentPage. As an int field it starts at 0,
     * the pager's first page.
     */
    public int currentPage;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_status_saver);
        // pages must be read before the adapter is set, because getCount and instantiateItem read
        // it.
        pages = getResources().getStringArray(R.array.welcome_pages);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        nextButton = (Button) findViewById(R.id.btn_next);
        skipButton = (Button) findViewById(R.id.btn_skip);
        viewPager.setAdapter(new WelcomePagerAdapter());
        viewPager.addOnPageChangeListener(new WelcomePageChangeListener(this));
        nextButton.setOnClickListener(new WelcomeNextListener(this));
        skipButton.setOnClickListener(new WelcomeFinishListener(this));

        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new AdShowListener(this, interstitialAd));
        interstitialAd.loadAd();
    }

    // Static forwarders so the listeners can reach the welcome's state.
    public static int getNextPage(WelcomeStatusSaver saver, int step) {
        // For example, currentPage 1 with step 1 gives 2. No bound is applied, so a caller must
        // compare the result with the length of pages.
        return saver.currentPage + step;
    }

    public static String[] getPages(WelcomeStatusSaver saver) {
        return saver.pages;
    }

    public static ViewPager getViewPager(WelcomeStatusSaver saver) {
        return saver.viewPager;
    }

    public static Button getNextButton(WelcomeStatusSaver saver) {
        return saver.nextButton;
    }

    public static Button getSkipButton(WelcomeStatusSaver saver) {
        return saver.skipButton;
    }

    public static void setCurrentPage(WelcomeStatusSaver saver, int page) {
        saver.currentPage = page;
    }

    /**
     * Keeps the welcome as finished, so AppUtils.isWelcomePending turns false, then opens the status saver.
     */
    public static void finishWelcome(WelcomeStatusSaver saver) {
        // commit writes synchronously, so the flag is stored before StatusSaver opens. finish then
        // takes the welcome off the back stack, so Back does not return to it.
        new WelcomePrefs(saver).editor.putBoolean(AppUtils.WELCOME_FINISHED, true).commit();
        saver.startActivity(new Intent(saver, StatusSaver.class));
        saver.finish();
    }

    /**
     * An inner class, so it reads the activity's pages and uses the activity as each TextView's
     * context.
     */
    class WelcomePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's own TextView as its key, so a view matches only
            // itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(WelcomeStatusSaver.this);
            page.setGravity(Gravity.CENTER);
            page.setText(pages[position]);
            // The pager shows only what instantiateItem adds to the container, so the view must be
            // added here.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for that position.
            container.removeView((View) object);
        }
    }
}
