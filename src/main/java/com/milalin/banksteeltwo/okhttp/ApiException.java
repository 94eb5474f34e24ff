package com.milalin.banksteeltwo.okhttp;

/**
 * A failed request or download, with the code that tells why.
 */
public class ApiException extends Exception {

    /**
     * Final, so set once by the constructor and never changed.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
