/*
 * Extends the policy list row with the settings shown on a policy's detail view: the overdue-day
 * limit, how the amount condition is judged along with its day, rate and amount values, and the
 * list of policy rules. Inherited fields such as name, code, type and accountNum come from
 * PolicyRespDto, so one object carries both the list data and the detail data.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.PolicyRuleReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value="PolicyInfoRespDto", description="策略详情回参")
public class PolicyInfoRespDto extends PolicyRespDto{

    @ApiModelProperty(name = "overdueDaysLimit", value = "逾期天数限制")
    private Integer overdueDaysLimit;

    /**
     * Picks the mode of the amount condition: 1 judges by total overdue amount and 2 by overdue
     * rate, so overdueAmount goes with 1 and overdueAmountRate with 2.
     */
    @ApiModelProperty(name = "overdueAmountType", value = "2.按逾期率判断，1.按逾期总金额判断")
    private Integer overdueAmountType;

    /**
     * Day count used by the amount condition, kept apart from overdueDaysLimit above.
     */
    @ApiModelProperty(name = "overdueAmountDays", value = "金额条件_逾期天数")
    private Integer overdueAmountDays;

    @ApiModelProperty(name = "overdueAmountRate", value = "金额条件_逾期率e")
    private BigDecimal overdueAmountRate;

    @ApiModelProperty(name = "overdueAmount", value = "金额条件_逾期金额")
    private BigDecimal overdueAmount;

    /**
     * Typed with the request-side PolicyRuleReqDto, so rules have the same shape on input and
     * output; the getter hands back the stored list itself, so changes made through it change this
     * object.
     */
    @ApiModelProperty(name = "policyRuleReqDtoList", value = "策略规则信息")
    private List<PolicyRuleReqDto> policyRuleReqDtoList;


    public Integer getOverdueDaysLimit() {
        return overdueDaysLimit;
    }

    public void setOverdueDaysLimit(Integer overdueDaysLimit) {
        this.overdueDaysLimit = overdueDaysLimit;
    }

    public Integer getOverdueAmountType() {
        return overdueAmountType;
    }

    public void setOverdueAmountType(Integer overdueAmountType) {
        this.overdueAmountType = overdueAmountType;
    }

    public Integer getOverdueAmountDays() {
        return overdueAmountDays;
    }

    public void setOverdueAmountDays(Integer overdueAmountDays) {
        this.overdueAmountDays = overdueAmountDays;
    }

    public BigDecimal getOverdueAmountRate() {
        return overdueAmountRate;
    }

    public void setOverdueAmountRate(BigDecimal overdueAmountRate) {
        this.overdueAmountRate = overdueAmountRate;
    }

    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    public void setOverdueAmount(BigDecimal overdueAmount) {
        this.overdueAmount = overdueAmount;
    }

    public List<PolicyRuleReqDto> getPolicyRuleReqDtoList() {
        return policyRuleReqDtoList;
    }

    public void setPolicyRuleReqDtoList(List<PolicyRuleReqDto> policyRuleReqDtoList) {
        this.policyRuleReqDtoList = policyRuleReqDtoList;
    }
}
