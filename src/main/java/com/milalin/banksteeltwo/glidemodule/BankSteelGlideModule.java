package com.milalin.banksteeltwo.glidemodule;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates {@code GlideApp} beside it.
 */
@GlideModule
public final class BankSteelGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning the manifest for old-style modules, which saves
     * that work at startup.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
