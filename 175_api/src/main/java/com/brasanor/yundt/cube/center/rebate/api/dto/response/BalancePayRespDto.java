/*
 * Reports the outcome of a rebate payment as two strings, a result code and a message.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BalancePayRespDto", description = "返利支付响应对象")
public class BalancePayRespDto {

    /**
     * The Swagger text lists SUCCESS and FAIL as code values, but the field is a free String, and
     * nothing here rejects other values or null.
     */
    @ApiModelProperty(name = "code", value = "结果编码（SUCCESS、FAIL）")
    private String code;

    @ApiModelProperty(name = "msg", value = "结果说明")
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
