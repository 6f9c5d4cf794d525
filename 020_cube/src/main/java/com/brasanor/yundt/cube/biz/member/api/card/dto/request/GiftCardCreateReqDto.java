/*
 * Describes one request to generate gift cards from a template: which template, how many cards,
 * and optional owner, channel, store and order context. Three flags steer the run: whether
 * prepared stock is deducted, whether generation is synchronous, and what follows generation. The
 * deprecated synchronized subclass overrides most accessors, so values should be read through
 * getters rather than fields.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 根据礼品卡模板生成礼品卡
 * </p>
 *
 */
@ApiModel(value = "GiftCardCreateReqDto", description = "根据礼品卡模板生成礼品卡dto")
public class GiftCardCreateReqDto extends RequestDto {

    /**
     * 礼品卡模板id
     */
    @ApiModelProperty(name = "templeId", value = "礼品卡模板Id")
    @NotNull
    private Long templateId;

    /**
     * 生成卡数量
     */
    @ApiModelProperty(name = "createNum", value = "生成卡数量")
    @NotNull
    private Long createNum;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "creater", value = "创建人")
    private String creater;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    /**
     * 用户id
     */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    @ApiModelProperty(name = "channel", value = "渠道标识")
    private Integer channel;

    @ApiModelProperty(name = "storeId", value = "店铺Id")
    private String storeId;

    @ApiModelProperty(name = "orderNo", value = "订单No")
    private String orderNo;

    /**
     * Defaults to false, so unless a caller sets it the request asks for no deduction of prepared
     * stock.
     */
    @ApiModelProperty(name = "deductPrepare", value = "是否扣除预库存")
    private Boolean deductPrepare = false;

    /**
     * Defaults to false; its accessors are getSynchronized and setSynchronized, so bean and JSON
     * tools see the property as synchronized, and per its description the service sets it itself
     * instead of taking it from callers.
     */
    @ApiModelProperty(name = "isSynchronized", value = "是否同步生成，0：不同步；1：同步生成；不需要入参设值，服务直接分开")
    private Boolean isSynchronized = false;

    /**
     * Defaults to 0, which falls under other values and so means no follow-up; 1 binds the cards
     * to the member and 2 activates and binds them.
     */
    @ApiModelProperty(name = "nextAction", value = "生成卡后的连带动作，1：绑定会员；2：激活并绑定会员；其它无动作；")
    private Integer nextAction = 0;

    public Boolean getSynchronized() {
        return isSynchronized;
    }

    public void setSynchronized(Boolean aSynchronized) {
        isSynchronized = aSynchronized;
    }

    public Integer getNextAction() {
        return nextAction;
    }

    public void setNextAction(Integer nextAction) {
        this.nextAction = nextAction;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Boolean getDeductPrepare() {
        return deductPrepare;
    }

    public void setDeductPrepare(Boolean deductPrepare) {
        this.deductPrepare = deductPrepare;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creator) {
        this.creater = creator;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    /**
     * createNum is marked NotNull, so a validated request must state how many cards to make; no
     * lower bound such as zero is set here.
     */
    public Long getCreateNum() {
        return createNum;
    }

    public void setCreateNum(Long createNum) {
        this.createNum = createNum;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
