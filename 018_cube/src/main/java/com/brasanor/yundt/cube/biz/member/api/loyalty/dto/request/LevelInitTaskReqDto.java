/*
 * Carries the fields for creating or editing a level initialisation task: when it runs, whether
 * level validity is reset, and a remark.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "LevelInitTaskReqDto", description = "等级初始化任务编辑对象")
public class LevelInitTaskReqDto extends RequestDto {

    @ApiModelProperty(name = "initializeTime", value = "初始化时间")
    private Date initializeTime;

    /**
     * 1 means reset the level validity period, 0 means keep it.
     */
    @ApiModelProperty(name = "resetValidity", value = "是否重置等级有效期(1是0否)")
    private Integer resetValidity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Date getInitializeTime() {
        return initializeTime;
    }

    /**
     * Stores the given Date object itself, so later changes to it by the caller show through the
     * getter.
     */
    public void setInitializeTime(Date initializeTime) {
        this.initializeTime = initializeTime;
    }

    public Integer getResetValidity() {
        return resetValidity;
    }

    public void setResetValidity(Integer resetValidity) {
        this.resetValidity = resetValidity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
