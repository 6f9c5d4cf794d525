/*
 * Response object for one line of a release task, tying it to its task number, release order,
 * preceding order, execute and in-transit transfer orders and notice, plus the warehouse, SKU,
 * batch and quantity it covers. Lombok generates getters and setters and no field is validated or
 * cross-checked, so keeping these references consistent rests with whoever fills the object.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 放行任务明细Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "InspectionReleaseTaskItemRespDto", description = "放行任务明细Eo对象")
public class InspectionReleaseTaskItemRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "taskNo", value = "任务单号")
    private String taskNo;

    @ApiModelProperty(name = "taskItemNo", value = "任务单明细编号")
    private String taskItemNo;

    /**
     * A free String, so this class defines no fixed set of task types.
     */
    @ApiModelProperty(name = "taskType", value = "任务类型")
    private String taskType;

    @ApiModelProperty(name = "inspectionReleaseNo", value = "放行单号")
    private String inspectionReleaseNo;

    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    @ApiModelProperty(name = "preOrderType", value = "前置单类型")
    private String preOrderType;

    @ApiModelProperty(name = "executeTransferNo", value = "执行调拨单号")
    private String executeTransferNo;

    @ApiModelProperty(name = "intransitTransferNo", value = "在途调拨单号")
    private String intransitTransferNo;

    @ApiModelProperty(name = "noticeNo", value = "通知单单号")
    private String noticeNo;

    /**
     * Per its description, the one field holds either the pending-inspection warehouse code or the
     * pending-inspection in-transit warehouse code, and nothing here records which of the two it
     * is.
     */
    @ApiModelProperty(name = "warehouseCode", value = "待检仓编码/待检在途仓编码")
    private String warehouseCode;

    @ApiModelProperty(name = "skuCode", value = "SKU code")
    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "SKU 名称")
    private String skuName;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "releaseNum", value = "放行数量")
    private BigDecimal releaseNum;

    /**
     * Both step and endStep are plain Strings, so this class defines no order between steps and
     * any comparison of the two is left to the code that reads them.
     */
    @ApiModelProperty(name = "step", value = "当前步骤")
    private String step;

    @ApiModelProperty(name = "endStep", value = "结束步骤")
    private String endStep;

    @ApiModelProperty(name = "status", value = "任务状态")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * An Integer wrapper, so it can be null rather than zero when never set, and readers should
     * allow for that before doing arithmetic.
     */
    @ApiModelProperty(name = "cancelWmsErrorCount", value = "取消wms失败次数")
    private Integer cancelWmsErrorCount;

}
