/*
 * Carries one achievement detail record as a request payload: the order and source document, the
 * shop and organization it is credited to, the business amount, the achievement type, the split
 * ratio and amount, and audit fields for who created and updated it and when. Every field is
 * reached through a plain getter and setter that store or return the value as given, with no
 * checks or conversions.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Registers the class under this model name in the Swagger API description, so changing the value
 * changes the schema name the API documentation shows.
 */
@ApiModel(value="AchievementDetailReqDto", description="业绩明细表Eo对象")
public class AchievementDetailReqDto extends RequestDto{

    /**
     * 主键
     */
    @ApiModelProperty(name="id",value="主键")
    private Long id;
    /**
     * 订单流水号
     */
    @ApiModelProperty(name="orderNo",value="订单流水号")
    private String orderNo;
    /**
     * 单据类型 1、销售单,2 换货单
     */
    @ApiModelProperty(name="sourceOrderType",value="单据类型 1、销售单,2 换货单")
    private Integer sourceOrderType;
    /**
     * 店铺id
     */
    @ApiModelProperty(name="shopId",value="店铺id")
    private String shopId;
    /**
     * 业绩归属(店铺名称)
     */
    @ApiModelProperty(name="shopName",value="业绩归属(店铺名称)")
    private String shopName;
    /**
     * 组织id
     */
    @ApiModelProperty(name="orgId",value="组织id")
    private String orgId;
    /**
     * 组织编码
     */
    @ApiModelProperty(name="orgCode",value="组织编码")
    private String orgCode;
    /**
     * 所属组织
     */
    @ApiModelProperty(name="orgName",value="所属组织")
    private String orgName;
    /**
     * 业务金额
     */
    @ApiModelProperty(name="payAmount",value="业务金额")
    private BigDecimal payAmount;
    /**
     * 业绩类型 1、销售业绩,2 发货业绩
     */
    @ApiModelProperty(name="achievementType",value="业绩类型 1、销售业绩,2 发货业绩")
    private Integer achievementType;
    /**
     * 分成比例
     */
    @ApiModelProperty(name="shareRatio",value="分成比例")
    private String shareRatio;
    /**
     * 分成金额
     */
    @ApiModelProperty(name="shareAmount",value="分成金额")
    private BigDecimal shareAmount;
    /**
     * 创建人
     */
    @ApiModelProperty(name="createdPerson",value="创建人")
    private String createdPerson;
    /**
     * 创建时间
     */
    @ApiModelProperty(name="createdTime",value="创建时间")
    private Date createdTime;
    /**
     * 更新人
     */
    @ApiModelProperty(name="updatedPerson",value="更新人")
    private String updatedPerson;
    /**
     * 更新时间
     */
    @ApiModelProperty(name="updatedTime",value="更新时间")
    private Date updatedTime;


    /**
     * Stores the key as given; null is accepted, leaving the request without an id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setSourceOrderType(Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public Integer getSourceOrderType() {
        return sourceOrderType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Keeps the BigDecimal as passed, without rounding or changing its scale, so 10.5 and 10.50
     * keep their distinct scales.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Any Integer is accepted; the class does not restrict it to the documented values, and the
     * same holds for sourceOrderType.
     */
    public void setAchievementType(Integer achievementType) {
        this.achievementType = achievementType;
    }

    public Integer getAchievementType() {
        return achievementType;
    }

    /**
     * The ratio is plain text, and nothing here parses it or derives shareAmount from it, so
     * callers must set both values to match.
     */
    public void setShareRatio(String shareRatio) {
        this.shareRatio = shareRatio;
    }

    public String getShareRatio() {
        return shareRatio;
    }

    public void setShareAmount(BigDecimal shareAmount) {
        this.shareAmount = shareAmount;
    }

    public BigDecimal getShareAmount() {
        return shareAmount;
    }

    public void setCreatedPerson(String createdPerson) {
        this.createdPerson = createdPerson;
    }

    public String getCreatedPerson() {
        return createdPerson;
    }

    /**
     * Stores the Date object itself, so later changes the caller makes to that object show through
     * getCreatedTime.
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the same Date instance it holds, so a caller that mutates it changes this request
     * too.
     */
    public Date getCreatedTime() {
        return createdTime;
    }

    public void setUpdatedPerson(String updatedPerson) {
        this.updatedPerson = updatedPerson;
    }

    public String getUpdatedPerson() {
        return updatedPerson;
    }

    /**
     * The same sharing rule as createdTime applies: the Date is held by reference, not copied.
     */
    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    /**
     * The orgCode accessors sit after the others but behave the same way; orgCode is independent
     * of orgId and orgName, and nothing here keeps them in step.
     */
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
