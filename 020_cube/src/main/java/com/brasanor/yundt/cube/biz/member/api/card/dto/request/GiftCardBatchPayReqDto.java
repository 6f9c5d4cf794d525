/*
 * Carries one user's batch payment request: the orders to pay and the gift card codes to pay them
 * with.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 礼品卡批量支付dto
 * </p>
 *
*/
@ApiModel(value = "GiftCardBatchPayReqDto", description = "礼品卡批量支付接口dto")
public class GiftCardBatchPayReqDto extends RequestDto {

    /**
     * 用户id
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    @NotNull
    private Long userId;

    /**
     * 订单列表
     */
    @ApiModelProperty(name = "orderList", value = "订单列表")
    @NotEmpty
    private List<GiftCardBatchPayOrderReqDto> orderList;

    /**
     * 礼品卡code列表
     */
    @ApiModelProperty(name = "giftCardCodeList", value = "礼品卡code列表")
    @NotEmpty
    private List<String> giftCardCodeList;

    /**
     * The NotNull and NotEmpty marks take effect only where the request is validated, for example
     * through a Valid argument; then a null userId, or a null or empty order or code list, is
     * rejected before use.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public List<GiftCardBatchPayOrderReqDto> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GiftCardBatchPayOrderReqDto> orderList) {
        this.orderList = orderList;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this request.
     */
    public List<String> getGiftCardCodeList() {
        return giftCardCodeList;
    }

    public void setGiftCardCodeList(List<String> giftCardCodeList) {
        this.giftCardCodeList = giftCardCodeList;
    }
}
