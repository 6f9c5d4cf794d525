/*
 * One shipped product line of a consignment: order line and result numbers, product identity,
 * quantity, main and child batches with their dates, delivery time and an inspection report
 * address.
 */
package com.brasanor.tcbj.center.openapi.api.biz.ocs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * OCS物流商品行
 */
@Data
@ApiModel(value = "OcsLogisticsItemRespDto", description = "OCS物流商品行")
public class OcsLogisticsItemRespDto {

    /**
     * Order line number that this shipment line belongs to.
     */
    @ApiModelProperty(name = "trOrderItemNo", value = "订单行号")
    private String trOrderItemNo;

    @ApiModelProperty(name = "resultNo", value = "结果单号")
    private String resultNo;

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @ApiModelProperty(name = "spec", value = "规格")
    private String spec;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    @ApiModelProperty(name = "barcode", value = "条码")
    private String barcode;

    /**
     * An Integer wrapper, so a missing quantity stays null rather than becoming 0.
     */
    @ApiModelProperty(name = "qty", value = "数量")
    private Integer qty;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "productionDate", value = "生产日期")
    private Date productionDate;

    @ApiModelProperty(name = "expiryDate", value = "有效期")
    private Date expiryDate;

    /**
     * The child batch fields repeat the batch, production and expiry trio one level down.
     */
    @ApiModelProperty(name = "childBatchNo", value = "子批次号")
    private String childBatchNo;

    @ApiModelProperty(name = "childProductionDate", value = "子批次生产日期")
    private Date childProductionDate;

    @ApiModelProperty(name = "childExpiryDate", value = "子批次有效期")
    private Date childExpiryDate;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    /**
     * Report location held as a plain string and not validated here.
     */
    @ApiModelProperty(name = "url", value = "检验报告地址")
    private String url;
}
