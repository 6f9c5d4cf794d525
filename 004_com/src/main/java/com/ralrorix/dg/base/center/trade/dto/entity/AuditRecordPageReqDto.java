/*
 * Holds eleven String values for a paged audit-record request on top of whatever BasePageDto
 * contributes, and does nothing beyond storing and returning them. Each field has its own setter
 * and getter, or all of them can be set at once through the eleven-argument constructor. No field
 * depends on another, and no call order is required. The Swagger annotations only describe the
 * fields for generated API documentation and do not restrict the values.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "AuditRecordPageReqDto", description = "分页查询对象")
public class AuditRecordPageReqDto extends BasePageDto{

    @ApiModelProperty(name = "bizTradeNo", value = "交易流水号")
    private String bizTradeNo;

    /**
     * Kept as a plain String: nothing in this class checks it against the five status codes listed
     * in the annotation, so any text, null or an empty string is stored as it is.
     */
    @ApiModelProperty(name = "auditStatus", value = "INIT 初始化， AUDITING 审核中， REJECT 审核拒绝，PASS 审核通过，REPLENISH 待补充资料")
    private String auditStatus;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "reqType", value = "退换申请类型")
    private String reqType;

    @ApiModelProperty(name = "reqReason", value = "退换原因")
    private String reqReason;

    /**
     * Declared as a String even though the annotation lists numbered options, so a choice arrives
     * as text such as "1" or "2", and no conversion or range check happens here.
     */
    @ApiModelProperty(name = "reqMethod", value = "退换方式 1.快递退回 2.自己退回网点")
    private String reqMethod;

    @ApiModelProperty(name = "reqMedia", value = "退换图片")
    private String reqMedia;

    @ApiModelProperty(name = "handleType", value = "处理方式")
    private String handleType;

    @ApiModelProperty(name = "handleDesc", value = "处理说明")
    private String handleDesc;

    @ApiModelProperty(name = "auditRecordNo", value = "审核记录流水号")
    private String auditRecordNo;


    public void setBizTradeNo(String bizTradeNo){
        this.bizTradeNo = bizTradeNo;
    }

    public void setAuditStatus(String auditStatus){
        this.auditStatus = auditStatus;
    }

    public void setBuyerRemark(String buyerRemark){
        this.buyerRemark = buyerRemark;
    }

    public void setSellerRemark(String sellerRemark){
        this.sellerRemark = sellerRemark;
    }

    public void setReqType(String reqType){
        this.reqType = reqType;
    }

    public void setReqReason(String reqReason){
        this.reqReason = reqReason;
    }

    public void setReqMethod(String reqMethod){
        this.reqMethod = reqMethod;
    }

    public void setReqMedia(String reqMedia){
        this.reqMedia = reqMedia;
    }

    public void setHandleType(String handleType){
        this.handleType = handleType;
    }

    public void setHandleDesc(String handleDesc){
        this.handleDesc = handleDesc;
    }

    public void setAuditRecordNo(String auditRecordNo){
        this.auditRecordNo = auditRecordNo;
    }

    public String getBizTradeNo(){
        return bizTradeNo;
    }

    public String getAuditStatus(){
        return auditStatus;
    }

    public String getBuyerRemark(){
        return buyerRemark;
    }

    public String getSellerRemark(){
        return sellerRemark;
    }

    public String getReqType(){
        return reqType;
    }

    public String getReqReason(){
        return reqReason;
    }

    public String getReqMethod(){
        return reqMethod;
    }

    public String getReqMedia(){
        return reqMedia;
    }

    public String getHandleType(){
        return handleType;
    }

    public String getHandleDesc(){
        return handleDesc;
    }

    public String getAuditRecordNo(){
        return auditRecordNo;
    }

    /**
     * Kept explicit because declaring the all-argument constructor removes Java's implicit
     * no-argument one, and code that builds an empty instance and then calls setters needs it.
     */
    public AuditRecordPageReqDto(){
    }

    /**
     * Assigns each argument to the field of the same name without checks, so nulls pass through.
     * All eleven parameters are Strings, so swapping two arguments still compiles, and callers
     * must follow the declaration order used here.
     */
    public AuditRecordPageReqDto(String bizTradeNo,String auditStatus,String buyerRemark,String sellerRemark,String reqType,String reqReason,String reqMethod,String reqMedia,String handleType,String handleDesc,String auditRecordNo){
        this.bizTradeNo = bizTradeNo;
        this.auditStatus = auditStatus;
        this.buyerRemark = buyerRemark;
        this.sellerRemark = sellerRemark;
        this.reqType = reqType;
        this.reqReason = reqReason;
        this.reqMethod = reqMethod;
        this.reqMedia = reqMedia;
        this.handleType = handleType;
        this.handleDesc = handleDesc;
        this.auditRecordNo = auditRecordNo;
    }

}
