/*
 * Inflates its row layout into itself and can be pre-filled from an existing delivery entry. The
 * getters return trimmed input for the owner to collect, and onClick passes this row's id to
 * ITidanChange so the owner can tell which row to delete.
 */
package com.milalin.banksteeltwo.view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.milalin.banksteeltwo.R;
import com.milalin.banksteeltwo.entity.DeliveryApplyChangeData;
import com.milalin.banksteeltwo.view.ui.edittext.ContentWithSpaceEditText;

import butterknife.ButterKnife;

/**
 * 凭买家提货单号提货的一行输入：提单编号和联系方式，行尾删除按钮回调
 * ITidanChange.delBill(本行 id)。
 */
public class TidanView extends LinearLayout {

    ContentWithSpaceEditText etContactType;
    ImageView ivDel;
    EditText etTidanNum;

    /**
     * Identifier the owner assigned to this row; it is handed back on delete.
     */
    private final String viewId;
    private final ITidanChange mChange;

    public TidanView(Context context, String viewId, ITidanChange change) {
        super(context);
        this.viewId = viewId;
        this.mChange = change;
        setOrientation(VERTICAL);
        // With attachToRoot true, the layout's views become children of this LinearLayout itself.
        LayoutInflater.from(context).inflate(R.layout.view_tidan, this, true);
        ButterKnife.bind(this);
    }

    /** A row filled with an entry of the application being changed. */
    public TidanView(Context context, String viewId, DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean detail,
                     ITidanChange change) {
        this(context, viewId, change);
        // A null detail leaves both fields empty.
        if (detail != null) {
            etTidanNum.setText(detail.getDeliveryCode());
            etContactType.setText(detail.getPhone());
        }
    }

    public String getViewId() {
        return viewId;
    }

    public String getTidanNum() {
        // Trimmed, so input made only of spaces comes back as an empty string.
        return etTidanNum.getText().toString().trim();
    }

    public String getContactType() {
        return etContactType.getTextWithoutSpace().trim();
    }

    void onClick() {
        if (mChange != null) {
            mChange.delBill(viewId);
        }
    }

    public interface ITidanChange {
        void delBill(String viewId);
    }
}
