/*
 * Holds a member's online purchase summary: first and last order times and amounts, order counts,
 * user and store identifiers, an external order number, and the record's create and edit times.
 * Unlike the other request types in this package, it does not extend RequestDto and has no
 * validation constraints, so any field may be null and each is stored exactly as set.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 会员线上消费信息响应DTO
 */
@ApiModel(value = "MemberOnlineConsumerSummaryReqDto", description = "会员线上消费信息响应DTO")
public class MemberOnlineConsumerSummaryReqDto {

    @ApiModelProperty(name = "id",value = "Id;")
    private Long id;

    @ApiModelProperty(name = "lastOrdTime",value = "最后一次购买时间;")
    private Date lastOrdTime;

    @ApiModelProperty(name = "createTime",value = "创建时间;")
    private Date createTime;

    @ApiModelProperty(name = "editTime",value = "修改时间;")
    private Date editTime;

    /**
     * Amounts are held as text rather than a numeric type, so any arithmetic or comparison needs
     * parsing by the caller, and malformed text such as "12,5" is not rejected here; lastOrdAmt
     * works the same way.
     */
    @ApiModelProperty(name = "firstOrdAmt",value = "第一次购买金额;")
    private String firstOrdAmt;

    @ApiModelProperty(name = "lastOrdAmt",value = "最后一次购买金额;")
    private String lastOrdAmt;

    /**
     * totalNum and newNum are separate counters; nothing here keeps newNum at or below totalNum.
     */
    @ApiModelProperty(name = "totalNum",value = "用户总购买单数;")
    private Integer totalNum;

    @ApiModelProperty(name = "newNum",value = "需求上线至今购买单数;")
    private Integer newNum;

    @ApiModelProperty(name = "userName",value = "用户名称;")
    private String userName;

    @ApiModelProperty(name = "storeId",value = "店铺id;")
    private Long storeId;

    @ApiModelProperty(name = "outorderId",value = "外部订单号;")
    private String outorderId;

    /**
     * Declared last but pairs with lastOrdTime; no check orders the two, so a first time later
     * than the last time is accepted.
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
     * As with every Date field here, the setter keeps the caller's object rather than a copy.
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
