/*
 * Sends one shelf placement for an item, made up of a row id, the item id and a shelf address
 * code, through plain getters and setters with no checks.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "OnShelfAddressReqDto", description = "ShelfReqDto")
public class OnShelfAddressReqDto implements Serializable {
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * shelfAddress is a String, so the codes in its annotation arrive as the text "0" or "1", and
     * any other string is accepted unchanged.
     */
    @ApiModelProperty(name = "shelfAddress", value = "上架地址(0:国内B2B商城,1:国外B2B商城)")
    private String shelfAddress;

    /**
     * itemId is a String here, unlike the Long itemId in ItemUnitConversionReqDto.
     */
    @ApiModelProperty(name = "itemId", value = "")
    private String itemId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShelfAddress() {
        return shelfAddress;
    }

    public void setShelfAddress(String shelfAddress) {
        this.shelfAddress = shelfAddress;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
