/*
 * One batch within a transfer order line, used as the element type of
 * CsTransferOrderDetailResponseDto.batchList. It records the delivered and received quantities for
 * that batch, the batch code with its produce and expire dates, and the outbound and inbound
 * result document numbers. jumpDocumentName and jumpDocumentType are two more strings carried
 * alongside, and equality includes the BaseRespDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TransferOrderBatchDetailRespDto", description = "TransferOrderBatchDetailRespDto")
public class TransferOrderBatchDetailRespDto extends BaseRespDto {
    /**
     * These are per-batch figures; summing them over batchList gives line totals only if a caller
     * does it, because nothing here does.
     */
    @ApiModelProperty(name = "doneDeliveryQuantity", value = "doneDeliveryQuantity")
    private BigDecimal doneDeliveryQuantity;

    @ApiModelProperty(name = "doneReceiveQuantity", value = "doneReceiveQuantity")
    private BigDecimal doneReceiveQuantity;

    @ApiModelProperty(name = "inResultNo", value = "inResultNo")
    private String inResultNo;

    @ApiModelProperty(name = "jumpDocumentName", value = "jumpDocumentName")
    private String jumpDocumentName;

    @ApiModelProperty(name = "outResultNo", value = "outResultNo")
    private String outResultNo;

    @ApiModelProperty(name = "batch", value = "batch")
    private String batch;

    @ApiModelProperty(name = "jumpDocumentType", value = "jumpDocumentType")
    private String jumpDocumentType;

    @ApiModelProperty(name = "expireTime", value = "expireTime")
    private Date expireTime;

    @ApiModelProperty(name = "produceTime", value = "produceTime")
    private Date produceTime;
}
