/*
 * Holds one error entry, made of a SKU code, a batch and an error message, as a serializable
 * Lombok bean.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes skuCode, batch, errorMsg in field order, so reordering these
 * fields changes which argument fills which field.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReleaseOrderErrorRespDto", description = "ReleaseOrderErrorRespDto")
public class ReleaseOrderErrorRespDto implements Serializable {
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "errorMsg", value = "errorMsg")
    private String errorMsg;
}
