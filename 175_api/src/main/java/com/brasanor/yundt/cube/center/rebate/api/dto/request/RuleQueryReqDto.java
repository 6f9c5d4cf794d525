package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Filters rules by organization, name and status. The annotation calls it the rebate use rule
 * query object, and unlike the add and modify rule requests it extends RequestDto instead of
 * RuleReqDto.
 */
@ApiModel(value = "RuleQueryReqDto", description = "返利使用规则查询对象")
public class RuleQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * status is an Integer, so null and a code of 0 are different inputs; null leaves status
     * unset.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
