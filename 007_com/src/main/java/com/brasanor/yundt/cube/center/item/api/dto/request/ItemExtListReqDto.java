/*
 * Query parameters for listing items for one customer. Item ids and item codes travel as single
 * comma-separated strings rather than lists, so the receiver must split them. shelfAddress chooses
 * the domestic (0) or overseas (1) B2B mall, and its annotation says domestic applies when it is
 * omitted.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ItemExtListReqDto implements Serializable {

    @ApiModelProperty(name="customerId",value="客户id")
    private Long customerId;

    @ApiModelProperty(name="itemId",value="商品ID,以逗号分割")
    private String itemId;

    @ApiModelProperty(name="itemCode",value="商品编码,以逗号分割")
    private String itemCode;

    @ApiModelProperty(name="shelfAddress",value="上架地址(0:国内B2B商城,1:国外B2B商城),不传默认国内")
    private String shelfAddress;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns the raw string, for example "101,102", with no splitting or trimming.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getShelfAddress() {
        return shelfAddress;
    }

    public void setShelfAddress(String shelfAddress) {
        this.shelfAddress = shelfAddress;
    }
}
