/*
 * Returns the result of rebinding one gift card, pairing its plain and encrypted card numbers with
 * a result code and message.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Does not extend BaseRespDto, so only the four fields below are carried.
 */
@ApiModel(value = "GiftCardRebindRespDto", description = "礼品卡重新绑定RespDto")
public class GiftCardRebindRespDto {

    /**
     * 礼品卡卡号
     */
    @ApiModelProperty(name = "code", value = "礼品卡卡号")
    private String code;

    /**
     * 礼品卡加密卡号
     */
    @ApiModelProperty(name = "encryptionCode", value = "礼品卡加密卡号")
    private String encryptionCode;

    /**
     * 操作标识
     */
    @ApiModelProperty(name = "resultCode", value = "操作标识")
    private String resultCode = "0";

    /**
     * 失败消息
     */
    @ApiModelProperty(name = "resultMsg", value = "失败消息")
    private String resultMsg = "success";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEncryptionCode() {
        return encryptionCode;
    }

    public void setEncryptionCode(String encryptionCode) {
        this.encryptionCode = encryptionCode;
    }

    /**
     * A new instance starts with code "0" and message "success", so a response reads as that
     * default unless a caller overwrites both.
     */
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
