/*
 * Single entry of the batch in ChannelWarehouseItemAddListReqDto, carrying just one item code as a
 * plain String; the relation and type come from the enclosing list request.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 渠道仓关联商品New 对象
 * </p>
 *
 */
@ApiModel(value="ChannelWarehouseItemAddReqDto", description="渠道仓关联商品DTO对象")
public class ChannelWarehouseItemAddReqDto extends RequestDto {

    @ApiModelProperty(name = "itemCode",value = "部分商品编码清单")
    private String itemCode;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
