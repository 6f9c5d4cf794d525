/*
 * Query request for flow solutions that adds name, code, upgradeId and status to the id, tenant,
 * instance and extension fields inherited from BaseDto, each with plain getters and setters.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import java.util.Map;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwSolutionQueryReqDto")
public class FlwSolutionQueryReqDto extends BaseDto {

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("upgradeId")
    private Long upgradeId;

    /**
     * An Integer, the same type as FlwSolutionDto.status, so a value can be copied across without
     * conversion; it is null when unset.
     */
    @ApiModelProperty("status")
    private Integer status;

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

    public Long getUpgradeId() {
        return upgradeId;
    }

    public void setUpgradeId(Long upgradeId) {
        this.upgradeId = upgradeId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
