/*
 * Input for changing an order activity record. The id selects the record, and orderNo is the only
 * other value it carries; both use Lombok accessors on a BaseReqDto subclass.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.activity;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "OrderActivityModifyReqDto", description = "修改订单活动")
public class OrderActivityModifyReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;
}
