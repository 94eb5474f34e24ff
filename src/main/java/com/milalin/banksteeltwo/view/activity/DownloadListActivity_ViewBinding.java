/*
 * Finds the LinearLayout with id activity_download in DownloadListActivity's window or in a given
 * view, assigns it to llDownload, and sets that field back to null on unbind.
 */
package com.milalin.banksteeltwo.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;

public class DownloadListActivity_ViewBinding implements Unbinder {
  private DownloadListActivity target;

  public DownloadListActivity_ViewBinding(DownloadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadListActivity_ViewBinding(DownloadListActivity target, View source) {
    this.target = target;

    // The field is bound to the view with id activity_download, not to a view named after the
    // field; a required view that is missing throws.
    target.llDownload = Utils.findRequiredViewAsType(source, R.id.activity_download, "field 'llDownload'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DownloadListActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDownload = null;
  }
}
