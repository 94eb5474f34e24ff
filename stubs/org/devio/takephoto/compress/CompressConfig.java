// Replacement for TakePhoto 4.x's CompressConfig (not served on Maven Central): the limits a picked
// image is shrunk to (file size in bytes, longest side in pixels).
package org.devio.takephoto.compress;

public class CompressConfig {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private boolean enableReserveRaw = true;

    private CompressConfig() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    /** Whether the original file is kept next to the compressed one. */
    public void enableReserveRaw(boolean enableReserveRaw) {
        // Nothing in the stub reads this, so the original file is always kept. The library deletes
        // the raw file after compressing when this is false.
        this.enableReserveRaw = enableReserveRaw;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
