/*
 * Reports the result of voiding one gift card: the card id, a flag and a failure message. It
 * extends nothing, so unlike the other response DTOs here it carries none of BaseRespDto's
 * members.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 礼品卡作废RespDto
 * </p>
 *
 */
@ApiModel(value = "GiftCardDisableRespDto", description = "礼品卡作废RespDto")
public class GiftCardDisableRespDto {

    @ApiModelProperty(name = "cardId", value = "礼品卡Id")
    private Long cardId;

    /**
     * A boxed Integer that is null until it is set, so compare it with equals rather than unboxing
     * it to test for 1 or 2.
     */
    @ApiModelProperty(name = "flag", value = "操作标识，1-成功；2-失败")
    private Integer flag;

    @ApiModelProperty(name = "reason", value = "失败消息")
    private String reason;

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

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
