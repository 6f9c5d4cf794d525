/*
 * Response for one settlement rule of a rebate policy: the policy it belongs to, the condition
 * template it uses and its name. policyId is a String here but a Long in PreSettlementRespDto, so
 * mapping between the two types needs an explicit conversion.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PolicySettleRuleRespDto", description = "返利政策结算规则Eo对象")
public class PolicySettleRuleRespDto extends BaseRespDto {

    @ApiModelProperty(name = "policyId", value = "政策id")
    private String policyId;

    @ApiModelProperty(name = "conditionId", value = "条件模板id")
    private Long conditionId;

    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleName() {
        return ruleName;
    }

    public Long getConditionId() {
        return conditionId;
    }

    public void setConditionId(Long conditionId) {
        this.conditionId = conditionId;
    }
}
