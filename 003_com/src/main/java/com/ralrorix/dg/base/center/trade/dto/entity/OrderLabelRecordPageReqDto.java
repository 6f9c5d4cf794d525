/*
 * Holds the query criteria for paging through order label records, with OrderLabelRecordDto's
 * three fields on top of BasePageDto. Lombok generates the accessors and both constructors. The
 * all-arguments parameters follow field order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 订单标识记录表 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "OrderLabelRecordPageReqDto", description = "订单标识记录表分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class OrderLabelRecordPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "labelCode", value = "标识编码")
    private String labelCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;

    /**
     * 0 means shown and 1 means hidden, as in the transfer object.
     */
    @ApiModelProperty(name = "display", value = "是否显示,0表示显示，1表示不显示")
    private Integer display;

    
}
