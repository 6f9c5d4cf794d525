/*
 * Carries the basic fields of an ability in a response: its code, name, status and remark, with no
 * nesting or logic. AbilityQueryRespDto adds scene lists and a config count on top of the same
 * fields.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 能力
 */
@ApiModel(value = "AbilityRespDto", description = "能力")
public class AbilityRespDto extends BaseVo {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    /**
     * Held as an Integer with no value range defined here, so null stays possible when no status
     * was set.
     */
    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("remark")
    private String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
