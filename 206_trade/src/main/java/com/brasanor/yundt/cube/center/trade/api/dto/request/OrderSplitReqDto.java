/*
 * Describes an order split as one parent order and a list of child orders, all as OrderReqDto, on
 * top of BaseReqDto. The accessors only store and return the references. Nothing here checks that
 * the children belong to the parent, or that the list is non-null or non-empty.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;

import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "OrderSplitReqDto", description = "拆单请求")
@Valid
public class OrderSplitReqDto extends BaseReqDto {

    private List<OrderReqDto> childrenOrderList;

    private OrderReqDto parentOrderReqDto;

    public OrderReqDto getParentOrderReqDto() {
        return parentOrderReqDto;
    }

    public void setParentOrderReqDto(OrderReqDto parentOrderReqDto) {
        this.parentOrderReqDto = parentOrderReqDto;
    }

    public List<OrderReqDto> getChildrenOrderList() {
        return childrenOrderList;
    }

    public void setChildrenOrderList(List<OrderReqDto> childrenOrderList) {
        this.childrenOrderList = childrenOrderList;
    }


}
