/*
 * Carries one point of the worksheet dynamic chart: a time label in ds and the new, finished and
 * closed counts for it, set and read through plain accessors. It extends BaseRespDto and so is
 * Serializable, and the Swagger annotations only document the fields for the API model.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 工单概览-工单动态分析图表返回
 * </p>
 *
 */
@ApiModel(value = "WorksheetAnalyzeDynamicChartRespDto", description = "工单概览-工单动态分析")
public class WorksheetAnalyzeDynamicChartRespDto extends BaseRespDto {

    /**
     * 统计时间
     */
    @ApiModelProperty(name = "ds", value = "统计时间")
    private String ds;

    /**
     * 新建工单
     */
    @ApiModelProperty(name = "createCount", value = "新建工单")
    private Long createCount;

    /**
     * 完结工单
     */
    @ApiModelProperty(name = "finishCount", value = "完结工单")
    private Long finishCount;

    /**
     * 关闭工单
     */
    @ApiModelProperty(name = "closeCount", value = "关闭工单")
    private Long closeCount;

    /**
     * ds is a free String with no format imposed here, so callers decide how the time labels look
     * and sort.
     */
    public String getDs() {
        return ds;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    /**
     * Counts are boxed Long with no initial value, so a count that was never set reads back as
     * null, not 0.
     */
    public Long getCreateCount() {
        return createCount;
    }

    public void setCreateCount(Long createCount) {
        this.createCount = createCount;
    }

    public Long getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(Long finishCount) {
        this.finishCount = finishCount;
    }

    public Long getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }
}
