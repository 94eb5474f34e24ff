/*
 * Packs the files to preview into the launching Intent and, on creation, turns them into one pager
 * page per file. Both startAction forms build a list of Bundles, each tagged with a type, and hand
 * it to start, which stores it under the files extra. onCreate adds each Bundle's page index as
 * "position", creates a child fragment from it and fills a titles list in the same order. That
 * list is the state shared with the page-change listener and setTitleData, which rely on titles
 * and pages having the same indexes.
 */
package com.milalin.banksteeltwo.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.adapters.CommonPagerAdapter;
import com.milalin.banksteeltwo.view.base.BaseActivity;
import com.milalin.banksteeltwo.view.fragments.BaseFragment;
import com.milalin.banksteeltwo.view.fragments.PreviewFileChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one or more files, one PreviewFileChildFragment per page. A page is either a file given by
 * title, path and file name (type 1) or a URL whose Base64 content the page fetches (type 2). The
 * pages report their titles through setTitleData; the toolbar shows the current page's title.
 */
public class PreviewFileActivity extends BaseActivity {
    /**
     * Intent extra key for the ArrayList of per-page Bundles.
     */
    private static final String FILES = "files";
    /**
     * Index i holds page i's title; filled in onCreate in page order and changed later by
     * setTitleData.
     */
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;

    /** One local or remote file with its title and file name. */
    public static void startAction(Context context, String title, String path, String fileName, boolean showTitle) {
        Bundle bundle = new Bundle();
        // The type is stored as a double, so readers must use getDouble; getInt on this key
        // returns its default instead.
        bundle.putDouble("type", 1);
        bundle.putString("title", title);
        bundle.putString("filePath", path);
        // A null file name is stored as an empty string, so the page gets a String rather than
        // null.
        bundle.putString("fileName", fileName == null ? "" : fileName);
        ArrayList<Bundle> files = new ArrayList<>();
        files.add(bundle);
        start(context, files, showTitle);
    }

    /** A URL (String) whose file content the page fetches, or a list of file bundles (type 1). */
    @SuppressWarnings("unchecked")
    public static void startAction(Context context, Object data, boolean showTitle) {
        // Any other kind of data, including null, leaves the list empty and the activity opens
        // with no pages.
        ArrayList<Bundle> files = new ArrayList<>();
        if (data instanceof String) {
            Bundle bundle = new Bundle();
            bundle.putDouble("type", 2);
            bundle.putString("url", (String) data);
            files.add(bundle);
        } else if (data instanceof List) {
            // The cast is unchecked, so an element that is not a Bundle throws ClassCastException
            // here.
            for (Bundle b : (List<Bundle>) data) {
                // Each Bundle is copied so that adding the default type leaves the caller's
                // Bundles unchanged.
                Bundle copy = new Bundle(b);
                if (!copy.containsKey("type")) copy.putDouble("type", 1);
                files.add(copy);
            }
        }
        start(context, files, showTitle);
    }

    private static void start(Context context, ArrayList<Bundle> files, boolean showTitle) {
        Intent intent = new Intent(context, PreviewFileActivity.class);
        intent.putParcelableArrayListExtra(FILES, files);
        intent.putExtra("showTitle", showTitle);
        // From a non-Activity context, such as the application, startActivity throws unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setChildViewMatchParent(R.layout.activity_preview_file);
        // The header is hidden only when showTitle is explicitly false; an Intent without the
        // extra keeps it.
        if (!getIntent().getBooleanExtra("showTitle", true)) setHeadGone();
        viewPager = findViewById(R.id.vp_viewpager);
        List<BaseFragment> fragments = new ArrayList<>();
        ArrayList<Bundle> files = getIntent().getParcelableArrayListExtra(FILES);
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                Bundle arg = files.get(i);
                // Gives each page its index, the value that setTitleData expects as position.
                arg.putInt("position", i);
                fragments.add(PreviewFileChildFragment.getInstance(arg));
                titles.add(arg.getString("title", ""));
            }
        }
        viewPager.setAdapter(new CommonPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps every page alive: with 3 pages the limit is 3, more than the 2 neighbours any page
        // has. The max keeps the limit at 1 when there are no files.
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the stored title of the page just selected, so a title set while that page
                // was off screen appears when the page is reached.
                setTitle(titles.get(position));
            }
        });
        // onPageSelected does not fire for the first page, so page 0's title is set here.
        if (!titles.isEmpty()) setTitle(titles.get(0));
    }

    public void setTitleData(String title, int position) {
        // Positions outside the built pages are ignored; for example, position 3 with 3 pages does
        // nothing.
        if (position < 0 || position >= titles.size()) return;
        titles.set(position, title == null ? "" : title);
        // The toolbar changes only when that page is current; other pages show their new title
        // through onPageSelected.
        if (viewPager.getCurrentItem() == position) setTitle(titles.get(position));
    }
}
