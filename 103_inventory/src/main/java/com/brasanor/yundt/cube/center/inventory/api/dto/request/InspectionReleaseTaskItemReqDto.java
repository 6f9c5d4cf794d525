/*
 * Carries one item of an inspection release task as a request body: which task and item it belongs
 * to, the release and notice numbers it links, the warehouse, SKU and batch it covers, and its
 * current step and status. Lombok generates the getters and setters; the class holds data only and
 * runs no logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * Every field is a String or a boxed number, so any value the caller leaves unset stays null
 * rather than becoming zero or empty; this includes cancelWmsErrorCount, which counts failed WMS
 * cancellations.
 */
@ApiModel(value = "InspectionReleaseTaskItemReqDto", description = "放行任务明细Eo对象")
@Getter
@Setter
public class InspectionReleaseTaskItemReqDto extends RequestDto {
    /**
     * 主键
     */
    private Long id;
    /**
     * 任务单号
     */
    @ApiModelProperty(name = "taskNo", value = "任务单号")
    private String taskNo;
    /**
     * 任务明细单号
     */
    private String taskItemNo;
    /**
     * 任务类型
     */
    @ApiModelProperty(name = "taskType", value = "任务类型")
    private String taskType;
    /**
     * 放行单号
     */
    @ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
    private String inspectionReleaseNo;
    /**
     * 通知单单号
     */
    @ApiModelProperty(name = "noticeNo", value = "通知单单号")
    private String noticeNo;
    /**
     * 待检仓编码/待检在途仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "待检仓编码/待检在途仓编码")
    private String warehouseCode;
    /**
     * SKU编码
     */
    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;
    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 当前步骤
     */
    @ApiModelProperty(name = "step", value = "当前步骤")
    private String step;
    /**
     * 任务状态
     */
    @ApiModelProperty(name = "status", value = "任务状态")
    private String status;
    /**
     * 备注
     */
    private String remark;
    /**
     * 取消wms失败次数
     */
    @ApiModelProperty(name = "cancelWmsErrorCount", value = "取消wms失败次数")
    private Integer cancelWmsErrorCount;
}
