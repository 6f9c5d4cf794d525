/*
 * Plain bean carrying one user's online purchase summary for a store: first and last order times
 * and amounts, order counts, user name, store id and an external order number, plus record create
 * and edit times. Every field is a boxed type or a String with a public getter and setter, so any
 * value may be null. The class has no logic, validation or constructor.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 会员线上消费信息响应DTO
 * </p>
 */
@ApiModel(value = "MemberOnlineConsumerSummaryReqDto", description = "会员线上消费信息响应DTO")
public class MemberOnlineConsumerSummaryReqDto {
    /**
     * Record id; a Long with no validation, so null is allowed here.
     */
    @ApiModelProperty(name = "id", value = "Id;")
    private Long id;
    /**
     * Pairs with lastOrdAmt as the most recent purchase, just as firstOrdTime pairs with
     * firstOrdAmt.
     */
    @ApiModelProperty(name = "lastOrdTime", value = "最后一次购买时间;")
    private Date lastOrdTime;
    @ApiModelProperty(name = "createTime", value = "创建时间;")
    private java.util.Date createTime;
    @ApiModelProperty(name = "editTime", value = "修改时间;")
    private Date editTime;
    /**
     * Amounts are Strings, not numbers, so callers must parse them before any arithmetic or
     * comparison, and must handle null or text that is not a number.
     */
    @ApiModelProperty(name = "firstOrdAmt", value = "第一次购买金额;")
    private String firstOrdAmt;
    @ApiModelProperty(name = "lastOrdAmt", value = "最后一次购买金额;")
    private String lastOrdAmt;
    /**
     * Integer counts that may be null; unboxing into an int without a check throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "totalNum", value = "用户总购买单数;")
    private Integer totalNum;
    /**
     * Counts orders from a cut-off point onward, so it is a separate number from totalNum and is
     * not derived from it here.
     */
    @ApiModelProperty(name = "newNum", value = "需求上线至今购买单数;")
    private Integer newNum;
    @ApiModelProperty(name = "userName", value = "用户名称;")
    private String userName;
    @ApiModelProperty(name = "storeId", value = "店铺id;")
    private Long storeId;
    /**
     * External order number, kept as a String so it is not limited to numeric forms.
     */
    @ApiModelProperty(name = "outorderId", value = "外部订单号;")
    private String outorderId;
    @ApiModelProperty(name = "firstOrdTime", value = "第一次购买时间;")
    private Date firstOrdTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getLastOrdTime() {
        return lastOrdTime;
    }

    public void setLastOrdTime(Date lastOrdTime) {
        this.lastOrdTime = lastOrdTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getEditTime() {
        return editTime;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public String getFirstOrdAmt() {
        return firstOrdAmt;
    }

    public void setFirstOrdAmt(String firstOrdAmt) {
        this.firstOrdAmt = firstOrdAmt;
    }

    public String getLastOrdAmt() {
        return lastOrdAmt;
    }

    public void setLastOrdAmt(String lastOrdAmt) {
        this.lastOrdAmt = lastOrdAmt;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Integer getNewNum() {
        return newNum;
    }

    public void setNewNum(Integer newNum) {
        this.newNum = newNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getOutorderId() {
        return outorderId;
    }

    public void setOutorderId(String outorderId) {
        this.outorderId = outorderId;
    }

    public Date getFirstOrdTime() {
        return firstOrdTime;
    }

    public void setFirstOrdTime(Date firstOrdTime) {
        this.firstOrdTime = firstOrdTime;
    }
}
