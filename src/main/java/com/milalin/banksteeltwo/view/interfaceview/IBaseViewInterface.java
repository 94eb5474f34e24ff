package com.milalin.banksteeltwo.view.interfaceview;

import com.milalin.banksteeltwo.entity.BaseData;

/**
 * View callback of the Volley request managers in ao.impl: the manager shows/hides the loading
 * dialog and hands the parsed result to the view.
 */
public interface IBaseViewInterface {

    /** Shows (true) or hides (false) the loading dialog. */
    void isShowDialog(boolean isShow);

    /** Receives the parsed reply of a request. */
    void updateView(BaseData data);
}
