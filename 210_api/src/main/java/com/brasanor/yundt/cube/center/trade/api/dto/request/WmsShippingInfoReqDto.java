/*
 * Carries the shipping details a warehouse system reports back once goods leave the warehouse. It
 * ties the warehouse order number, the third-party platform order number and the outbound notice
 * number to a carrier, a tracking number, a consignment number and dates. Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 *
 * @description wms出库回传物流信息DTO
 */
@ApiModel(value = "CsWmsShippingInfoReqDto", description = "wms出库回传物流信息DTO")
@Data
public class WmsShippingInfoReqDto {
    @ApiModelProperty(name = "wmsOrderNo", value = "wms订单号")
    private String wmsOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "平台单号(来源于第三方系统)")
    private String platformOrderNo;

    @ApiModelProperty(name = "outNoticeOrderNo", value = "出库通知单号")
    private String outNoticeOrderNo;

    @ApiModelProperty(name = "shippingCompanyCode", value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "物流公司名称")
    private String shippingCompanyName;

    @ApiModelProperty(name = "shippingNo", value = "物流单号")
    private String shippingNo;

    /**
     * Held as one string because several modes can be listed with commas, for example "0,1" means
     * sea plus the next listed mode.
     */
    @ApiModelProperty(name = "logisticsType", value = " 承运方式(多个使用逗号分隔),0-海运,1-整车,2-整担")
    private String logisticsType;

    @ApiModelProperty(name = "consignNo", value = "托运单号")
    private String consignNo;

    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private Date deliveryTime;

    @ApiModelProperty(name = "estimatedTime", value = "预计到货时间")
    private Date estimatedTime;
}
