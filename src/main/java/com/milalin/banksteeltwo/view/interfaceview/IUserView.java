package com.milalin.banksteeltwo.view.interfaceview;

/**
 * View callback of the user request manager.
 */
public interface IUserView extends IBaseViewInterface {
}
