package com.milalin.banksteeltwo.view.interfaceview;

/**
 * View callback of the category request manager.
 */
public interface ICategoryView extends IBaseViewInterface {
}
