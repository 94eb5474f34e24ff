package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

/**
 * The reply envelope every request is parsed into; the entities of the single requests extend it.
 * status is "true"/"success" on success; validateCode "1" or code "0" means the login is still valid;
 * cmd tells which request the reply belongs to; error/errorCode describe a failure.
 */
public class BaseData implements Serializable {
    /**
     * All envelope fields are strings and are null when the reply leaves them out.
     */
    private String status;
    private String validateCode;
    private String code;
    private String cmd;
    private String error;
    private String errorCode;

    public String getStatus() {
        return status;
    }

    /**
     * Unlike most entity fields these have setters, so an envelope can be filled without a reply.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
