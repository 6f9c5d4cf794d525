/*
 * Holds one row of a transfer-order receiving-difference report: transfer, outbound, inbound and
 * SAP reservation figures for a single cargo line, plus the date bounds of the transfer and
 * outbound periods. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 * Fields marked @Excel become EasyPOI export columns headed by their Chinese names, and the four
 * date-bound fields at the end carry no @Excel, so they are kept out of exported sheets.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 调拨单收货差异vo对象
 * </p>
 *
 */
@Data
@ApiModel(value = "TransferReceivingDifferenceRestVo", description = "调拨单收货差异vo对象")
public class TransferReceivingDifferenceRestVo {

    @ApiModelProperty(name = "transferDate", value = "调拨单日期")
    @Excel(name = "调拨单日期")
    private String transferDate;

    @ApiModelProperty(name = "inWarehouseName", value = "入库仓库")
    @Excel(name = "入库仓库")
    private String inWarehouse;

    /**
     * Unlike inboundNo, shippingNo and sapReservedNo, the transfer number is a Long.
     */
    @ApiModelProperty(name = "transferNo", value = "调拨单号")
    @Excel(name = "调拨单号")
    private Long transferNo;

    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    @Excel(name = "商品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "商品名称")
    @Excel(name = "商品名称")
    private String cargoName;

    /**
     * Quantities are boxed Long, so each may be null when no value was set.
     */
    @ApiModelProperty(name = "transferNumber", value = "调拨数量")
    @Excel(name = "调拨数量")
    private Long transferNumber;

    @ApiModelProperty(name = "outboundDeliveryDate", value = "出库日期")
    @Excel(name = "出库日期")
    private String outboundDeliveryDate;

    @ApiModelProperty(name = "theDelivery", value = "出库数量")
    @Excel(name = "出库数量")
    private Long theDelivery;

    @ApiModelProperty(name = "shippingNo", value = "快递单号")
    @Excel(name = "快递单号")
    private String shippingNo;

    /**
     * This class computes no differences; both difference fields hold whatever value the caller
     * sets.
     */
    @ApiModelProperty(name = "outboundDifferences", value = "出库差异")
    @Excel(name = "出库差异")
    private Long outboundDifferences;

    @ApiModelProperty(name = "inboundDate", value = "入库日期")
    @Excel(name = "入库日期")
    private String inboundDate;

    @ApiModelProperty(name = "inboundNo", value = "入库单号")
    @Excel(name = "入库单号")
    private String inboundNo;

    @ApiModelProperty(name = "inboundNumber", value = "入库数量")
    @Excel(name = "入库数量")
    private Long inboundNumber;

    @ApiModelProperty(name = "warehousingDifferences", value = "入库差异")
    @Excel(name = "入库差异")
    private Long warehousingDifferences;

    @ApiModelProperty(name = "sapReservedNo", value = "SAP预留单号")
    @Excel(name = "SAP预留单号")
    private String sapReservedNo;

    @ApiModelProperty(name = "sapReservedNumber", value = "SAP预留数量")
    @Excel(name = "SAP预留数量")
    private Long sapReservedNumber;

    @ApiModelProperty(name = "sapNumberOfReceiving", value = "SAP接收数量")
    @Excel(name = "SAP接收数量")
    private Long sapNumberOfReceiving;

    /**
     * This and the next three fields appear only in the API model, not in Excel exports.
     */
    @ApiModelProperty(name = "transferStartDate", value = "调拨单开始日期")
    private String transferStartDate;

    @ApiModelProperty(name = "transferEndDate", value = "调拨单结束日期")
    private String transferEndDate;

    @ApiModelProperty(name = "outboundDeliveryStartDate", value = "出库开始日期")
    private String outboundDeliveryStartDate;

    @ApiModelProperty(name = "outboundDeliveryEndDate", value = "出库结束日期")
    private String outboundDeliveryEndDate;

}
