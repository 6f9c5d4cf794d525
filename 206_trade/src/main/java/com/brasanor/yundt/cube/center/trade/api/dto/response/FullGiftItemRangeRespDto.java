/*
 * One entry of a full-gift promotion's item range: the owning shop, the promotion it belongs to
 * via fullGiftId, and the item or SKU with its spec, category and retail price. Fields are set and
 * read through plain accessors with no checks or conversions, so each getter returns exactly the
 * last value passed to its setter, or null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="FullGiftItemRangeRespDto",description="满赠管理商品范围对象")
public class FullGiftItemRangeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键ID" )
    private Long id;

    /**
     * shopCode and shopName are set independently; nothing here keeps the name in step with the
     * code.
     */
    @ApiModelProperty(name = "shopCode", value = "所属店铺编码" )
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "所属店铺名称" )
    private String shopName;

    @ApiModelProperty(name = "fullGiftId", value = "满赠ID" )
    private Long fullGiftId;

    @ApiModelProperty(name = "itemCode", value = "商品编码" )
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称" )
    private String itemName;

    /**
     * An entry carries both itemCode and skuCode, and skuSpec holds the spec of that SKU as free
     * text.
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码" )
    private String skuCode;

    @ApiModelProperty(name = "skuSpec", value = "规格" )
    private String skuSpec;

    /**
     * dirId is the numeric category key and dirName its display text; both are stored separately
     * and either may be null.
     */
    @ApiModelProperty(name = "dirId", value = "商品分类" )
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "商品分类名称" )
    private String dirName;

    /**
     * BigDecimal keeps the retail price exact; the value is stored as given, with no scale or
     * rounding applied here.
     */
    @ApiModelProperty(name = "retailPrice", value = "商品零售价" )
    private BigDecimal retailPrice;

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }

    public void setFullGiftId(Long fullGiftId) {
        this.fullGiftId = fullGiftId;
    }
    public Long getFullGiftId() {
        return this.fullGiftId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public String getItemName() {
        return this.itemName;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
    public String getSkuCode() {
        return this.skuCode;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }
    public String getSkuSpec() {
        return this.skuSpec;
    }

    public void setDirId(Long dirId) {
        this.dirId = dirId;
    }
    public Long getDirId() {
        return this.dirId;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }
    public String getDirName() {
        return this.dirName;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }
    public BigDecimal getRetailPrice() {
        return this.retailPrice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
