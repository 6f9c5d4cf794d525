/*
 * Extends the order SKU check request DTO with the outcome of a price control check: the control
 * price, a result code and the policy action. Callers fill the inherited request fields, then set
 * these three through plain setters, and nothing here computes or cross-checks them.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.yundt.cube.center.price.dto.request.OrderSkuPriceControlCheckDetailReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "OrderSkuPriceControlCheckDetailRespDto", description = "价格管控报表的对象")
public class OrderSkuPriceControlCheckDetailRespDto extends OrderSkuPriceControlCheckDetailReqDto {


    /**
     * The controlPrice may be left null; no logic in this class derives checkResult from it.
     */
    public void setControlPrice(BigDecimal controlPrice) {
        this.controlPrice = controlPrice;
    }

    /**
     * The result is a free String code such as "ge", "lt" or "notSet", stored without validation.
     */
    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    /**
     * The action code is set independently of checkResult, so the caller must keep the two
     * consistent.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 管控价
     */
    @ApiModelProperty(name = "controlPrice", value = "管控价")
    private BigDecimal controlPrice;
    /**
     * 订单价格校验结果（ge-高于管控价；lt-低于管控价；notSet未设置管控价）
     */
    @ApiModelProperty(name = "checkResult", value = "订单价格校验结果（ge-高于管控价；lt-低于管控价；notSet未设置管控价）")
    private String checkResult;
    /**
     * 价格管控策略动作（warn-预警提示；pass-审核通过；reject-审核不通过）
     */
    @ApiModelProperty(name = "action", value = "价格管控策略动作（warn-预警提示；pass-审核通过；reject-审核不通过）")
    private String action;

    public BigDecimal getControlPrice() {
        return controlPrice;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getAction() {
        return action;
    }
}
