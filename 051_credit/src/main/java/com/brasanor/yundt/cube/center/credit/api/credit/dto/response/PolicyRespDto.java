/*
 * Carries one policy as a row of the policy list, adding name, code, a code name, status, type,
 * credit node names and an account count to BaseRespDto. It is the base class of
 * PolicyInfoRespDto, so a field added here also shows up in the detail response. It holds values
 * only and has no logic.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="PolicyRespDto", description="策略列表回参")
public class PolicyRespDto extends BaseRespDto implements Serializable {

    @ApiModelProperty(name = "name", value = "策略名称")
    private String name;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "codeName", value = "codeName")
    private String codeName;

    /**
     * 1 means enabled and 2 disabled.
     */
    @ApiModelProperty(name = "status", value = "状态:1.启用，2.禁用")
    private Integer status;

    /**
     * Check kind: 2 means quota check and 1 means overdue check.
     */
    @ApiModelProperty(name = "type", value = "类型（2.额度校验，1.逾期校验）")
    private Integer type;

    /**
     * Credit control node names already joined into one string for display, not a list.
     */
    @ApiModelProperty(name = "creditNodes", value = "信控节点（名称拼接）")
    private String creditNodes;

    /**
     * Starts at 0, so a policy with no count set reports 0 rather than null.
     */
    @ApiModelProperty(name = "accountNum", value = "信用账户数量")
    private Integer accountNum =0;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCreditNodes() {
        return creditNodes;
    }

    public void setCreditNodes(String creditNodes) {
        this.creditNodes = creditNodes;
    }

    public Integer getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(Integer accountNum) {
        this.accountNum = accountNum;
    }
}
