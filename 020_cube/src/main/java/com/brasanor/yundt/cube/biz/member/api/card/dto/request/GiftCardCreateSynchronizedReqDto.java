/*
 * Deprecated variant of GiftCardCreateReqDto that redeclares the member, channel, store, order and
 * next action fields and overrides their accessors, so reads and writes through those getters and
 * setters bypass the parent's fields of the same names.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 根据礼品卡模板同步生成礼品卡dto
 * </p>
 *
 */
@ApiModel(value = "GiftCardCreateSynchronizedReqDto", description = "根据礼品卡模板同步生成礼品卡dto")
@Deprecated
public class GiftCardCreateSynchronizedReqDto extends GiftCardCreateReqDto {

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "channel", value = "渠道标识")
    private Integer channel;

    @ApiModelProperty(name = "storeId", value = "店铺Id")
    private String storeId;

    @ApiModelProperty(name = "orderId", value = "订单Id")
    private String orderId;

    /**
     * Defaults to 2, activate and bind, where the parent defaults to 0 with no follow-up.
     */
    @ApiModelProperty(name = "nextAction", value = "生成卡后的连带动作，1：绑定会员；2：激活并绑定会员；其它无动作；")
    private Integer nextAction = 2;

    @Override
    public Integer getNextAction() {
        return nextAction;
    }

    @Override
    public void setNextAction(Integer nextAction) {
        this.nextAction = nextAction;
    }

    @Override
    public Integer getChannel() {
        return channel;
    }

    @Override
    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Maps the inherited orderNo property onto the orderId field, so a value set with setOrderNo
     * comes back from getOrderNo while the parent's orderNo field stays untouched.
     */
    @Override
    public String getOrderNo() {
        return orderId;
    }

    @Override
    public void setOrderNo(String orderNo) {
        this.orderId = orderNo;
    }

    @Override
    public Long getMemberId() {
        return memberId;
    }

    @Override
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
