/*
 * Carries one in-transit in-notice line: transfer order number, notice number, material code and
 * quantity, plus a list of Batch records. Lombok supplies accessors and value equality.
 */
package com.brasanor.tcbj.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 在途入库通知明细
 */
@Data
@ApiModel(value = "InTransitInNoticeDetailVo", description = "在途入库通知明细")
public class InTransitInNoticeDetailVo {

    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    @ApiModelProperty(name = "inNoticeNo", value = "入库通知单号")
    private String inNoticeNo;

    @ApiModelProperty(name = "skuCode", value = "物料编码")
    private String skuCode;

    @ApiModelProperty(name = "quantity", value = "数量")
    private Integer quantity;

    /**
     * The list may be null or empty, and nothing here checks that the batch quantities add up to
     * quantity.
     */
    @ApiModelProperty(name = "batches", value = "批次明细")
    private List<Batch> batches;
}
