/*
 * Holds the filters for a paged list of level initialisation tasks: status, task number, the
 * reset-validity flag and a time window, plus the paging fields inherited from PagerReqDto. No
 * field carries a validation annotation, so each may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.PagerReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "LevelInitTaskQueryReqDto", description = "等级初始化任务分页查询参数对象")
public class LevelInitTaskQueryReqDto extends PagerReqDto{

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "taskNo", value = "任务编号")
    private String taskNo;

    /**
     * Uses 1 for yes and 0 for no; this class does not reject other values.
     */
    @ApiModelProperty(name = "isResetValidity", value = "是否重置有效期（1是0否）")
    private Integer isResetValidity;

    /**
     * Start and end of the window are plain strings, so their format is whatever the caller and
     * the query side agree on; nothing here parses or compares them.
     */
    @ApiModelProperty(name = "startInitializeTime", value = "开始时间")
    private String startInitializeTime;

    @ApiModelProperty(name = "endInitializeTime", value = "结束时间")
    private String endInitializeTime;

    public String getStartInitializeTime() {
        return startInitializeTime;
    }

    public void setStartInitializeTime(String startInitializeTime) {
        this.startInitializeTime = startInitializeTime;
    }

    public String getEndInitializeTime() {
        return endInitializeTime;
    }

    public void setEndInitializeTime(String endInitializeTime) {
        this.endInitializeTime = endInitializeTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public Integer getIsResetValidity() {
        return isResetValidity;
    }

    public void setIsResetValidity(Integer isResetValidity) {
        this.isResetValidity = isResetValidity;
    }
}
