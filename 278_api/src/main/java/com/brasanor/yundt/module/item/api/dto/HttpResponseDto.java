/*
 * Serializable envelope for a result returned by the inventory system's interface: a code, a
 * message and an untyped payload, with hand-written accessors.
 */
package com.brasanor.yundt.module.item.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "HttpResponseDto", description = "进销存接口返回结果")
public class HttpResponseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code is stored as a string, so callers compare it as text, not as a number.
     */
    @ApiModelProperty(name = "errorCode", value = "返回码")
    private String errorCode;

    @ApiModelProperty(name = "errorMessage", value = "返回信息")
    private String errorMessage;

    /**
     * Declared as Object, so callers must cast or convert it to the type they expect. Because the
     * class is Serializable, this payload must also be serializable, or Java serialization of the
     * envelope fails.
     */
    @ApiModelProperty(name = "returnObject", value = "返回数据")
    private Object returnObject;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Object getReturnObject() {
        return returnObject;
    }

    public void setReturnObject(Object returnObject) {
        this.returnObject = returnObject;
    }
}
