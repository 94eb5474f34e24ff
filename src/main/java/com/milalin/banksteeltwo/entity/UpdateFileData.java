/*
 * Adds a single read-only uploadUrl string to BaseData; it is null when unset.
 */
package com.milalin.banksteeltwo.entity;

public class UpdateFileData extends BaseData {
    private String uploadUrl;

    public String getUploadUrl() {
        return uploadUrl;
    }
}
