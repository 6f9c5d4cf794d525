/*
 * Holds one shipping record for a dropshipped item as a response payload, with its result numbers,
 * product identity, batch and date details, quantity and quality report links. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString from the fields, and the Swagger
 * annotations feed the API documentation. Nested subBatches carry per-component details for
 * gift-box items.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>一件代发 SKU 维度发货记录Response DTO</p>
 */
@Data
@ApiModel(value = "DropshipShippingRecordRespDto", description = "一件代发 SKU 维度发货记录")
public class DropshipShippingRecordRespDto {

    /**
     * Kept as a list alongside the single summary string below, so callers can show either form.
     */
    @ApiModelProperty(name = "resultNos", value = "发货结果单号列表")
    private List<String> resultNos;

    @ApiModelProperty(name = "resultNoSummary", value = "发货结果单号摘要")
    private String resultNoSummary;

    @ApiModelProperty(name = "productCode", value = "产品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "产品名称")
    private String productName;

    @ApiModelProperty(name = "spec", value = "规格")
    private String spec;

    @ApiModelProperty(name = "barcode", value = "条形码")
    private String barcode;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * The child batch fields describe a secondary batch, separate from the top-level batchNo and
     * its dates.
     */
    @ApiModelProperty(name = "childBatchNo", value = "子批次号")
    private String childBatchNo;

    @ApiModelProperty(name = "productionDate", value = "生产日期")
    private Date productionDate;

    @ApiModelProperty(name = "expiryDate", value = "到期日期")
    private Date expiryDate;

    @ApiModelProperty(name = "childProductionDate", value = "子生产日期")
    private Date childProductionDate;

    @ApiModelProperty(name = "childExpiryDate", value = "子到期日期")
    private Date childExpiryDate;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * Boxed Integer, so it may be null rather than defaulting to zero.
     */
    @ApiModelProperty(name = "qty", value = "数量")
    private Integer qty;

    @ApiModelProperty(name = "reportResultUrl", value = "质检报告URL")
    private String reportResultUrl;

    /**
     * Plural counterpart to reportResultUrl for records with several reports.
     */
    @ApiModelProperty(name = "reportResultUrls", value = "质检报告URL列表")
    private List<String> reportResultUrls;

    @ApiModelProperty(name = "subBatches", value = "礼盒子品批次")
    private List<DropshipShippingSubItemRespDto> subBatches;
}
