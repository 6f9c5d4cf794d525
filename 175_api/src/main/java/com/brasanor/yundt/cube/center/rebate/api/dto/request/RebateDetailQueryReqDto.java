/*
 * Filter criteria for querying rebate ledger entries. It offers single-value matches on id,
 * account, user, merchant, type and document number, list filters passed as strings, a time window
 * and an organization. Every field is nullable and stored as sent, and the class leaves how the
 * filters combine to the query that reads them.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger model is published as RebateDetailReqDto, which differs from this class's name, so
 * API documentation lists it under that name.
 */
@ApiModel(value = "RebateDetailReqDto", description = "RebateDetail查询请求对象")
public class RebateDetailQueryReqDto extends RequestDto {

    @ApiModelProperty(value = "主键ID")
    private Long id;

    @ApiModelProperty("返利账户编码")
    private String rebateAccountNo;

    @ApiModelProperty("用户id")
    private Long userId;

    /**
     * A single String rather than a List. This class does not define its separator; only the
     * typeList annotation mentions commas.
     */
    @ApiModelProperty("客户列表")
    private String userIdList;

    /**
     * merchantId is a String while userId is a Long.
     */
    @ApiModelProperty("商家id")
    private String merchantId;

    @ApiModelProperty("商家id 列表")
    private String merchantIdList;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("用户类型（CUSTOMER:tob客户、USER:用户、MEMBER:会员）")
    private String userType;

    @ApiModelProperty("变动金额")
    private BigDecimal changeAmount;

    /**
     * type matches one code, while typeList carries several as a comma-separated string, for
     * example "3,4" for order deductions and order refunds. The class does not say which one wins
     * when both are set.
     */
    @ApiModelProperty("类型（1:订单返利（示例客户 暂无此类型）、2:手工返利(折扣充值)、3:订单抵扣、4:订单退款（退货退款）、5:过期失效）")
    private String type;

    @ApiModelProperty("关联单据号")
    private String businessNo;

    @ApiModelProperty("过期时间")
    private Date expiredTime;

    /**
     * beginTime and endTime bound the query window independently; either may be null, and nothing
     * checks that begin comes before end.
     */
    @ApiModelProperty("开始时间")
    private Date beginTime;

    @ApiModelProperty("结束时间")
    private Date endTime;

    @ApiModelProperty("类型集合,逗号隔开（1:订单返利（示例客户 暂无此类型）、2:手工返利(折扣充值)、3:订单抵扣、4:订单退款（退货退款）、5:过期失效））")
    private String typeList;

    /**
     * Named organizationId here, whereas the pre-settlement DTOs use orgId for the organization.
     */
    @ApiModelProperty("组织id")
    private Long organizationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRebateAccountNo() {
        return rebateAccountNo;
    }

    public void setRebateAccountNo(String rebateAccountNo) {
        this.rebateAccountNo = rebateAccountNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(String userIdList) {
        this.userIdList = userIdList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the raw string; splitting on commas is left to whoever reads it.
     */
    public String getTypeList() {
        return typeList;
    }

    public void setTypeList(String typeList) {
        this.typeList = typeList;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantIdList() {
        return merchantIdList;
    }

    public void setMerchantIdList(String merchantIdList) {
        this.merchantIdList = merchantIdList;
    }
}
