/*
 * A plain data holder for one SKU row in a paged SKU listing; IGiftConfigQueryApi.getSkuList
 * returns a page of these. It has no logic: each getter returns what its setter last stored. Every
 * field is a boxed type, so any value the server omits stays null rather than zero.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemSkuListRespDto", description = "赠品额度商品Sku列表响应对象")
public class ItemSkuListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * The attribute text is held as a raw JSON string and is never parsed here. Callers must
     * decode it themselves and must allow for null.
     */
    @ApiModelProperty(name = "attr", value = "sku属性（JSON）")
    private String attr;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private String subType;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "wholesaleLimitMin", value = "起批量")
    private Integer wholesaleLimitMin;

    /**
     * The purchase quantity is a Long, while the minimum batch above is an Integer. Compare the
     * two only after unboxing and null checks.
     */
    @ApiModelProperty(name = "itemNum", value = "商品购买数量")
    private Long itemNum;

    /**
     * The annotation documents 0 as not excluded and 1 as excluded. The setter accepts any
     * Integer, including null, so readers should not assume only those two values appear.
     */
    @ApiModelProperty(name = "giftExclude", value = "是否排除（0:未排除，1:已排除）")
    private Integer giftExclude;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Integer getWholesaleLimitMin() {
        return wholesaleLimitMin;
    }

    public void setWholesaleLimitMin(Integer wholesaleLimitMin) {
        this.wholesaleLimitMin = wholesaleLimitMin;
    }

    public Long getItemNum() {
        return itemNum;
    }

    public void setItemNum(Long itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getGiftExclude() {
        return giftExclude;
    }

    public void setGiftExclude(Integer giftExclude) {
        this.giftExclude = giftExclude;
    }
}
