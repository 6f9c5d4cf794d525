/*
 * Paged form of the count-by-agent request: the same four required filters and optional agent id
 * list as WorksheetCountByServiceReqDto, but extending BaseReqPageDto instead of BaseReqDto. Its
 * accessors appear in a different order from the non-paged class, but the fields and constraints
 * match. Any filter change must be made in both classes to keep them in step.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @Title: WorksheetCountByServiceReqPageDto
 * @Description: 工单客服统计分页请求
 */
@ApiModel(value = "WorksheetCountByServiceReqPageDto", description = "工单客服统计分页请求")
public class WorksheetCountByServiceReqPageDto extends BaseReqPageDto{


    /**
     * 租户id
     */
    @ApiModelProperty(name = "tenantId",value = "租户id")
    @NotNull(message = "租户id不能为空")
    private Long tenantId;
    /**
     * 实例id
     */
    @ApiModelProperty(name = "instanceId",value = "实例id")
    @NotNull(message = "实例id不能为空")
    private Long instanceId;

    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime",value = "开始时间")
    @NotNull(message = "开始时间不能为空")
    private String startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime",value = "结束时间")
    @NotNull(message = "结束时间不能为空")
    private String endTime;

    /**
     * 客服id集合
     */
    @ApiModelProperty(name = "centerUserIdList",value = "客服id集合")
    private List<Long> centerUserIdList;

    public String getStartTime() {
        return startTime;
    }

    /**
     * Stored without parsing; a start time later than endTime is not rejected here.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the stored reference, so edits through the returned list change this request too.
     */
    public List<Long> getCenterUserIdList() {
        return centerUserIdList;
    }

    /**
     * The reference is stored as is, with no copy and no null check, so the caller and this object
     * share one list.
     */
    public void setCenterUserIdList(List<Long> centerUserIdList) {
        this.centerUserIdList = centerUserIdList;
    }
}
