/*
 * Identifies who performs an operation: an operator id, a login account name and an organisation
 * id. It extends RequestDto and is used as the operator in BatchEditDataReqDto.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

public class OperatorReqDto extends RequestDto {


    /**
     * Held as a String while orgId is a Long, so callers must not treat it as numeric.
     */
    @ApiModelProperty(name = "operatorId", value = "操作id")
    private String operatorId;

    @ApiModelProperty(name = "operatorAccount", value = "操作人登录账户名称")
    private String operatorAccount;

    @ApiModelProperty("组织部门id")
    private Long orgId;

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorAccount() {
        return operatorAccount;
    }

    public void setOperatorAccount(String operatorAccount) {
        this.operatorAccount = operatorAccount;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
