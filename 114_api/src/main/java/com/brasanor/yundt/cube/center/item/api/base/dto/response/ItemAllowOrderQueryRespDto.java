/*
 * Answers an order-time check for several items at once. It holds one overall flag saying whether
 * every item may be ordered, plus the per-item detail entries.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemAllowOrderQueryRespDto", description = "检查商品是否在下单时间范围内响应Dto")
public class ItemAllowOrderQueryRespDto extends BaseRespDto {

    /**
     * Boxed, so it can be null if unset; unboxing a null throws NullPointerException.
     */
    @ApiModelProperty(name = "allAllowOrder", value = "是否全部都允许下单(true允许 false不允许)")
    private Boolean allAllowOrder;

    @ApiModelProperty(name = "list", value = "商品是否允许下单数据集合")
    private List<ItemAllowOrderDetailQueryRespDto> list;

    public Boolean getAllAllowOrder() {
        return allAllowOrder;
    }

    public void setAllAllowOrder(Boolean allAllowOrder) {
        this.allAllowOrder = allAllowOrder;
    }

    public List<ItemAllowOrderDetailQueryRespDto> getList() {
        return list;
    }

    public void setList(List<ItemAllowOrderDetailQueryRespDto> list) {
        this.list = list;
    }
}
