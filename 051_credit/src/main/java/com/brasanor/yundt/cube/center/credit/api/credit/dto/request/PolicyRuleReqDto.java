/*
 * Carries one credit-control rule of a policy in a request: which policy it belongs to, which
 * credit node it applies at, whether that node only warns or strictly controls, and its sort
 * position. Bean Validation annotations make creditNodeId and creditType required and hold
 * creditType to 1 (reminder) or 2 (strict control). These checks run only when a caller validates
 * the object, for example through @Valid; the setters themselves accept any value.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@ApiModel(value = "PolicyRuleReqDto", description = "策略规则请求Dto")
public class PolicyRuleReqDto extends BaseRespDto {

    /**
     * policyId
     */
    @ApiModelProperty(name = "policyId", value = "策略id")
    @JsonSerialize
    private Long policyId;


    /**
     * creditNode
     */
    @ApiModelProperty(name = "creditNode", value = "信控节点（下单、客服审批、财务审批、发货等名称）")
    private String creditNode;

    /**
     * creditNodeId
     */
    @ApiModelProperty(name = "creditNodeId", value = "信控节点（id）")
    @JsonSerialize
    @NotNull(message = "信控节点不能为空")
    private Long creditNodeId;


    /**
     * creditType
     */
    @NotNull(message = "信控方式不能为空")
    @ApiModelProperty(name = "creditType", value = "信控方式（1.提醒，2.严格控制）")
    @Min(1)
    @Max(2)
    private Integer creditType;

    /**
     * sort
     */
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * 信控节点名称
     */
    @ApiModelProperty(name = "creditName", value = "信控节点名称")
    private String creditName;

    /**
     * Reads creditName, which is a separate field from creditNode; the class never copies one into
     * the other, so a caller that sets only one gets null from the other getter.
     */
    public String getCreditName() {
        return creditName;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public String getCreditNode() {
        return creditNode;
    }

    public void setCreditNode(String creditNode) {
        this.creditNode = creditNode;
    }

    public Long getCreditNodeId() {
        return creditNodeId;
    }

    public void setCreditNodeId(Long creditNodeId) {
        this.creditNodeId = creditNodeId;
    }

    public Integer getCreditType() {
        return creditType;
    }

    /**
     * Stores any Integer as given; a value such as 3 or 0 is rejected only by the Min(1) and
     * Max(2) constraints once validation runs, and null fails NotNull instead, since Min and Max
     * let null through.
     */
    public void setCreditType(Integer creditType) {
        this.creditType = creditType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }
}
