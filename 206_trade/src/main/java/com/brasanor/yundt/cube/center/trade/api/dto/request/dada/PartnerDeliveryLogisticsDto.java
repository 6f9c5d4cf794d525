/*
 * Delivery-tracking record for a shipment handled by a third-party delivery partner. It links our
 * delivery number to the partner's waybill number, with a status string, raw detail JSON and a
 * Date.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value = "PartnerDeliveryLogisticsDto", description = "第三方配送物流信息")
public class PartnerDeliveryLogisticsDto {

    @ApiModelProperty("发货单号")
    private String deliveryNo;

    @ApiModelProperty("第三方运单号")
    private String partnerDeliveryNo;

    @ApiModelProperty("配送状态")
    private String status;

    /**
     * The tracking details stay as unparsed JSON text, so readers must decode them themselves.
     */
    @ApiModelProperty("物流详情JSON")
    private String detailInfo;

    @ApiModelProperty("更新时间")
    private Date updateTime;
}
