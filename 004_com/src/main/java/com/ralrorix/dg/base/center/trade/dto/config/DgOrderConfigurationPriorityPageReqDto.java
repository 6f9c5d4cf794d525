/*
 * Carries the filter values for a paged query on the payment-priority rules of an order
 * configuration: a configuration id, a payment method code and its priority. Whatever it inherits
 * from BasePageDto supplies the rest. Each accessor reads or writes one field with no checks, so
 * any of them may be null.
 */
package com.ralrorix.dg.base.center.trade.dto.config;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="DgOrderConfigurationPriorityPageReqDto", description="策略规则表分页查询对象")
public class DgOrderConfigurationPriorityPageReqDto extends BasePageDto{
    /**
     * 订单配置id
     */
    @ApiModelProperty(name = "configurationId", value = "订单配置id")
    private Long configurationId;

    /**
     * 支付方式，rebate-返利抵扣，balance-余额支付，credit-信用支付，period-账期支付
     */
    @ApiModelProperty(name = "paymentMethod", value = "支付方式，rebate-返利抵扣，balance-余额支付，credit-信用支付，period-账期支付")
    private String paymentMethod;

    /**
     * 支付方式优先级
     */
    @ApiModelProperty(name = "paymentPriority", value = "支付方式优先级")
    private Integer paymentPriority;

    public void setConfigurationId(Long configurationId){
        this.configurationId = configurationId;
    }

    /**
     * Any string is stored as given; nothing here limits it to the four method codes listed on the
     * field.
     */
    public void setPaymentMethod(String paymentMethod){
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentPriority(Integer paymentPriority){
        this.paymentPriority = paymentPriority;
    }


    public Long getConfigurationId(){
        return this.configurationId;
    }

    public String getPaymentMethod(){
        return this.paymentMethod;
    }

    public Integer getPaymentPriority(){
        return this.paymentPriority;
    }


    public DgOrderConfigurationPriorityPageReqDto(){
    }

    /**
     * Sets only the three filter fields; inherited state is left to the superclass's no-argument
     * constructor, which Java calls implicitly.
     */
    public DgOrderConfigurationPriorityPageReqDto(Long configurationId,String paymentMethod,Integer paymentPriority){
        this.configurationId=configurationId;
        this.paymentMethod=paymentMethod;
        this.paymentPriority=paymentPriority;
    }
}
