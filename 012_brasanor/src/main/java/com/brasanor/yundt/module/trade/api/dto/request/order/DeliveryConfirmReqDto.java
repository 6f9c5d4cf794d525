/*
 * Delivery confirmation request for one order: shipping company, code and time, warehouse id,
 * outbound storage references, remark and two flags for passing strategy reminders.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

@Data
@ApiModel(value = "DeliveryConfirmReqDto")
public class DeliveryConfirmReqDto {

    @ApiModelProperty(name = "isPassOverdueStrategyRemind")
    private Integer isPassOverdueStrategyRemind;

    @ApiModelProperty(name = "isPassQuotaStrategyRemind")
    private Integer isPassQuotaStrategyRemind;

    @ApiModelProperty(name = "orderNo")
    private String orderNo;

    /**
     * A single String names several ids, and this class does not fix their separator.
     */
    @ApiModelProperty(name = "outStorageIds")
    private String outStorageIds;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCompanyCode")
    private String shippingCompanyCode;

    /**
     * java.util.Date is mutable, and the Lombok getter returns the stored instance itself.
     */
    @ApiModelProperty(name = "shippingTime")
    private Date shippingTime;

    @ApiModelProperty(name = "warehouseId")
    private Long warehouseId;
}
