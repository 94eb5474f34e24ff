/*
 * Builds the five apply-state layouts from a context. Each static method constructs a fresh view
 * whose constructor inflates its own XML, so nothing is cached and two calls give two separate
 * view trees. Callers then ask the returned view for its ViewHolder to reach its children.
 */
package com.milalin.banksteeltwo.view.ui.factory;

import android.content.Context;

import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyAudit;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyError;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyIntro;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplyLock;
import com.milalin.banksteeltwo.view.ui.factory.viewholder.DDRApplySuccess;

public class LayoutFactory {

    /**
     * The caller decides where to attach the returned view; this method only creates and inflates
     * it.
     */
    public static DDRApplyIntro getDDRApplyIntroLayout(Context context) {
        return new DDRApplyIntro(context);
    }

    public static DDRApplyAudit getDDRApplyAuditLayout(Context context) {
        return new DDRApplyAudit(context);
    }

    public static DDRApplyError getDDRApplyErrorLayout(Context context) {
        return new DDRApplyError(context);
    }

    public static DDRApplySuccess getDDRApplySuccessLayout(Context context) {
        return new DDRApplySuccess(context);
    }

    public static DDRApplyLock getDDRApplyLockLayout(Context context) {
        return new DDRApplyLock(context);
    }
}
