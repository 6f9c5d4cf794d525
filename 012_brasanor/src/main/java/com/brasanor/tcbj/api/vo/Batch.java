/*
 * Describes one batch row of an in-notice detail: the id of the detail it belongs to, a batch
 * number and a quantity. Lombok generates the accessors.
 */
package com.brasanor.tcbj.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 入库通知批次明细
 */
@Data
@ApiModel(value = "Batch", description = "入库通知批次明细")
public class Batch {

    @ApiModelProperty(name = "id", value = "入库通知明细id")
    private Long id;

    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    @ApiModelProperty(name = "batchQuantity", value = "批次数量")
    private String batchQuantity;
}
