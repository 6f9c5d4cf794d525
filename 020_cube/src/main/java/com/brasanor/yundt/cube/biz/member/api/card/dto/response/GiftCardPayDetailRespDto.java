/*
 * Describes how one gift card took part in a batch payment: which card, by id and by code, the
 * flow number recorded for it, and the amount charged to it. Instances fill the payDetail list of
 * GiftCardBatchPayRespDto.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

/**
 * @description 礼品卡支付详情返回dto
 */
@ApiModel(value = "GiftCardPayDetailRespDto", description = "礼品卡支付详情返回dto")
public class GiftCardPayDetailRespDto extends BaseRespDto {
    private Long cardId;
    private String cardCode;
    private Long flowNo;
    /**
     * BigDecimal keeps the exact decimal amount; compare amounts with compareTo, because equals
     * also checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal payAmount;

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public Long getFlowNo() {
        return flowNo;
    }

    public void setFlowNo(Long flowNo) {
        this.flowNo = flowNo;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
}
