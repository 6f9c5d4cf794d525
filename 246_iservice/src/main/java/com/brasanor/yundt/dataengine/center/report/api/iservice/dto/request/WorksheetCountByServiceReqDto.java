/*
 * Parameters of a worksheet count-by-agent query: tenant id, instance id and a start and end time
 * are required through @NotNull. The agent id list is the only optional field, carrying no
 * constraint, so validation accepts it as null or empty. The list is held by reference, so it is
 * shared between the caller and this object.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * @Title: WorksheetCountByServiceReqDto
 * @Description: 工单客服统计请求
 */
@ApiModel(value = "WorksheetCountByServiceReqDto", description = "工单客服统计请求")
public class WorksheetCountByServiceReqDto extends BaseReqDto{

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

    public String getStartTime() {
        return startTime;
    }

    /**
     * The string is stored verbatim; no format or ordering against endTime is checked here.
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

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * request.
     */
    public List<Long> getCenterUserIdList() {
        return centerUserIdList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getCenterUserIdList.
     */
    public void setCenterUserIdList(List<Long> centerUserIdList) {
        this.centerUserIdList = centerUserIdList;
    }
}
