/*
 * Returns the first-response-duration analysis in the same shape as
 * WorksheetResolveDurationRespDto: one average in avgFirstResponseTime plus a list of
 * WorksheetResponseDurationRespEntity items. The average is set by the caller and is not derived
 * from the list.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.iservice.entity.WorksheetResponseDurationRespEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 工单概览-首次响应时长分析返回
 * </p>
 *
 */
@ApiModel(value = "WorksheetResponseDurationRespDto", description = "工单概览-首次响应时长分析返回")
public class WorksheetResponseDurationRespDto extends BaseRespDto {

    /**
     * 平均首次响应时长
     */
    @ApiModelProperty(name = "avgFirstResponseTime", value = "平均首次响应时长")
    private Long avgFirstResponseTime;

    /**
     * 平均首次响应时长分析对象集合
     */
    @ApiModelProperty(name = "respEntityList", value = "平均首次响应时长分析对象集合")
    private List<WorksheetResponseDurationRespEntity> respEntityList;

    /**
     * This class fixes no unit for the average. A null value means it was never set.
     */
    public Long getAvgFirstResponseTime() {
        return avgFirstResponseTime;
    }

    public void setAvgFirstResponseTime(Long avgFirstResponseTime) {
        this.avgFirstResponseTime = avgFirstResponseTime;
    }

    public List<WorksheetResponseDurationRespEntity> getRespEntityList() {
        return respEntityList;
    }

    /**
     * The given list is kept by reference and not copied, so changes made to it afterwards are
     * seen through the getter.
     */
    public void setRespEntityList(List<WorksheetResponseDurationRespEntity> respEntityList) {
        this.respEntityList = respEntityList;
    }
}
