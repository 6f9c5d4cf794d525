/*
 * Common filter set for worksheet overview queries: four required fields (tenant id, instance id,
 * start and end time) plus five optional filters, a channel code and one category id for each of
 * levels 1 to 4. Only the required fields carry @NotNull, so validation accepts any mix of the
 * optional ones. The class does not check that the category ids form one path. For example,
 * categoryIdL2 set while categoryIdL1 is null passes, and so does an L3 id that does not belong
 * under the given L2.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @Title: WorksheetOverviewBaseReqDto
 * @Description: 工单概览通用请求
 */
@ApiModel(value = "WorksheetOverviewBaseReqDto", description = "工单概览通用请求")
public class WorksheetOverviewBaseReqDto extends BaseReqDto{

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
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode",value = "渠道编码")
    private String channelCode;
    /**
     * 一级分类id
     */
    @ApiModelProperty(name = "categoryIdL1",value = "一级分类ID")
    private Long categoryIdL1;
    /**
     * 二级分类id
     */
    @ApiModelProperty(name = "categoryIdL2",value = "二级分类ID")
    private Long categoryIdL2;
    /**
     * 三级分类id
     */
    @ApiModelProperty(name = "categoryIdL3",value = "三级分类ID")
    private Long categoryIdL3;
    /**
     * 四级分类id
     */
    @ApiModelProperty(name = "categoryIdL4",value = "四级分类ID")
    private Long categoryIdL4;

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
     * Kept as a raw string; nothing here parses it or compares it with endTime.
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

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Optional and unconstrained, so null and any string value both pass validation.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public Long getCategoryIdL1() {
        return categoryIdL1;
    }

    /**
     * No constraint applies, so this id may be null whatever the lower-level ids hold.
     */
    public void setCategoryIdL1(Long categoryIdL1) {
        this.categoryIdL1 = categoryIdL1;
    }

    public Long getCategoryIdL2() {
        return categoryIdL2;
    }

    /**
     * Nothing ties this id to categoryIdL1; setting it alone is accepted.
     */
    public void setCategoryIdL2(Long categoryIdL2) {
        this.categoryIdL2 = categoryIdL2;
    }

    public Long getCategoryIdL3() {
        return categoryIdL3;
    }

    /**
     * Set independently of the other levels; no check is made that it falls under categoryIdL2.
     */
    public void setCategoryIdL3(Long categoryIdL3) {
        this.categoryIdL3 = categoryIdL3;
    }

    public Long getCategoryIdL4() {
        return categoryIdL4;
    }

    /**
     * The deepest level filter, also optional; it can be set while every higher level is null.
     */
    public void setCategoryIdL4(Long categoryIdL4) {
        this.categoryIdL4 = categoryIdL4;
    }
}
