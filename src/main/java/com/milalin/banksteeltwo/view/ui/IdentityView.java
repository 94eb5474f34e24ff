/*
 * Collects one pickup identity, an ID number and a contact, in a row its creator identifies by
 * viewId. The delete icon reports that id through the callback given at construction. The second
 * constructor pre-fills from an existing entry, and the getters read the input back trimmed.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 凭身份证提货的一行输入：身份证号和联系方式，行尾删除按钮回调
 * IIdentifyChange.delCertId(本行 id)。
 */
public class IdentityView extends LinearLayout {

    @BindView(R.id.et_contact_type)
    ContentWithSpaceEditText etContactType;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.et_cert_id)
    EditText etCertId;

    private final String viewId;
    private final IIdentifyChange mChange;

    public IdentityView(Context context, String viewId, IIdentifyChange change) {
        super(context);
        this.viewId = viewId;
        this.mChange = change;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_identity, this, true);
        ButterKnife.bind(this);
    }

    /** A row filled with an entry of the application being changed. */
    public IdentityView(Context context, String viewId, DeliveryApplyChangeData.DataBean.ShipTypeDetailsBean detail,
                        IIdentifyChange change) {
        // The basic constructor binds the views first; a null detail leaves both fields empty.
        this(context, viewId, change);
        if (detail != null) {
            etCertId.setText(detail.getIdentity());
            etContactType.setText(detail.getPhone());
        }
    }

    public String getViewId() {
        return viewId;
    }

    public String getShenfenzheng() {
        return etCertId.getText().toString().trim();
    }

    /**
     * The contact is read through getTextWithoutSpace and then trimmed; both getters give an empty
     * string for input that is only whitespace.
     */
    public String getContactType() {
        return etContactType.getTextWithoutSpace().trim();
    }

    @OnClick(R.id.iv_del)
    void onClick() {
        // When mChange is null, the tap has no effect.
        if (mChange != null) {
            mChange.delCertId(viewId);
        }
    }

    public interface IIdentifyChange {
        void delCertId(String viewId);
    }
}
