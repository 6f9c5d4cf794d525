/*
 * Carries the filters for a paged query over promotion-matching records, using the same five
 * fields as SaleOrderPromotionMatchDto. Paging state comes from BasePageDto. A caller sets only
 * the fields it wants to filter on, and an unset field stays null. The setters and the constructor
 * store values unchanged, and the getters return them as stored.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 订单促销匹配记录表分页查询对象
 * </p>
 *
 */
@ApiModel(value = "SaleOrderPromotionMatchPageReqDto", description = "订单促销匹配记录表分页查询对象")
public class SaleOrderPromotionMatchPageReqDto extends BasePageDto{

    /**
    * 配货订单状态
    */
    @ApiModelProperty(name = "orderStatus", value = "配货订单状态")
    private String orderStatus;

    /**
    * 匹配促销的单号
    */
    @ApiModelProperty(name = "matchOrderNo", value = "匹配促销的单号")
    private String matchOrderNo;

    /**
    * 匹配单号的类型 1-平台单号 2-配货单号
    */
    @ApiModelProperty(name = "matchOrderType", value = "匹配单号的类型 1-平台单号 2-配货单号")
    private String matchOrderType;

    /**
    * 匹配活动节点、1：客审时节点，2：订单完成时节点3：已发货节点
    */
    @ApiModelProperty(name = "activityNode", value = "匹配活动节点、1：客审时节点，2：订单完成时节点3：已发货节点")
    private Integer activityNode;

    /**
    * 匹配状态： MATCHING-匹配中 SUCCESS-匹配成功 FAIL-匹配不到活动
    */
    @ApiModelProperty(name = "matchStatus", value = "匹配状态： MATCHING-匹配中 SUCCESS-匹配成功 FAIL-匹配不到活动")
    private String matchStatus;

	/**
	 * 设置 配货订单状态
	 *
	 */
	public void setOrderStatus(final String orderStatus){
		this.orderStatus = orderStatus;
	}

	/**
	 * 设置 匹配促销的单号
	 *
	 */
	public void setMatchOrderNo(final String matchOrderNo){
		this.matchOrderNo = matchOrderNo;
	}

	/**
	 * 设置 匹配单号的类型 1-平台单号 2-配货单号
	 *
	 */
	public void setMatchOrderType(final String matchOrderType){
		// The type filter is text, so the value "2" and the value " 2" are different filters; no
		// trimming or normalisation is applied.
		this.matchOrderType = matchOrderType;
	}

	/**
	 * 设置 匹配活动节点、1：客审时节点，2：订单完成时节点3：已发货节点
	 *
	 */
	public void setActivityNode(final Integer activityNode){
		// A null activityNode means no node filter was set; comparing it with an int unboxes it
		// and fails on null.
		this.activityNode = activityNode;
	}

	/**
	 * 设置 匹配状态： MATCHING-匹配中 SUCCESS-匹配成功 FAIL-匹配不到活动
	 *
	 */
	public void setMatchStatus(final String matchStatus){
		// Any string is stored, including values outside the documented statuses.
		this.matchStatus = matchStatus;
	}

    /**
    * 获取 配货订单状态
    */
    public String getOrderStatus(){
		return this.orderStatus;
	}

	/**
	 * 获取  匹配促销的单号
	 */
	public String getMatchOrderNo(){
		return this.matchOrderNo;
	}

	/**
	 * 获取  匹配单号的类型 1-平台单号 2-配货单号
	 */
	public String getMatchOrderType(){
		return this.matchOrderType;
	}

	/**
	 * 获取  匹配活动节点、1：客审时节点，2：订单完成时节点3：已发货节点
	 */
	public Integer getActivityNode(){
		return this.activityNode;
	}

	/**
	 * 获取  匹配状态： MATCHING-匹配中 SUCCESS-匹配成功 FAIL-匹配不到活动
	 */
	public String getMatchStatus(){
		return this.matchStatus;
	}

    /**
     * 默认构造器
     */
    public SaleOrderPromotionMatchPageReqDto() {
    }

    /**
     * Sets the five filters in parameter order and leaves paging state to the implicit super
     * constructor. Because four parameters share the String type, swapped arguments compile and
     * land in the wrong filter fields.
     */
    public SaleOrderPromotionMatchPageReqDto(final String orderStatus, final String matchOrderNo, final String matchOrderType, final Integer activityNode, final String matchStatus) {
        this.orderStatus = orderStatus;
        this.matchOrderNo = matchOrderNo;
        this.matchOrderType = matchOrderType;
        this.activityNode = activityNode;
        this.matchStatus = matchStatus;
    }
}
