/*
 * Base holder that keeps the root view its subclasses bind their fields under.
 */
package com.milalin.banksteeltwo.view.ui.factory.viewholder;

import android.view.View;

public class LViewHolder {
    public View itemView;
    LViewHolder(View itemView){
        this.itemView = itemView;
    }
}
