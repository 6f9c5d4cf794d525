/*
 * Adds the id of the rule to change and its Integer status on top of RuleReqDto; unlike
 * RuleAddReqDto it has no organizationName.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * RuleModifyReqDto
 */
@ApiModel(value = "RuleModifyReqDto", description = "RuleModifyReqDto")
public class RuleModifyReqDto extends RuleReqDto {

    /**
     * id is a nullable Long with no check here.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
