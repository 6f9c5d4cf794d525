/*
 * Filters order items for statistics by a list of cargo codes and an update-time window; Lombok
 * adds the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 订单商品统计请求
 */
@ApiModel(value = "OrderItemReqDto", description = "订单商品统计请求")
@Getter
@Setter
public class OrderItemReqDto extends BaseReqDto {

    @ApiModelProperty(name = "cargoCodes", value = "货品编码列表")
    private List<String> cargoCodes;

    /**
     * Both bounds are text in yyyy-MM-dd HH:mm:ss form and are not parsed or checked here.
     */
    @ApiModelProperty(name = "updateStartTime", value = "更新时间起（yyyy-MM-dd HH:mm:ss）")
    private String updateStartTime;

    @ApiModelProperty(name = "updateEndTime", value = "更新时间止（yyyy-MM-dd HH:mm:ss）")
    private String updateEndTime;
}
