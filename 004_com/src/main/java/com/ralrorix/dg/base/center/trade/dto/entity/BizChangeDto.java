/*
 * Records one change to a field of a referenced document. It holds the flow number, the referenced
 * document's type and number, the field name, its old and new values as text, a description and
 * when the change happened. The superclass is typed with BizChangeDtoExtension, an empty BaseVo
 * subclass marked for fastjson to deserialize through DgExtJsonDeserializer. Values are only
 * stored and returned, through the per-field setters and getters or the eight-argument
 * constructor.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@ApiModel(value = "BizChangeDto", description = "传输对象")
public class BizChangeDto extends CanExtensionDto<BizChangeDtoExtension> {

    @ApiModelProperty(name = "flowNo", value = "交易流水号")
    private String flowNo;

    @ApiModelProperty(name = "refOrderType", value = "关联的单据类型: TRADE :  交易表 ORDER: 订单表 PAY: 支付表..")
    private String refOrderType;

    @ApiModelProperty(name = "refOrderNo", value = "关联的单据流水号")
    private String refOrderNo;

    @ApiModelProperty(name = "changeField", value = "修改的属性")
    private String changeField;

    /**
     * The old and new values are both Strings whatever the changed field's own type is, so a
     * number or a date must be turned into text before it is stored here.
     */
    @ApiModelProperty(name = "origValue", value = "原值")
    private String origValue;

    @ApiModelProperty(name = "newValue", value = "新值")
    private String newValue;

    @ApiModelProperty(name = "auditDesc", value = "变动说明")
    private String auditDesc;

    /**
     * Holds a java.util.Date reference, and the setter, getter and constructor all pass that same
     * instance through, so changing the Date object elsewhere also changes what this DTO holds.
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

    public BizChangeDto(){
    }

    /**
     * Seven String parameters come before the Date, so swapping origValue and newValue, or any two
     * other Strings, still compiles. Callers must keep this order.
     */
    public BizChangeDto(String flowNo,String refOrderType,String refOrderNo,String changeField,String origValue,String newValue,String auditDesc,Date changeTime){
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
