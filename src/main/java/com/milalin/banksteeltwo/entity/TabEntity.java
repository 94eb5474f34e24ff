/*
 * Supplies a text-only tab to CommonTabLayout through the CustomTabEntity interface, with the
 * title fixed at construction.
 */
package com.milalin.banksteeltwo.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/*CommonTabLayout的一个标签：只有文字，没有图标*/
public class TabEntity implements CustomTabEntity {
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Both icon getters return 0, which is never a valid Android resource id, so selected and
     * unselected tabs get no icon.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
