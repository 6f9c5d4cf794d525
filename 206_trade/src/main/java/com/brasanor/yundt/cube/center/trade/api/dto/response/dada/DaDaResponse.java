/*
 * Wraps a reply from the delivery service: a status text, a numeric code, a message, and a typed
 * result such as one of the response DTOs in this package.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaResponse", description = "达达接口的响应dto")
public class DaDaResponse<T> {
    @ApiModelProperty("响应状态，成功为success，失败为fail")
    private String status;

    /**
     * Per the annotations, code 0 and status success mean the call worked; check both before
     * trusting result.
     */
    @ApiModelProperty("响应返回码，0为成功")
    private Integer code;

    @ApiModelProperty("响应描述")
    private String msg;

    @ApiModelProperty("响应结果")
    private T result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
