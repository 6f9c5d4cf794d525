/*
 * Describes one item line of a base price adjustment application in API responses. It records the
 * item, SKU, organization and price type the line belongs to, display data such as names, brand,
 * picture and unit, and the price set on the line. It is a plain holder with accessors written out
 * by hand, filled by whoever builds the response and read by the API caller.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * description: BasePriceApplyItem response object
 */
@ApiModel(value = "BasePriceApplyItemRespDto", description = "基础价调价申请商品明细返回Dto")
public class BasePriceApplyItemRespDto extends BaseVo {


    /**
     * sku规格
     */
    @ApiModelProperty(name = "skuSpec", value = "规格")
    private String skuSpec;

    /**
     * 单位
     */
    @ApiModelProperty(name = "unitName", value = "单位")
    private String unitName;

    /**
     * 商品所属组织名字
     */
    @ApiModelProperty(name = "itemOrgName", value = "商品所属组织名字")
    private String itemOrgName;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * sku名称
     */
    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    /**
     * 调价申请单id
     */
    @ApiModelProperty(name = "applyId", value = "调价申请单")
    private Long applyId;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * 商品所属组织id
     */
    @ApiModelProperty(name = "itemOrgId", value = "商品所属组织id")
    private Long itemOrgId;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * 品牌
     */
    @ApiModelProperty(name = "itemBrand", value = "品牌")
    private String itemBrand;

    /**
     * 商品主图
     */
    @ApiModelProperty(name = "itemPic", value = "商品主图")
    private String itemPic;

    /**
     * 设置的sku价格
     */
    @ApiModelProperty(name = "skuPriceMap", value = "设置的sku价格")
    private Void skuPriceMap;

    /**
     * 是否礼盒（0：是、1：否）
     */
    @ApiModelProperty(name = "giftBox", value = "是否礼盒（0：是、1：否）")
    private String giftBox;

    /**
     * 商品子类型##1-产品，2-赠品，3-物料
     */
    @ApiModelProperty(name = "subType", value = "商品子类型##1-产品，2-赠品，3-物料")
    private Integer subType;

    /**
     * 价格类型id
     */
    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;


    /**
     * BigDecimal keeps the exact decimal; compare prices with compareTo, since 2.0 and 2.00 differ
     * under equals.
     */
    @ApiModelProperty(name = "itemPrice", value = "价格")
    private BigDecimal itemPrice;


    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;


    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;


    /**
     * A category name for display; no category id travels with it in this object.
     */
    @ApiModelProperty(name = "dirName", value = "类目名称")
    private String dirName;



    /**
     * Each setter only assigns its field and each getter returns it, with no defaults, copies or
     * checks, so unset fields read back as null.
     */
    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setItemOrgName(String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * organizationId and itemOrgId are separate fields, so the organization of the line and the
     * one owning the item may differ.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setItemOrgId(Long itemOrgId) {
        this.itemOrgId = itemOrgId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setSkuPriceMap(Void skuPriceMap) {
        this.skuPriceMap = skuPriceMap;
    }

    /**
     * A String code where, per the description, "0" means a gift box and "1" means not, the
     * reverse of a 1-for-yes reading.
     */
    public void setGiftBox(String giftBox) {
        this.giftBox = giftBox;
    }

    /**
     * Any Integer is stored; the description lists 1 product, 2 gift and 3 material, and nothing
     * here rejects other values.
     */
    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    /**
     * BigDecimal is immutable, so keeping the caller's reference cannot let later caller code
     * change the stored price.
     */
    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getSkuSpec() {
        return this.skuSpec;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getItemOrgName() {
        return this.itemOrgName;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public Long getApplyId() {
        return this.applyId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public Long getItemOrgId() {
        return this.itemOrgId;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemBrand() {
        return this.itemBrand;
    }

    public String getItemPic() {
        return this.itemPic;
    }

    public Void getSkuPriceMap() {
        return this.skuPriceMap;
    }

    /**
     * Compare the code with equals, e.g. "0".equals(getGiftBox()), which also handles a null
     * giftBox without throwing.
     */
    public String getGiftBox() {
        return this.giftBox;
    }

    public Integer getSubType() {
        return this.subType;
    }

    public Long getTypeId() {
        return this.typeId;
    }

    /**
     * May be null when no price was set; arithmetic such as getItemPrice().add(x) would then throw
     * NullPointerException.
     */
    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * Boxed Long, so compare ids with equals; == on two Long objects compares references and can
     * fail above 127.
     */
    public Long getSkuId() {
        return skuId;
    }

    public String getDirName() {
        return dirName;
    }

}
