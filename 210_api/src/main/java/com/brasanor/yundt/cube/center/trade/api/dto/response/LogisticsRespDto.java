/*
 * Carries shipment details for a response (the carrier's name and code, tracking number, shipping
 * method, dispatch time and a free-text remark), with Lombok generating getters and setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 *  物流信息
 * </p>
 */
@Data
@ApiModel(value="LogisticsRespDto", description="物流信息")
public class LogisticsRespDto {

    @ApiModelProperty(name = "remark",value = "备注")
    private String remark;

    @ApiModelProperty(name = "shippingCompany",value = "物流公司")
    private String shippingCompany;

    /**
     * Tracking number issued by the carrier named in shippingCompany.
     */
    @ApiModelProperty(name = "shippingCode",value = "物流单号")
    private String shippingCode;

    /**
     * Carrier code kept alongside the display name in shippingCompany.
     */
    @ApiModelProperty(name = "shippingCompanyCode",value = "物流公司编码")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingType",value = "发货方式")
    private String shippingType;

    /**
     * A java.util.Date instant with no zone of its own, so its display format is left to
     * serialization.
     */
    @ApiModelProperty(name = "deliveryDate",value = "发货时间")
    private Date deliveryDate;

}
