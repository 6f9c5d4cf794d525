/*
 * Carries criteria for looking up ability groups by type, parentCode, code, name and status, on
 * top of the tenant and instance fields inherited from BaseReqDto. It differs from
 * AbilityGroupQueryReqDto only in lacking remark and sort.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityGroupQueryDto")
public class AbilityGroupQueryDto extends BaseReqDto {

    /**
     * Each criterion is a nullable wrapper, so an unset filter stays null and can be told apart
     * from an explicit 0 or an empty string.
     */
    @ApiModelProperty("type")
    private Integer type;

    @ApiModelProperty("parentCode")
    private String parentCode;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("status")
    private Integer status;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
