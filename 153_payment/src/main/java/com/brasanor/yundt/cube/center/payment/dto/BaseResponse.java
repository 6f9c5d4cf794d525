package com.brasanor.yundt.cube.center.payment.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

/**
 * Base of the payment center's answers: result SUCCESS or FAIL, on FAIL the code and message, and
 * the data of the answer.
 */
public class BaseResponse extends BaseDto {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "result", value = "处理结果（SUCCESS、FAIL）")
    private String result;

    @ApiModelProperty(name = "failCode", value = "失败编码")
    private String failCode;

    @ApiModelProperty(name = "failMsg", value = "失败原因")
    private String failMsg;

    @ApiModelProperty(name = "data", value = "响应数据")
    private Object data;

    public BaseResponse() {
    }

    /**
     * A response read back from its field map.
     */
    public BaseResponse(String result) {
        this.result = result;
    }

    public BaseResponse(Map<String, String> data) {
        map2Bean(data);
    }

    public BaseResponse(String result, String failCode, String failMsg) {
        this.result = result;
        this.failCode = failCode;
        this.failMsg = failMsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFailCode() {
        return failCode;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    /**
     * The code of the result: "0" on SUCCESS, else the fail code.
     */
    public String getResultCode() {
        return "SUCCESS".equals(result) ? "0" : failCode;
    }

    /**
     * The message of the result: the fail message.
     */
    public String getResultMsg() {
        return failMsg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
