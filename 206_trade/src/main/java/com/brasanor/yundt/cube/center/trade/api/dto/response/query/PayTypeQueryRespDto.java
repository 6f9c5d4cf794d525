/*
 * Returns what checkout offers: the payment methods in sort order, whether they may be combined,
 * and which combinations are forbidden.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.query;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 收银台支持的支付方式列表
 */
@ApiModel(value = "PayTypeQueryRespDto", description = "收银台支持的支付方式列表")
public class PayTypeQueryRespDto {

    @ApiModelProperty("支付方式（按排序）")
    private List<PayInfoRespDto> payTypeList;

    @ApiModelProperty("是否组合支付")
    private Boolean payGroupFlag;

    /**
     * Per the annotations, this flag tells whether combined payment applies mutex rules; both
     * flags are Boolean objects and can be null.
     */
    @ApiModelProperty("组合支付是否加入互斥规则")
    private Boolean payMutexRuleFlag;

    /**
     * Each inner list is one group of payment type codes that exclude one another; for example,
     * [[A, B]] means A and B cannot be paid together.
     */
    @ApiModelProperty("互斥规则，每条为一组互斥的支付方式")
    private List<List<String>> payMutexRuleList;

    public List<PayInfoRespDto> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<PayInfoRespDto> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public Boolean getPayGroupFlag() {
        return payGroupFlag;
    }

    public void setPayGroupFlag(Boolean payGroupFlag) {
        this.payGroupFlag = payGroupFlag;
    }

    public Boolean getPayMutexRuleFlag() {
        return payMutexRuleFlag;
    }

    public void setPayMutexRuleFlag(Boolean payMutexRuleFlag) {
        this.payMutexRuleFlag = payMutexRuleFlag;
    }

    public List<List<String>> getPayMutexRuleList() {
        return payMutexRuleList;
    }

    public void setPayMutexRuleList(List<List<String>> payMutexRuleList) {
        this.payMutexRuleList = payMutexRuleList;
    }
}
