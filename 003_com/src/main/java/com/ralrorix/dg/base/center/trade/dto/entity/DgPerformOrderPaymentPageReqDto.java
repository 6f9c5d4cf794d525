/*
 * Request object for a paged query over payment perform-order records. It adds four filter fields
 * to BasePageDto, inherits its paging state from there, and exposes the filters through plain
 * setters, getters and two constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DgPerformOrderPaymentPageReqDto",description = "发货支付履约相关信息表分页查询对象")
public class DgPerformOrderPaymentPageReqDto extends BasePageDto{

    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    /**
     * The setter keeps the very Date object it is given, so changing that object later also
     * changes this request.
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * Held as a free string; nothing here checks it against the listed codes.
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

    /**
     * Integer rather than int, so a null status stays distinct from 0, and nothing here limits it
     * to the documented values.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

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
    public Long getOrderId(){
        return orderId;
    }
    public Date getPayTime(){
        return payTime;
    }
    public String getPayWay(){
        return payWay;
    }
    public Integer getPayStatus(){
        return payStatus;
    }
    public DgPerformOrderPaymentPageReqDto(){
    }
    /**
     * Sets only the four filters; the inherited paging fields keep whatever a new BasePageDto
     * instance holds.
     */
    public DgPerformOrderPaymentPageReqDto(Long orderId, Date payTime, String payWay, Integer payStatus){
        this.orderId = orderId;
        this.payTime = payTime;
        this.payWay = payWay;
        this.payStatus = payStatus;
     }

}
