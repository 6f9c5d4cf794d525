/*
 * Carries the fields shared by post requests and post queries: name, code, owning organization
 * code and an enable flag. The Bean Validation constraints require name, code and orgCode to be
 * non-empty and at most 50 characters long. They only take effect where a caller triggers
 * validation, for example with @Valid or @Validated.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

@ApiModel(value = "PostBaseDto", description = "岗位基础信息")
public class PostBaseDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "岗位名称")
    @NotEmpty(message = "岗位名称不能为空")
    @Size(min = 1, max = 50, message = "岗位名称长度为1~50")
    private String name;

    @ApiModelProperty(name = "code", value = "岗位编码")
    @NotEmpty(message = "岗位编码不能为空")
    @Size(min = 1, max = 50, message = "岗位编码长度为1~50")
    private String code;

    /**
     * No constraint applies here, so null is accepted. The documented values are 0 for disabled
     * and 1 for enabled, but nothing in this class rejects other integers.
     */
    @ApiModelProperty(name = "status", value = "状态 [0禁用 1启用]", allowableValues = "0,1")
    private Integer status;

    @ApiModelProperty(name = "orgCode", value = "组织编码")
    @NotEmpty(message = "组织编码不能为空")
    @Size(min = 1, max = 50, message = "组织编码长度为1~50")
    private String orgCode;

    public void setName(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getCode() {
        return code;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }


    public String getOrgCode() {
        return orgCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
