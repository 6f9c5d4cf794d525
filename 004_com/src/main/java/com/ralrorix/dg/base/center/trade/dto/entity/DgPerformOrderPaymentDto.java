/*
 * Carries the payment details of one delivery order, namely its id, payment time, way, status and
 * type, and gets its extension support from CanExtensionDto, bound to
 * DgPerformOrderPaymentDtoExtension. Values go in through the setters or the five-argument
 * constructor and come back unchanged, with no validation.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DgPerformOrderPaymentDto", description = "发货支付履约相关信息表传输对象")
public class DgPerformOrderPaymentDto extends CanExtensionDto<DgPerformOrderPaymentDtoExtension> {

   @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

   @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

   /**
    * A free String expected to hold one of the lowercase codes listed in the annotation; nothing
    * here checks that it does.
    */
   @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

   /**
    * 0 means unpaid and 1 means paid; a value that was never set stays null, so unboxing it into
    * an int throws a NullPointerException.
    */
   @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

   @ApiModelProperty(name = "payType", value = "支付类型（在线支付、线下转账）")
    private String payType;


    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }
    public void setPayTime(Date payTime){
        this.payTime = payTime;
    }
    public void setPayWay(String payWay){
        this.payWay = payWay;
    }
    public void setPayStatus(Integer payStatus){
        this.payStatus = payStatus;
    }
    public void setPayType(String payType){
        this.payType = payType;
    }

    public Long getOrderId(){
        return this.orderId;
    }
    public Date getPayTime(){
        return this.payTime;
    }
    public String getPayWay(){
        return this.payWay;
    }
    public Integer getPayStatus(){
        return this.payStatus;
    }
    public String getPayType(){
        return this.payType;
    }
    public DgPerformOrderPaymentDto(){
    }

    /**
     * payWay and payType are adjacent Strings, so swapping them still compiles and stores each
     * value in the wrong field.
     */
    public DgPerformOrderPaymentDto(Long orderId, Date payTime, String payWay, Integer payStatus, String payType) {
        this.orderId = orderId;
        this.payTime = payTime;
        this.payWay = payWay;
        this.payStatus = payStatus;
        this.payType = payType;
    }
}
