/*
 * Adds a single read-only filePath string to BaseData; it is null when unset.
 */
package com.milalin.banksteeltwo.entity;

public class UploadFileData extends BaseData {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
