package com.milalin.banksteeltwo.view.interfaceview;

/**
 * View callback of the resources request manager.
 */
public interface IResourcesView extends IBaseViewInterface {
}
