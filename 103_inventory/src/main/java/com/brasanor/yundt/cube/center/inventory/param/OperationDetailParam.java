package com.brasanor.yundt.cube.center.inventory.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 库存操作明细参数
 *
 */
@Data
public class OperationDetailParam implements Serializable {

    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID（逻辑）, 当 OnlyPhysics = true 时，为物理仓ID")
    private Long warehouseId;

    /**
     * 仓库code
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库Code（逻辑）, 当 OnlyPhysics = true 时，为物理仓Code")
    private String warehouseCode;

    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    /**
     * 操作库存数量
     */
    @ApiModelProperty(name = "num", value = "操作库存数量")
    private BigDecimal num;

    /**
     * 货品批次
     */
    @ApiModelProperty(name = "batch", value = "货品批次")
    private String batch;

    /**
     * 批次类别
     */
    @ApiModelProperty(name = "batchType", value = "批次类型")
    private String batchType;

    /**
     * 过期时间
     */
    @ApiModelProperty(name = "expireTime", value = "过期时间")
    private Date expireTime;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

}
