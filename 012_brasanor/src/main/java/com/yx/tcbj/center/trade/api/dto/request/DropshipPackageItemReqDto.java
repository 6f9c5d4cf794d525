/*
 * One dropship package line in a sync request. The order and order-line numbers tie it to the
 * sale, and the consignment, result and batch numbers identify the shipment. Carrier code and
 * name, quantity and delivery time describe the shipment. The extension field is a free string.
 * These lines travel inside DropshipPackageItemBatchReqDto.
 */
package com.yx.tcbj.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 一件代发包裹商品
 */
@Data
@ApiModel(value = "DropshipPackageItemReqDto", description = "一件代发包裹商品")
public class DropshipPackageItemReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "trOrderItemNo", value = "订单行号")
    private String trOrderItemNo;

    @ApiModelProperty(name = "consignmentNo", value = "发货单号")
    private String consignmentNo;

    @ApiModelProperty(name = "resultNo", value = "结果单号")
    private String resultNo;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "qty", value = "数量")
    private Integer qty;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
}
