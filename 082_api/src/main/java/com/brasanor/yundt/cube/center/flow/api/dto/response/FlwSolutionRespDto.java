/*
 * List item for flow solutions: every FlwSolutionDto field plus createTime and updateTime as
 * java.util.Date values, with plain getters and setters.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.yundt.cube.center.flow.api.dto.base.FlwSolutionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 流程方案列表项
 */
@ApiModel(value = "FlwSolutionRespDto", description = "流程方案列表项")
public class FlwSolutionRespDto extends FlwSolutionDto {

    /**
     * A java.util.Date is mutable, and the getters return the stored instance, so a caller that
     * changes it also changes this object.
     */
    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("更新时间")
    private Date updateTime;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
