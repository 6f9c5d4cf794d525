/*
 * Carries the result of paying with several gift cards at once: an order number and a pay number
 * that apply to the whole batch, plus one GiftCardPayDetailRespDto per card used. It extends the
 * member-center BaseRespDto and only holds values.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * @description 礼品卡批量支付返回dto
 */
@ApiModel(value = "GiftCardBatchPayRespDto", description = "礼品卡批量支付返回dto")
public class GiftCardBatchPayRespDto extends BaseRespDto {
    private String orderNo;
    private String payNo;
    /**
     * Null until set; the getter hands back this same list instance, so adding to the returned
     * list changes this object.
     */
    private List<GiftCardPayDetailRespDto> payDetail;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<GiftCardPayDetailRespDto> getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(List<GiftCardPayDetailRespDto> payDetail) {
        this.payDetail = payDetail;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }
}
