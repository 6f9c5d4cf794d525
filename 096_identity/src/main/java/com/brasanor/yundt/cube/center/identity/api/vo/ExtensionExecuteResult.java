/*
 * Holds the result of an extension run as a Boolean flag and an IdentityExceptionCode, each null
 * until its setter is called.
 */
package com.brasanor.yundt.cube.center.identity.api.vo;

import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;

public class ExtensionExecuteResult {
    /**
     * 是否成功
     */
    Boolean flag;
    /**
     * 异常
     */
    IdentityExceptionCode exceptionCode;

    /**
     * The value is boxed, so a caller that unboxes it must handle null when setFlag was never
     * called.
     */
    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public IdentityExceptionCode getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(IdentityExceptionCode exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
}
