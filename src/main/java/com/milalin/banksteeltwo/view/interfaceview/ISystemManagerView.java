/*
 * Callback contract for the system-manager requests. Besides the loading-dialog and generic update
 * calls it inherits, it adds one method per specific request, each receiving that request's parsed
 * reply.
 */
package com.milalin.banksteeltwo.view.interfaceview;

import com.milalin.banksteeltwo.entity.BaseData;
import com.milalin.banksteeltwo.entity.DeleteMessageData;
import com.milalin.banksteeltwo.entity.MessageCenterData;

/**
 * View callback of ao.impl.SystemManagerImpl.
 */
public interface ISystemManagerView extends IBaseViewInterface {

    void getSign(BaseData data);

    void getIsPush(BaseData data);

    void getSuggest(BaseData data);

    void checkUpDate(BaseData data);

    void getHistoryMessage(MessageCenterData data);

    void getDeleteMessage(DeleteMessageData data);
}
