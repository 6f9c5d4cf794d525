/*
 * Reports the outcome of voiding one gift card: its id, a result flag where 1 means success and 2
 * failure, and a failure reason. Unlike the other response DTOs in this package it extends no base
 * type, so it carries only these three fields.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 礼品卡作废RespDto
 */
@ApiModel(value = "GiftCardDisableRespDto", description = "礼品卡作废RespDto")
public class GiftCardDisableRespDto{

    /** 礼品卡Id */
    @ApiModelProperty(name = "cardId", value = "礼品卡Id")
    private Long cardId;
    /** 操作标识，1-成功；2-失败 */
    @ApiModelProperty(name = "flag", value = "操作标识，1-成功；2-失败")
    private Integer flag;
    /** 失败消息 */
    @ApiModelProperty(name = "reason", value = "失败消息")
    private String reason;

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    /**
     * The flag is a plain Integer with no check, so any value or null can be set and read back.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
