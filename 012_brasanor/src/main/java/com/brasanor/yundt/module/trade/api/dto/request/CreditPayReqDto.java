/*
 * Carries the input and output of one credit payment: the account, the customer, the order items,
 * the amount, and two flags for bypassing overdue and quota reminders. The same object also holds
 * the results, a CreditPayRespDto and an EngineResult, so it can be filled in after the payment is
 * evaluated and passed on. The amount defaults to zero, while every other field starts as null.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.CreditPayRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "CreditPayReqDto", description = "信用支付Dto")
public class CreditPayReqDto {

    @ApiModelProperty(name = "creditAccountId", value = "信用支付账号ID")
    private Long creditAccountId;

    /**
     * The flag is a boxed Integer documented as 1 for yes and 2 for no; null is a third state that
     * this class does not treat as either.
     */
    @ApiModelProperty(name = "isPassOverdueStrategyRemind", value = "是否绕过逾期校验提醒 1是2否")
    private Integer isPassOverdueStrategyRemind;

    /**
     * Uses the same 1 or 2 encoding as the overdue flag above, and null is possible here as well.
     */
    @ApiModelProperty(name = "isPassQuotaStrategyRemind", value = "是否绕过额度校验提醒 1是2否")
    private Integer isPassQuotaStrategyRemind;

    @ApiModelProperty(name = "orderItems", value = "商品信息")
    private List<TradeItemReqDto> orderItems;

    @ApiModelProperty(name = "customerId")
    private Long customerId;

    /**
     * Defaults to BigDecimal.ZERO, so an unset amount reads as zero rather than null.
     */
    @ApiModelProperty(name = "creditPayAmount", value = "信用支付金额", required = true)
    private BigDecimal creditPayAmount = BigDecimal.ZERO;

    /**
     * Both this field and engineResult are documented as the credit payment result; each is set
     * independently and may stay null.
     */
    @ApiModelProperty(name = "creditPayRespDto", value = "信用支付结果")
    private CreditPayRespDto creditPayRespDto;

    /**
     * The remark has no API annotation and no constraint, so it accepts any text or null.
     */
    private String remark;

    @ApiModelProperty(name = "engineResult", value = "信用支付结果")
    private EngineResult engineResult;

    public BigDecimal getCreditPayAmount() {
        return creditPayAmount;
    }

    public void setCreditPayAmount(BigDecimal creditPayAmount) {
        this.creditPayAmount = creditPayAmount;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(Long creditAccountId) {
        this.creditAccountId = creditAccountId;
    }

    public Integer getIsPassOverdueStrategyRemind() {
        return isPassOverdueStrategyRemind;
    }

    public void setIsPassOverdueStrategyRemind(Integer isPassOverdueStrategyRemind) {
        this.isPassOverdueStrategyRemind = isPassOverdueStrategyRemind;
    }

    public Integer getIsPassQuotaStrategyRemind() {
        return isPassQuotaStrategyRemind;
    }

    public void setIsPassQuotaStrategyRemind(Integer isPassQuotaStrategyRemind) {
        this.isPassQuotaStrategyRemind = isPassQuotaStrategyRemind;
    }

    public List<TradeItemReqDto> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<TradeItemReqDto> orderItems) {
        this.orderItems = orderItems;
    }

    public CreditPayRespDto getCreditPayRespDto() {
        return creditPayRespDto;
    }

    public void setCreditPayRespDto(CreditPayRespDto creditPayRespDto) {
        this.creditPayRespDto = creditPayRespDto;
    }

    public EngineResult getEngineResult() {
        return engineResult;
    }

    public void setEngineResult(EngineResult engineResult) {
        this.engineResult = engineResult;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
