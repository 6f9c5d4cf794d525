/*
 * Holds worksheet counts for one query, one for each bucket: created, awaiting assignment
 * (openCount), processing, resolved and closed. Each count is an independent boxed Long set by the
 * caller. The class computes nothing and checks no relation between the counts.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 工单概览-按条件统计各种情况下的工单数返回
 * </p>
 *
 */
@ApiModel(value = "WorksheetCountByConditionRespDto", description = "工单概览-按条件统计各种情况下的工单数返回")
public class WorksheetCountByConditionRespDto extends BaseRespDto {

    /**
     * 新建工单数
     */
    @ApiModelProperty(name = "createCount", value = "新建工单数")
    private Long createCount;

    /**
     * 待分配工单数
     */
    @ApiModelProperty(name = "openCount", value = "待分配工单数")
    private Long openCount;

    /**
     * 处理中工单数
     */
    @ApiModelProperty(name = "processingCount", value = "处理中工单数")
    private Long processingCount;

    /**
     * 解决工单数
     */
    @ApiModelProperty(name = "resolveCount", value = "解决工单数")
    private Long resolveCount;

    /**
     * 关闭工单数
     */
    @ApiModelProperty(name = "closeCount", value = "关闭工单数")
    private Long closeCount;

    /**
     * An unset count reads back as null, not 0, because the fields are boxed and have no initial
     * value.
     */
    public Long getCreateCount() {
        return createCount;
    }

    public void setCreateCount(Long createCount) {
        this.createCount = createCount;
    }

    public Long getOpenCount() {
        return openCount;
    }

    public void setOpenCount(Long openCount) {
        this.openCount = openCount;
    }

    /**
     * Field names match their ApiModelProperty names, so renaming a field without updating its
     * annotation would make the documented name differ from the field.
     */
    public Long getProcessingCount() {
        return processingCount;
    }

    public void setProcessingCount(Long processingCount) {
        this.processingCount = processingCount;
    }

    public Long getResolveCount() {
        return resolveCount;
    }

    public void setResolveCount(Long resolveCount) {
        this.resolveCount = resolveCount;
    }

    public Long getCloseCount() {
        return closeCount;
    }

    /**
     * Setters accept any Long, including null or negative values, and store it without checks.
     */
    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }
}
