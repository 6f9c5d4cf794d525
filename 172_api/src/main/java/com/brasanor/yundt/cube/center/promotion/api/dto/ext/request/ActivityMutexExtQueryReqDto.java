/*
 * Mutex query request that extends ActivityMutexQueryReqDto with a customer third-party id and a
 * list of ItemSkuExtDto entries. Each entry adds shop, item and SKU codes to ItemSkuDto. The outer
 * class gets its accessors from Lombok @Data, while the nested class declares its own getters and
 * setters and has no generated equals, hashCode or toString here.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityMutexQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>活动互斥扩展查询dto</p>
 */
@ApiModel(value = "ActivityMutexExtQueryReqDto", description = "活动互斥扩展查询dto")
@Data
public class ActivityMutexExtQueryReqDto extends ActivityMutexQueryReqDto {

    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;

    /**
     * Documented as itemSkuList and required, though the accessors are getItemSkuExtList and
     * setItemSkuExtList; the flag is not enforced in this class.
     */
    @ApiModelProperty(name = "itemSkuList", value = "商品sku列表", required = true)
    private List<ItemSkuExtDto> itemSkuExtList;

    /**
     * This is a static nested class, so an instance keeps no reference to an outer request. It
     * can be created directly, as in new ItemSkuExtDto().
     */
    public static class ItemSkuExtDto extends ItemSkuDto{

        /**
         * Set per SKU entry, so one request can carry items from several shops.
         */
        @ApiModelProperty(name = "shopCode", value = "店铺编码")
        private String shopCode;

        @ApiModelProperty(name = "itemCode", value = "商品编码")
        private String itemCode;

        @ApiModelProperty(name = "skuCode", value = "sku编码")
        private String skuCode;

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }
    }

}
