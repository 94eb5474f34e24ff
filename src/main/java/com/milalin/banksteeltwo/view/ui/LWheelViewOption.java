package com.milalin.banksteeltwo.view.ui;

/**
 * Options of an LWheelView, built with LWheelViewOption.Builder.
 */
public class LWheelViewOption {

    /** Whether scrolling past the last item continues at the first (and back). */
    public final boolean cycle;
    /** Number of rows shown; odd, the middle one is the selection. */
    public final int visibleItems;

    /**
     * Copies the builder's fields, so changing the builder later leaves this option as it was.
     */
    public LWheelViewOption(Builder builder) {
        this.cycle = builder.cycle;
        this.visibleItems = builder.visibleItems;
    }

    public static class Builder {
        /**
         * Defaults: the wheel stops at its ends and shows five rows.
         */
        private boolean cycle = false;
        private int visibleItems = 5;

        public Builder setCycle(boolean cycle) {
            this.cycle = cycle;
            return this;
        }

        public Builder setVisibleItems(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }
    }
}
