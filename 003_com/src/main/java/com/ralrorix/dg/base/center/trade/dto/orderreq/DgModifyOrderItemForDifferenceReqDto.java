/*
 * Carries a request that replaces one existing order item line, identified by its primary key,
 * with a list of new item lines of type DgPerformOrderItemReqDto, for the one-yuan
 * price-difference case.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString over both fields; nothing here rejects
 * a null or empty newOrderItemList.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "ModifyOrderItemForDifferenceReqDto", description = "修改一元补差商品替换订单商品")
public class DgModifyOrderItemForDifferenceReqDto {

    /**
     * 原订单商品行主键ID
     */
    @ApiModelProperty(name = "originalOrderItemId", value = "原订单商品行主键ID")
    private Long originalOrderItemId;

    /**
     * 新的商品列表信息
     */
    @ApiModelProperty(name = "newOrderItemList", value = "新的商品列表信息")
    private List<DgPerformOrderItemReqDto> newOrderItemList;

}
