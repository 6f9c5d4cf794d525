/*
 * Request object for a release order, carrying its number, type and status, the quality inspection
 * report number, time and result, the SKU with spec and batch, planned and actual release
 * quantities, the in-transit warehouse code and task numbers. Lombok @Getter and @Setter generate
 * plain accessors only; no equals, hashCode or toString is generated.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description: 放行单表 Eo对象
 */
@ApiModel(value = "InspectionReleaseOrderReqDto", description = "放行单Eo对象")
@Getter
@Setter
public class InspectionReleaseOrderReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
    private String inspectionReleaseNo;

    @ApiModelProperty(name = "inspectionReleaseType", value = "运单类型：1:预放行 2:正常放行")
    private Integer inspectionReleaseType;

    @ApiModelProperty(name = "qualityInspectionNo", value = "质检报告委托编号")
    private String qualityInspectionNo;

    /**
     * Lombok accessors pass the Date reference through without copying, so changing the Date after
     * setting it also changes this object.
     */
    @ApiModelProperty(name = "qualityInspectionDate", value = "质检报告时间")
    private Date qualityInspectionDate;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "skuSpec", value = "SKU 规格")
    private String skuSpec;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "planReleaseNum", value = "计划放行数量")
    private BigDecimal planReleaseNum;

    /**
     * Planned and actual release quantities are separate BigDecimals, and nothing here checks how
     * they relate to each other.
     */
    @ApiModelProperty(name = "releaseNum", value = "放行数量")
    private BigDecimal releaseNum;

    @ApiModelProperty(name = "orderStatus", value = "放行单状态 0:预放行, 1:已放行, 2:不合格, 3:已撤销")
    private Integer orderStatus;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "reportResult", value = "质检报告结果")
    private String reportResult;

    @ApiModelProperty(name = "intransitWarehouseCode", value = "在途仓编码")
    private String intransitWarehouseCode;

    @ApiModelProperty(name = "taskNo", value = "放行任务编号")
    private String taskNo;

    /**
     * It has no ApiModelProperty annotation, so it gets no description in the generated API docs.
     */
    private String taskItemNo;

}
