/*
 * Returns the worksheet resolve-duration analysis: one overall average in avgResolveTime plus a
 * list of WorksheetResolveDurationRespEntity items. The average is stored as given and is not
 * computed from the list.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.iservice.entity.WorksheetResolveDurationRespEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 工单概览-工单解决时长分析
 * </p>
 *
 */
@ApiModel(value = "WorksheetResolveDurationRespDto", description = "工单概览-工单解决时长分析")
public class WorksheetResolveDurationRespDto extends BaseRespDto {

    /**
     * 平均解决时长
     */
    @ApiModelProperty(name = "avgResolveTime", value = "平均解决时长")
    private Long avgResolveTime;

    /**
     * 平均解决时长分析对象集合
     */
    @ApiModelProperty(name = "respEntityList", value = "平均解决时长分析对象集合")
    private List<WorksheetResolveDurationRespEntity> respEntityList;

    public Long getAvgResolveTime() {
        return avgResolveTime;
    }

    public void setAvgResolveTime(Long avgResolveTime) {
        this.avgResolveTime = avgResolveTime;
    }

    public List<WorksheetResolveDurationRespEntity> getRespEntityList() {
        return respEntityList;
    }

    /**
     * The list reference is stored directly, so the caller and this object share it. A null list
     * stays null.
     */
    public void setRespEntityList(List<WorksheetResolveDurationRespEntity> respEntityList) {
        this.respEntityList = respEntityList;
    }
}
