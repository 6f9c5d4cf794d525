/*
 * Request to add an existing order's items to the cart again, naming the order and the source
 * system of the goods; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

@Data
@ApiModel(value="OrderItemAddAgainReqDto",description = "再次加购请求dto")
@ToString
public class OrderItemAddAgainReqDto extends BaseVo {

    @ApiModelProperty(name = "orderNo",value = "订单编号")
    private String orderNo;

    @ApiModelProperty(name = "addChannel",value = "商品来源系统")
    private String addChannel;
}
