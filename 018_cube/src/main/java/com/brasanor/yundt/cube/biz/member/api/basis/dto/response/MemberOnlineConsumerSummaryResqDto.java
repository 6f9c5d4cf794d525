/*
 * Carries a summary of one member's online purchases: first and last order time and amount, a
 * total order count, a second count covering a shorter span, the user name, store ID and an
 * external order number, with create and edit timestamps. The class has no base type and holds
 * only plain getter and setter pairs over nullable fields, so anything unset reads as null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 会员线上消费信息响应DTO
 */
@ApiModel(value = "MemberOnlineConsumerSummaryResqDto", description = "会员线上消费信息响应DTO")
public class MemberOnlineConsumerSummaryResqDto {

    /**
     * Record identifier. Its Swagger description is only "Id;".
     */
    @ApiModelProperty(name = "id", value = "Id;")
    private Long id;

    /**
     * 最后一次购买时间
     */
    @ApiModelProperty(name = "lastOrdTime", value = "最后一次购买时间;")
    private Date lastOrdTime;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间;")
    private Date createTime;

    /**
     * 修改时间
     */
    @ApiModelProperty(name = "editTime", value = "修改时间;")
    private Date editTime;

    /**
     * 第一次购买金额
     */
    @ApiModelProperty(name = "firstOrdAmt", value = "第一次购买金额;")
    private BigDecimal firstOrdAmt;

    /**
     * 最后一次购买金额
     */
    @ApiModelProperty(name = "lastOrdAmt", value = "最后一次购买金额;")
    private BigDecimal lastOrdAmt;

    /**
     * 用户总购买单数
     */
    @ApiModelProperty(name = "totalNum", value = "用户总购买单数;")
    private Integer totalNum;

    /**
     * 需求上线至今购买单数
     */
    @ApiModelProperty(name = "newNum", value = "需求上线至今购买单数;")
    private Integer newNum;

    /**
     * 用户名称
     */
    @ApiModelProperty(name = "userName", value = "用户名称;")
    private String userName;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "storeId", value = "店铺id;")
    private Long storeId;

    /**
     * 外部订单号
     */
    @ApiModelProperty(name = "outorderId", value = "外部订单号;")
    private String outorderId;

    /**
     * 第一次购买时间
     */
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

    /**
     * Stored as passed, with no check that it is not earlier than firstOrdTime.
     */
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

    /**
     * Amounts are BigDecimal, so compare them with compareTo rather than equals, because equals
     * also compares scale: 10.0 and 10.00 are unequal under equals, but compareTo returns 0.
     */
    public BigDecimal getFirstOrdAmt() {
        return firstOrdAmt;
    }

    public void setFirstOrdAmt(BigDecimal firstOrdAmt) {
        this.firstOrdAmt = firstOrdAmt;
    }

    public BigDecimal getLastOrdAmt() {
        return lastOrdAmt;
    }

    public void setLastOrdAmt(BigDecimal lastOrdAmt) {
        this.lastOrdAmt = lastOrdAmt;
    }

    /**
     * totalNum and newNum are stored independently. Neither is computed from the other, and no
     * check here relates their sizes.
     */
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
