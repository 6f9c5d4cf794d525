/*
 * Describes the logistics state of one dropship order by pairing the mall order number with its
 * consignment, carrier and tracking numbers.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "DropshipLogisticsDetailRespDto", description = "一件代发物流详情")
public class DropshipLogisticsDetailRespDto {

    @ApiModelProperty(name = "orderNo", value = "小B商城订单号")
    private String orderNo;

    @ApiModelProperty(name = "consignmentNo", value = "托运单号")
    private String consignmentNo;

    @ApiModelProperty(name = "carrierCode", value = "承运商编码")
    private String carrierCode;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierNo", value = "物流单号")
    private String carrierNo;

    /**
     * Follows the carrier's delivery progress, which changes independently of the mall order's own
     * status.
     */
    @ApiModelProperty(name = "logisticsStatus", value = "物流状态，非小B订单状态")
    private String logisticsStatus;

    /**
     * Keeps the OCS response as unparsed JSON text, so fields not mapped above stay available.
     */
    @ApiModelProperty(name = "rawData", value = "OCS原始返回JSON")
    private String rawData;
}
