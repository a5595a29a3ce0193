package com.dorvalin.freshid.error;

import resources.StringResources;

public enum ErrorCode {
    ORG_URL_EMPTY(101);

    private static final int defaultCode = StringResources.defaultError;

    int code;
    // The passed value is not stored, so getCode() falls back to the default message.
    ErrorCode(int code){}

    /**
     * Any stored code of zero or less yields StringResources.defaultError instead.
     */
    public int getCode() {
        return code<=0?defaultCode:code;
    }
}
