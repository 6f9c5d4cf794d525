/*
 * Detail line for a transfer order, returned with its per-batch breakdown: the line's own batch,
 * dates and done delivery and receive totals, plus batchList with one
 * TransferOrderBatchDetailRespDto per batch. It is a plain Serializable bean, not a BaseRespDto,
 * so Lombok equality compares only the fields declared here.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CsTransferOrderDetailResponseDto", description = "CsTransferOrderDetailResponseDto")
public class CsTransferOrderDetailResponseDto implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "longCode", value = "longCode")
    private String longCode;

    @ApiModelProperty(name = "doneDeliveryQuantity", value = "doneDeliveryQuantity")
    private BigDecimal doneDeliveryQuantity;

    /**
     * Null until set, and this class does not total the batch quantities into the line-level
     * fields.
     */
    @ApiModelProperty(name = "batchList", value = "batchList")
    private List<TransferOrderBatchDetailRespDto> batchList;

    @ApiModelProperty(name = "doneReceiveQuantity", value = "doneReceiveQuantity")
    private BigDecimal doneReceiveQuantity;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;
}
