/*
 * Holds the filters for a paged delivery order search by order numbers and by creation, delivery
 * and arrival ranges.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
@ApiModel(value = "DeliverysReqDto", description = "发货单分页查询")
public class DeliverysReqDto extends BaseReqDto {

    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "originOrderNo", value = "原订单号")
    private String originOrderNo;

    /**
     * Creation and delivery bounds are kept as unparsed strings, so their format is set by the
     * reader, not checked here.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private String createTimeEnd;

    @ApiModelProperty(name = "deliveryTimeStart", value = "发货时间起")
    private String deliveryTimeStart;

    @ApiModelProperty(name = "deliveryTimeEnd", value = "发货时间止")
    private String deliveryTimeEnd;

    /**
     * Arrival bounds are java.util.Date, unlike the string bounds above, so turning request text
     * into these values is left to whatever fills this object.
     */
    @ApiModelProperty(name = "arrivalDateStart", value = "到货日期起")
    private Date arrivalDateStart;

    @ApiModelProperty(name = "arrivalDateEnd", value = "到货日期止")
    private Date arrivalDateEnd;
}
