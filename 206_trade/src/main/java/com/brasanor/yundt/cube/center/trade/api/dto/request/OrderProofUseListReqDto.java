/*
 * Carries a batch of redemption code uses for one trade: the trade number, a usage rule code and
 * the list of individual use entries. It extends BaseReqDto and has no validation annotations.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "OrderProofUseListReqDto", description = "核销码使用列表")
public class OrderProofUseListReqDto extends BaseReqDto {

    @ApiModelProperty(name = "tradeNo", value = "使用交易号")
    private String tradeNo;

    @ApiModelProperty(name = "usageRules", value = "使用规则")
    private Integer usageRules;

    @ApiModelProperty(name = "orderProofUseList", value = "使用列表")
    private List<OrderProofUseReqDto> orderProofUseList;

    public Integer getUsageRules() {
        return usageRules;
    }

    public void setUsageRules(Integer usageRules) {
        this.usageRules = usageRules;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public List<OrderProofUseReqDto> getOrderProofUseList() {
        return orderProofUseList;
    }

    public void setOrderProofUseList(List<OrderProofUseReqDto> orderProofUseList) {
        this.orderProofUseList = orderProofUseList;
    }
}
