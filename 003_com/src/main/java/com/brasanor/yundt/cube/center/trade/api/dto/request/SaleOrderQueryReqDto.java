/*
 * Request body for sale-order queries that adds list-valued filters to the inherited fields;
 * Lombok's @Data generates the accessors and the Swagger annotations document each field.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>销售订单查询Eo对象</p>
 *
 */
@Data
@ApiModel(value = "SaleOrderQueryReqDto", description = "销售订单查询Eo对象")
public class SaleOrderQueryReqDto extends SaleOrderReqDto {

    @ApiModelProperty(name = "platformOrderIdList", value = "平台单id集合")
    private List<Long> platformOrderIdList;

    @ApiModelProperty(name = "platformOrderNoList", value = "平台单号集合")
    private List<String> platformOrderNoList;

    @ApiModelProperty(name = "orderStatusList", value = "状态集合")
    private List<String> orderStatusList;

    /**
     * Holds statuses to exclude, the counterpart of orderStatusList; like every list here it stays
     * null when the client omits it.
     */
    @ApiModelProperty(name = "notOrderStatusList", value = "非状态集合")
    private List<String> notOrderStatusList;

    @ApiModelProperty(name = "saleOrderNoList", value = "内部销售单号")
    private List<String> saleOrderNoList;

    @ApiModelProperty(name = "allotTypeList", value = "调拨类型集合")
    private List<String> allotTypeList;

}
