/*
 * Mirrors BizChangeDto field for field, with the same eight names, types and annotation text. It
 * extends BasePageDto instead of the extension-capable base, so it has no extension object. It
 * only stores and returns values through its setters, getters and eight-argument constructor, with
 * no validation and no defaults.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "BizChangePageReqDto", description = "分页查询对象")
public class BizChangePageReqDto extends BasePageDto{

    @ApiModelProperty(name = "flowNo", value = "交易流水号")
    private String flowNo;

    /**
     * A free String: nothing in this class limits it to the codes listed in the annotation.
     */
    @ApiModelProperty(name = "refOrderType", value = "关联的单据类型: TRADE :  交易表 ORDER: 订单表 PAY: 支付表..")
    private String refOrderType;

    @ApiModelProperty(name = "refOrderNo", value = "关联的单据流水号")
    private String refOrderNo;

    @ApiModelProperty(name = "changeField", value = "修改的属性")
    private String changeField;

    @ApiModelProperty(name = "origValue", value = "原值")
    private String origValue;

    @ApiModelProperty(name = "newValue", value = "新值")
    private String newValue;

    @ApiModelProperty(name = "auditDesc", value = "变动说明")
    private String auditDesc;

    /**
     * Stores the Date instance it is given, without copying it. A null means no time was supplied,
     * and the class sets no default such as the current time.
     */
    @ApiModelProperty(name = "changeTime", value = "变动时间")
    private Date changeTime;


    public void setFlowNo(String flowNo){
        this.flowNo = flowNo;
    }

    public void setRefOrderType(String refOrderType){
        this.refOrderType = refOrderType;
    }

    public void setRefOrderNo(String refOrderNo){
        this.refOrderNo = refOrderNo;
    }

    public void setChangeField(String changeField){
        this.changeField = changeField;
    }

    public void setOrigValue(String origValue){
        this.origValue = origValue;
    }

    public void setNewValue(String newValue){
        this.newValue = newValue;
    }

    public void setAuditDesc(String auditDesc){
        this.auditDesc = auditDesc;
    }

    public void setChangeTime(Date changeTime){
        this.changeTime = changeTime;
    }

    public String getFlowNo(){
        return flowNo;
    }

    public String getRefOrderType(){
        return refOrderType;
    }

    public String getRefOrderNo(){
        return refOrderNo;
    }

    public String getChangeField(){
        return changeField;
    }

    public String getOrigValue(){
        return origValue;
    }

    public String getNewValue(){
        return newValue;
    }

    public String getAuditDesc(){
        return auditDesc;
    }

    public Date getChangeTime(){
        return changeTime;
    }

    public BizChangePageReqDto(){
    }

    /**
     * Parameter order matches BizChangeDto's constructor exactly. Seven of the parameters are
     * Strings, so swapped arguments compile silently; keep both lists in step when adding fields.
     */
    public BizChangePageReqDto(String flowNo,String refOrderType,String refOrderNo,String changeField,String origValue,String newValue,String auditDesc,Date changeTime){
        this.flowNo = flowNo;
        this.refOrderType = refOrderType;
        this.refOrderNo = refOrderNo;
        this.changeField = changeField;
        this.origValue = origValue;
        this.newValue = newValue;
        this.auditDesc = auditDesc;
        this.changeTime = changeTime;
    }

}
