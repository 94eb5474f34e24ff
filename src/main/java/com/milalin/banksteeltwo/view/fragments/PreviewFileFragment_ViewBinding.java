/*
 * Connects PreviewFileFragment's ivPhoto and pdfView fields to their views by id, failing if
 * either view is missing, and unbind clears both fields once.
 */
package com.milalin.banksteeltwo.view.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.milalin.banksteeltwo.R;

public class PreviewFileFragment_ViewBinding implements Unbinder {
  private PreviewFileFragment target;

  public PreviewFileFragment_ViewBinding(PreviewFileFragment target, View source) {
    this.target = target;

    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PreviewFileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call fail at the check above.
    this.target = null;

    target.ivPhoto = null;
    target.pdfView = null;
  }
}
