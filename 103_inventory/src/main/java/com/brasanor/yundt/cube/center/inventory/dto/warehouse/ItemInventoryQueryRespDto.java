/*
 * Returns available stock per item as an item code paired with a BigDecimal quantity, on top of
 * the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.warehouse;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * @Description:  商品库存响应Dto
 *
 */
@ApiModel(value = "ItemStorageQueryRespDto", description = "商品库存响应Dto")
public class ItemInventoryQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Compare quantities with compareTo rather than equals, since BigDecimal.equals also compares
     * scale, so 2.0 and 2.00 are not equal.
     */
    @ApiModelProperty(name = "avaNum", value = "可用库存数量")
    private BigDecimal avaNum;

    public BigDecimal getAvaNum() {
        return avaNum;
    }

    public void setAvaNum(BigDecimal avaNum) {
        this.avaNum = avaNum;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
