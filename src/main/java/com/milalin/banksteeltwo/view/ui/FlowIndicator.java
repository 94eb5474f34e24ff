package com.milalin.banksteeltwo.view.ui;

/**
 * A flow indicator hears view switches through ViewSwitchListener and scroll offsets through
 * onScrolled.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
	/**
	 * Set the current ViewFlow.
	 */
	public void setViewFlow(ViewFlow view);

	/**
	 * Called when the ViewFlow is scrolled.
	 */
	public void onScrolled(int h, int v, int oldh, int oldv);
}
