/*
 * Opens on the image the caller picked and lets the user swipe through the list passed in the
 * intent. onCreate reads three extras: "itemList", the start position "pos" (default 0) and
 * "isDeleteVisible". That flag defaults to false, which hides the button with GONE. Delete removes
 * the current entry from the list, deletes its file and rebuilds the pager.
 */
package com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.ads.VideoItem;
import app.mediabrowser.ImagePagerAdapter;

import com.pelvoza.hd.mxplayer.hdplayer.fullhdplayer.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the status images from the tapped one; the delete button shows only when asked.
 */
public class ImageViewer extends AppCompatActivity implements View.OnClickListener {

    public ViewPager viewPager;
    public Button deleteButton;
    public ArrayList<VideoItem> itemList;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        itemList = (ArrayList<VideoItem>) getIntent().getSerializableExtra("itemList");
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new ImagePagerAdapter(this, itemList));
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        deleteButton = (Button) findViewById(R.id.btn_delete);
        deleteButton.setVisibility(getIntent().getBooleanExtra("isDeleteVisible", false) ? View.VISIBLE : View.GONE);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Deletes the shown image's file and drops its page; the viewer closes with the last one.
     */
    @Override
    public void onClick(View view) {
        int position = viewPager.getCurrentItem();
        new File(itemList.remove(position).path).delete();
        if (itemList.isEmpty()) {
            finish();
            return;
        }
        // Setting a new adapter rebuilds the pages over the shorter list, so the position is set
        // again after it.
        viewPager.setAdapter(new ImagePagerAdapter(this, itemList));
        // The same index now shows the next image. Deleting the last page steps back one: with 3
        // images, deleting index 2 leaves 2 images and shows index 1.
        viewPager.setCurrentItem(Math.min(position, itemList.size() - 1));
    }
}
