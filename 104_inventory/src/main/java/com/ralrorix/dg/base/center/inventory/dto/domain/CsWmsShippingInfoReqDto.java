/*
 * Shipping information reported for an outbound order, tying a warehouse order number, an outbound
 * notice number and a platform order number to carrier and tracking details. Carrier identity
 * appears twice, as a current code and name and as a first-carrier code and name. The delivery and
 * estimated times are Date values, and every other field is text.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWmsShippingInfoReqDto", description = "CsWmsShippingInfoReqDto")
public class CsWmsShippingInfoReqDto extends RequestDto {
    @ApiModelProperty(name = "deliveryTime", value = "deliveryTime")
    private Date deliveryTime;

    @ApiModelProperty(name = "shippingNo", value = "shippingNo")
    private String shippingNo;

    @ApiModelProperty(name = "shippingCompanyCode", value = "shippingCompanyCode")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompanyName", value = "shippingCompanyName")
    private String shippingCompanyName;

    /**
     * Kept apart from shippingCompanyCode, and this class fills neither one from the other, so a
     * sender must set each pair it needs.
     */
    @ApiModelProperty(name = "firstShippingCompanyCode", value = "firstShippingCompanyCode")
    private String firstShippingCompanyCode;

    @ApiModelProperty(name = "firstShippingCompanyName", value = "firstShippingCompanyName")
    private String firstShippingCompanyName;

    @ApiModelProperty(name = "logisticsType", value = "logisticsType")
    private String logisticsType;

    @ApiModelProperty(name = "consignNo", value = "consignNo")
    private String consignNo;

    @ApiModelProperty(name = "shippingType", value = "shippingType")
    private String shippingType;

    /**
     * No check against deliveryTime, so an estimate earlier than the delivery is accepted as it
     * is.
     */
    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    @ApiModelProperty(name = "outNoticeOrderNo", value = "outNoticeOrderNo")
    private String outNoticeOrderNo;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;
}
