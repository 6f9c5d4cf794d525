/*
 * Request for swapping one gift card for another, identified by old and new card numbers, with the
 * exchange route and a free-text remark; operator details come from the OperatorReqDto parent.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.yundt.cube.biz.member.api.common.dto.card.request.OperatorReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 礼品卡交换请求dto
 */
@ApiModel(value = "GiftCardExchangeReqDto", description = "礼品卡交换请求dto")
public class GiftCardExchangeReqDto extends OperatorReqDto {

    @ApiModelProperty(name = "oldCardCode", value = "旧礼品卡卡号")
    private String oldCardCode;

    @ApiModelProperty(name = "newCardCode", value = "新礼品卡卡号")
    private String newCardCode;

    /**
     * exchangeChannel is a bare Integer with no listed values or validation, so any number or null
     * is carried through.
     */
    @ApiModelProperty(name = "exchangeChannel", value = "换卡途径")
    private Integer exchangeChannel;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Integer getExchangeChannel() {
        return exchangeChannel;
    }

    public void setExchangeChannel(Integer exchangeChannel) {
        this.exchangeChannel = exchangeChannel;
    }

    public String getOldCardCode() {
        return oldCardCode;
    }

    public void setOldCardCode(String oldCardCode) {
        this.oldCardCode = oldCardCode;
    }

    public String getNewCardCode() {
        return newCardCode;
    }

    public void setNewCardCode(String newCardCode) {
        this.newCardCode = newCardCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
