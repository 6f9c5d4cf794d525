/*
 * Asks for delivery notes to be generated from the listed order numbers, optionally at once and
 * with a cycle-purchase delivery plan; Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "GenerateOrderReqDto", description = "根据订单生成发货单请求")
public class GenerateOrderReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orderNos", value = "订单号")
    private List<String> orderNos;

    /**
     * Only 1 is documented as synchronous; the label gives no meaning to null or to any other
     * value.
     */
    @ApiModelProperty(name = "ifSync", value = "是否同步生成：1 是")
    private Integer ifSync;

    @ApiModelProperty(name = "appKey", value = "应用实例")
    private String appKey;

    @ApiModelProperty(name = "deliveryPlanCycleDtoList", value = "周期购配送计划")
    private List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList;
}
