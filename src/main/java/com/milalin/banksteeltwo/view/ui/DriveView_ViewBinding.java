/*
 * Binds a DriveView to the widgets under a source view: each field is looked up by its resource id
 * and cast to its declared type, and clicks on the delete icon are routed to the view's onClick.
 * The one-argument constructor uses the view itself as the lookup root. unbind clears every field
 * and the click listener, and it may run only once.
 */
package com.milalin.banksteeltwo.view.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

public class DriveView_ViewBinding implements Unbinder {
  private DriveView target;

  /**
   * Kept apart from target.ivDel because unbind nulls that field before it removes the listener.
   */
  private View view7f080330;

  public DriveView_ViewBinding(DriveView target) {
    this(target, target);
  }

  public DriveView_ViewBinding(final DriveView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the widget is not the asked
    // type; the quoted text names the field in that error message.
    target.tvDriveName = Utils.findRequiredViewAsType(source, R.id.tv_drive_name, "field 'tvDriveName'", TextView.class);
    target.etDriveName = Utils.findRequiredViewAsType(source, R.id.et_drive_name, "field 'etDriveName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    view7f080330 = view;
    // The debouncing listener drops a repeat tap that arrives before its reset, so a double tap
    // makes onClick run once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.etDrivePhone = Utils.findRequiredViewAsType(source, R.id.et_drive_phone, "field 'etDrivePhone'", ContentWithSpaceEditText.class);
    target.etVehicle = Utils.findRequiredViewAsType(source, R.id.et_vehicle, "field 'etVehicle'", EditText.class);
    target.etIdentityCard = Utils.findRequiredViewAsType(source, R.id.et_identity_card, "field 'etIdentityCard'", EditText.class);
  }

  @Override
  public void unbind() {
    DriveView target = this.target;
    // target is set to null on the next line, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriveName = null;
    target.etDriveName = null;
    target.ivDel = null;
    target.etDrivePhone = null;
    target.etVehicle = null;
    target.etIdentityCard = null;

    // Removing the listener keeps the icon from calling back into a DriveView whose fields are
    // already null.
    view7f080330.setOnClickListener(null);
    view7f080330 = null;
  }
}
