/*
 * Import request naming the customer, dealer code, distributor credit code, order business type,
 * shop and the url of the import source.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderItemImportReqDto")
public class OrderItemImportReqDto {

    @ApiModelProperty(name = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "dealerCode")
    private String dealerCode;

    @ApiModelProperty(name = "distributorCreditCode")
    private String distributorCreditCode;

    /**
     * A raw Integer whose allowed values are not listed in this class.
     */
    @ApiModelProperty(name = "orderBizType")
    private Integer orderBizType;

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "url")
    private String url;
}
