package com.milalin.banksteeltwo.view.adapters;

import android.content.Context;

import com.milalin.banksteeltwo.view.ui.PhotoPagerAdapter;

import java.util.ArrayList;

/**
 * The zoomable picture pages of RzPhotoActivity: PhotoPagerAdapter without its own long-press save
 * (the activity saves the current page itself).
 */
public class RzPhotoPagerAdapter extends PhotoPagerAdapter {

    public RzPhotoPagerAdapter(ArrayList<String> pics, Context context) {
        // The context goes first in the parent's constructor; false is the save flag described
        // above.
        super(context, pics, false);
    }
}
