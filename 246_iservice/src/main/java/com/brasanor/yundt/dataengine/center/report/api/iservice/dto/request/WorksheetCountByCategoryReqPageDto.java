/*
 * Paged form of the category count request: the same five required filters as
 * WorksheetCountByCategoryReqDto, but it extends BaseReqPageDto instead of BaseReqDto, so it also
 * carries that parent's fields. The two classes share no code, so a filter added to one has to be
 * copied into the other by hand to keep the paged and non-paged queries aligned.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @Title: WorksheetCountByCategoryReqPageDto
 * @Description: 工单分类统计分页请求
 */
@ApiModel(value = "WorksheetCountByCategoryReqPageDto", description = "工单分类统计分页请求")
public class WorksheetCountByCategoryReqPageDto extends BaseReqPageDto{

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
     * 分类级数类型
     */
    @ApiModelProperty(name = "levelType",value = "分类级数类型,1：一级分类;2：二级分类;3：三级分类;4：四级分类")
    @NotNull(message = "分类级数类型不能为空")
    private Long levelType;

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
     * Like endTime, this is kept as an unparsed string, and nothing here requires it to fall
     * before endTime.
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

    public Long getLevelType() {
        return levelType;
    }

    /**
     * Only nullness is enforced, so any long value, including ones outside 1 to 4, gets past
     * validation here.
     */
    public void setLevelType(Long levelType) {
        this.levelType = levelType;
    }

}
