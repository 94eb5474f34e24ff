/*
 * Collects one driver's pickup details in a row that its creator identifies by viewId. The creator
 * passes a callback at construction, and the delete icon reports the row's id through it. The
 * second constructor pre-fills the fields from an existing entry. The getters read the current
 * input back, trimmed.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DeliveryApplyChangeData;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 凭车船号提货的一行输入：司机姓名、手机号、车船号、身份证号，行尾删除按钮回调
 * IDrvieChange.delDrive(本行 id)。
 */
public class DriveView extends LinearLayout {

    @BindView(R.id.tv_drive_name)
    TextView tvDriveName;
    @BindView(R.id.et_drive_name)
    EditText etDriveName;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.et_drive_phone)
    ContentWithSpaceEditText etDrivePhone;
    @BindView(R.id.et_vehicle)
    EditText etVehicle;
    @BindView(R.id.et_identity_card)
    EditText etIdentityCard;

    /**
     * Chosen by the creator and handed back unchanged by delDrive.
     */
    private final String viewId;
    private final IDrvieChange mChange;

    public DriveView(Context context, String viewId, IDrvieChange change) {
        super(context);
        this.viewId = viewId;
        this.mChange = change;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_drive, this, true);
        ButterKnife.bind(this);
    }

    /** A row filled with an entry of the application being changed. */
    public DriveView(Context context, String viewId, DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean detail,
                     IDrvieChange change) {
        // Delegates to the basic constructor first so the views are bound before being filled; a
        // null detail leaves an empty row.
        this(context, viewId, change);
        if (detail != null) {
            etDriveName.setText(detail.getName());
            etDrivePhone.setText(detail.getPhone());
            etVehicle.setText(detail.getVehicle());
            etIdentityCard.setText(detail.getIdentity());
        }
    }

    public String getViewId() {
        return viewId;
    }

    /**
     * The getters return trimmed text, so a field holding only spaces reads as an empty string;
     * the phone is read through getTextWithoutSpace before trimming.
     */
    public String getDriveName() {
        return etDriveName.getText().toString().trim();
    }

    public String getDrivePhone() {
        return etDrivePhone.getTextWithoutSpace().trim();
    }

    public String getDriveLicenseplate() {
        return etVehicle.getText().toString().trim();
    }

    @OnClick(R.id.iv_del)
    void onClick() {
        // A row built without a callback ignores the delete tap.
        if (mChange != null) {
            mChange.delDrive(viewId);
        }
    }

    public interface IDrvieChange {
        void delDrive(String viewId);
    }
}
