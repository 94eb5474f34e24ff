// Replacement for TakePhoto 4.x's TakePhotoOptions (not served on Maven Central).
package org.devio.takephoto.model;

public class TakePhotoOptions {
    /**
     * TakePhotoImpl reads neither flag; in TakePhoto they choose its own gallery and fix rotation.
     */
    private boolean withOwnGallery;
    private boolean correctImage;

    public boolean isWithOwnGallery() {
        return withOwnGallery;
    }

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
