/*
 * Response object for a release task header: its id, task number, release order number, SKU code
 * and name, batch, status and remark, with Lombok accessors and Swagger field descriptions.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 放行任务Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "InspectionReleaseTaskRespDto", description = "放行任务Eo对象")
public class InspectionReleaseTaskRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * Same name and type as the taskNo field on the task item response.
     */
    @ApiModelProperty(name = "taskNo", value = "任务单号")
    private String taskNo;

    @ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
    private String inspectionReleaseNo;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * The description lists two states, executing and completed, but the field is a free String
     * and nothing here limits it to them.
     */
    @ApiModelProperty(name = "status", value = "任务状态: 执行中, 执行完成")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;


}
