/*
 * Carries the payment and fulfilment state of one delivery order, linked by orderId, as a plain
 * Swagger-described bean. It holds when and how the order was paid, whether it is paid, the amount
 * still due, the total cost quota used and a data-permission id. Setters store values as given and
 * getters return them unchanged, with nothing validated.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 发货支付履约相关信息表
 * </p>
 *
 */
@ApiModel(value="DgPerformOrderPaymentDto", description="发货支付履约相关信息表传输对象")
public class DgPerformOrderPaymentDto extends BaseDto{
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    /**
     * java.util.Date is mutable and is stored by reference, so a caller changing the passed Date
     * also changes this DTO's payTime.
     */
    @ApiModelProperty(name = "payTime", value = "支付时间")
    private Date payTime;

    /**
     * Documented codes are lowercase strings such as cash, other, union_pay and sign_pay; any
     * other string is accepted.
     */
    @ApiModelProperty(name = "payWay", value = "支付方式，alipay-支付宝-,wechat-微信,cash-现金,other-其他,union_pay-银联,sign_pay-标记支付")
    private String payWay;

    @ApiModelProperty(name = "payType", value = "支付类型（在线支付、线下转账）")
    private String payType;

    /**
     * Null means not set, which differs from zero still due.
     */
    @ApiModelProperty(name = "remainingPayAmount", value = "剩余待支付金额")
    private BigDecimal remainingPayAmount;

    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    @ApiModelProperty(name = "extensionDto", value = "发货支付履约相关信息表传输对象扩展类")
    private DgPerformOrderPaymentDtoExtension extensionDto;

    /**
     * Integer status documented as 0 for unpaid and 1 for paid; null means unknown.
     */
    @ApiModelProperty(name = "payStatus", value = "支付状态（0-未支付、1-已支付）")
    private Integer payStatus;

    @ApiModelProperty(name = "totalUseCostAmount", value = "使用费用总额度")
    private BigDecimal totalUseCostAmount;

    public void setOrderId(Long orderId) { this.orderId = orderId; }
    public void setPayTime(Date payTime) { this.payTime = payTime; }
    public void setPayWay(String payWay) { this.payWay = payWay; }
    public void setPayType(String payType) { this.payType = payType; }
    public void setRemainingPayAmount(BigDecimal remainingPayAmount) { this.remainingPayAmount = remainingPayAmount; }
    public void setDataLimitId(Long dataLimitId) { this.dataLimitId = dataLimitId; }
    public void setExtensionDto(DgPerformOrderPaymentDtoExtension extensionDto) { this.extensionDto = extensionDto; }
    public void setPayStatus(Integer payStatus) { this.payStatus = payStatus; }
    public void setTotalUseCostAmount(BigDecimal totalUseCostAmount) { this.totalUseCostAmount = totalUseCostAmount; }

    public Long getOrderId() { return this.orderId; }
    /**
     * Returns the stored Date itself, so modifying the result alters this DTO.
     */
    public Date getPayTime() { return this.payTime; }
    public String getPayWay() { return this.payWay; }
    public String getPayType() { return this.payType; }
    public BigDecimal getRemainingPayAmount() { return this.remainingPayAmount; }
    public Long getDataLimitId() { return this.dataLimitId; }
    public DgPerformOrderPaymentDtoExtension getExtensionDto() { return this.extensionDto; }
    public Integer getPayStatus() { return this.payStatus; }
    public BigDecimal getTotalUseCostAmount() { return this.totalUseCostAmount; }

}
