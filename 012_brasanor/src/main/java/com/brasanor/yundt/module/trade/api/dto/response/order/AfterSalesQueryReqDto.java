/*
 * Holds the filter values for an after-sales query: return and order numbers, a return-time
 * window, type, status, seller, user and delivery identifiers, and lists of users and return
 * numbers. Each field is independent and is filled by its setter. The class never parses, combines
 * or checks any value. The time window is held twice, as Date fields and as String fields, and no
 * code here converts one form into the other.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.cube.center.data.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.Valid;

/**
 * No field carries a Bean Validation constraint, so validating this object checks nothing. The
 * required flag on searchType only affects generated documentation.
 */
@ApiModel(value = "AfterSalesQueryReqDto", description = "订单售后查询对象")
@Valid
public class AfterSalesQueryReqDto extends BaseDto {

    @ApiModelProperty(name = "returnNo", value = "退货流水号退货单号")
    private String returnNo;
    /**
     * 订单交易号
     */
    @ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
    private String orderTradeNo;

    /**
     * Unlike the String bounds, the Date bounds have no ApiModelProperty, so generated
     * documentation gives them no name or description. Whether a bound is inclusive is decided by
     * whatever reads them, not here.
     */
    private Date returnTimeStart;

    private Date returnTimeEnd;

    /**
     * String form of the start bound. No format is fixed here, and nothing keeps it in step with
     * returnTimeStart, so the two can disagree.
     */
    @ApiModelProperty(name = "returnTimeStartStr", value = "退货起始时间")
    private String returnTimeStartStr;

    /**
     * String form of the end bound. Like the start, it is stored as given, with no check that it
     * falls after the start.
     */
    @ApiModelProperty(name = "returnTimeEndStr", value = "退货终止时间")
    private String returnTimeEndStr;
    /**
     * 退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款
     */

    @ApiModelProperty(name = "returnType", value = "退换类型: RETURN_BASE  退货退款,  REFUND_ONLY  只退款")
    private String returnType;

    /**
     * 售后查询类型 H5前台查询
     */
    @ApiModelProperty(name = "searchType", required = true, value = "查询类型：H5-前端查询，admin-管理后台查询")
    private String searchType;

    /**
     * 一般从运营人员查询使用，多个用户
     */
    @ApiModelProperty(name = "userIds", value = "用户ID集合格式'1','2','3'")
    private String userIds;
    /**
     * 售后状态
     */
    @ApiModelProperty(name = "returnStatus", value = "售后状态")
    private String returnStatus;

    /**
     * 所属商上id
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID")
    private String sellerId;

    /**
     * 原售后单号
     */
    @ApiModelProperty(name = "extlReturnSerial", value = "原售后单号")
    private String extlReturnSerial;

    /**
     * 会员ID
     */
    @ApiModelProperty(name = "userId", value = "用户ID")
    private String userId;

    /**
     * 发货单号
     */
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * 退货单号集合
     */
    @ApiModelProperty(name = "returnNoList", value = "退货单号集合")
    private String returnNoList;

    /**
     * A single String rather than a collection, so any separator convention between return numbers
     * belongs to the code that builds and reads the query.
     */
    public String getReturnNoList() {
        return returnNoList;
    }

    public void setReturnNoList(String returnNoList) {
        this.returnNoList = returnNoList;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getOrderTradeNo() {
        return orderTradeNo;
    }

    public void setOrderTradeNo(String orderTradeNo) {
        this.orderTradeNo = orderTradeNo;
    }

    public Date getReturnTimeStart() {
        return returnTimeStart;
    }

    public void setReturnTimeStart(Date returnTimeStart) {
        this.returnTimeStart = returnTimeStart;
    }

    public Date getReturnTimeEnd() {
        return returnTimeEnd;
    }

    public void setReturnTimeEnd(Date returnTimeEnd) {
        this.returnTimeEnd = returnTimeEnd;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * The documented values are H5 and admin, but the field is a free String with no default. It
     * stays null until setSearchType is called.
     */
    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Returns the raw string exactly as set. The annotation shows a comma-separated list of quoted
     * ids, but nothing here splits, trims or validates it.
     */
    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnTimeStartStr() {
        return returnTimeStartStr;
    }

    public void setReturnTimeStartStr(String returnTimeStartStr) {
        this.returnTimeStartStr = returnTimeStartStr;
    }

    public String getReturnTimeEndStr() {
        return returnTimeEndStr;
    }

    public void setReturnTimeEndStr(String returnTimeEndStr) {
        this.returnTimeEndStr = returnTimeEndStr;
    }

    public String getExtlReturnSerial() {
        return extlReturnSerial;
    }

    public void setExtlReturnSerial(String extlReturnSerial) {
        this.extlReturnSerial = extlReturnSerial;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
