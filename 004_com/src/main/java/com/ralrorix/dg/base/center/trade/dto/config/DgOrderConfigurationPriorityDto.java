/*
 * Carries one payment-method priority rule attached to an order configuration, pairing a
 * PaymentMethodEnum type string with an integer priority; extension fields come through
 * CanExtensionDto.
 */
package com.ralrorix.dg.base.center.trade.dto.config;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 策略规则传输对象
 * </p>
 *
 */
@ApiModel(value = "DgOrderConfigurationPriorityDto", description = "策略规则表传输对象")
public class DgOrderConfigurationPriorityDto extends CanExtensionDto<DgOrderConfigurationPriorityDtoExtension> {

    /**
     * Links the rule to an order configuration by its id; the DTO does not check that the id
     * exists.
     */
    @ApiModelProperty(name = "configurationId", value = "订单配置id")
    private Long configurationId;
    /**
     * Raw string; only rebate, balance, credit and period survive PaymentMethodEnum.enumOf, which
     * throws on anything else.
     */
    @ApiModelProperty(name = "paymentMethod", value = "支付方式(PaymentMethodEnum)，rebate-返利抵扣，balance-余额支付，credit-信用支付，period-账期支付")
    private String paymentMethod;
    /**
     * Stored as given; this class places no bounds on the value and does not compare priorities
     * across rules.
     */
    @ApiModelProperty(name = "paymentPriority", value = "支付方式优先级")
    private Integer paymentPriority;

    public void setConfigurationId(final Long configurationId) {
        this.configurationId = configurationId;
    }

    public void setPaymentMethod(final String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentPriority(final Integer paymentPriority) {
        this.paymentPriority = paymentPriority;
    }

    public Long getConfigurationId() {
        return this.configurationId;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public Integer getPaymentPriority() {
        return this.paymentPriority;
    }

    public DgOrderConfigurationPriorityDto() {
    }

    /**
     * Arguments map one to one onto the three fields in declaration order.
     */
    public DgOrderConfigurationPriorityDto(final Long configurationId, final String paymentMethod, final Integer paymentPriority) {
        this.configurationId = configurationId;
        this.paymentMethod = paymentMethod;
        this.paymentPriority = paymentPriority;
    }


}
