/*
 * Request body for a rebate policy's settlement rule: its own id, the policy it belongs to, the
 * condition template it uses and a display name, all plain fields with getters and setters and no
 * checks.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PolicySettleRuleReqDto", description = "返利政策结算规则Eo对象")
public class PolicySettleRuleReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * The policy id is typed as String here, while PreSettlementReqDto holds policyId as Long, so
     * values moving between the two need conversion.
     */
    @ApiModelProperty(name = "policyId", value = "政策id")
    private String policyId;

    @ApiModelProperty(name = "conditionId", value = "条件模板id")
    private Long conditionId;
    /**
     * 规则名称
     */
    @ApiModelProperty(name = "ruleName", value = "规则名称")
    private String ruleName;

    public void setId(Long id){
         this.id=id;
     }

    public Long getId(){
         return  id;
     }

    public void setPolicyId(String policyId){
         this.policyId=policyId;
     }

    public String getPolicyId(){
         return  policyId;
     }

    public void setRuleName(String ruleName){
         this.ruleName=ruleName;
     }

    public String getRuleName(){
         return  ruleName;
     }

    public Long getConditionId() {
        return conditionId;
    }

    public void setConditionId(Long conditionId) {
        this.conditionId = conditionId;
    }
}
