/*
 * Update request for an after-sale order. The header fields are inherited from
 * AfterSaleOrderReqDto, and itemList carries the rows.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 内部销售售后单表dto对象
 * </p>
 *
 */
@ApiModel(value="AfterSaleOrderModifyReqDto", description="内部销售售后单表dto对象")
public class AfterSaleOrderModifyReqDto extends AfterSaleOrderReqDto {


    /**
     * 售后单明细
     */
    @ApiModelProperty(name="itemList",value="售后单明细")
    private List<AfterSaleOrderItemModifyReqDto> itemList;

    /**
     * Returns the stored list itself, so a caller's changes show through. It is null if never set.
     */
    public List<AfterSaleOrderItemModifyReqDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<AfterSaleOrderItemModifyReqDto> itemList) {
        this.itemList = itemList;
    }
}
