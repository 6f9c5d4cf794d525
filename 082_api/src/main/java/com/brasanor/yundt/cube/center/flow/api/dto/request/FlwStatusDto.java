/*
 * A name and remark pair on BaseVo with plain getters and setters. Unlike FlwStatusModifyDto, it
 * carries no id and does not extend BaseDto, so it also has no tenant, instance or extension
 * field.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwStatusDto")
public class FlwStatusDto extends BaseVo {

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("remark")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
