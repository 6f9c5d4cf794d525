/*
 * Describes one stock lookup by cargo code, warehouse, shop and SKU, with a slot for the available
 * quantity. StorageBranchQueryReqDto groups these for batch queries.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemStorageQueryDto", description = "商品库存查询Dto")
public class ItemStorageQueryDto {

    /**
     * Every field is a String or boxed type and starts as null. This class requires none of them
     * to be set.
     */
    @ApiModelProperty(name = "cargoCode", value = "货品code")
    private String cargoCode;

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    /**
     * Boxed, so it stays null until set, which is distinct from a quantity of zero.
     */
    @ApiModelProperty(name = "avaNum", value = "可用库存数量")
    private Long avaNum;

    public Long getAvaNum() {
        return avaNum;
    }

    public void setAvaNum(Long avaNum) {
        this.avaNum = avaNum;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
