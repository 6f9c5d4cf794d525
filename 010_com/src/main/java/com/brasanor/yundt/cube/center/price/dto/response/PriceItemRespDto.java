/*
 * Carries one priced SKU row for a price response as a plain mutable bean that extends BaseVo, so
 * it also inherits whatever fields and behaviour BaseVo defines. Each private field has one public
 * setter and one getter that store and return the value exactly as given, with no validation,
 * defaults or derived values. Every numeric field uses a wrapper type (Long, Integer, BigDecimal),
 * so any of them may be null when nothing has set it. The Swagger annotations only describe the
 * fields for the generated API model and do not change runtime behaviour.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceAndNumLimitDto;
import com.brasanor.yundt.cube.center.price.dto.dto.PriceTypeDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * PriceItem响应对象
 * </p>
 *
 */

@ApiModel(value="PriceItemRespDto", description="PriceItem响应对象")
public class PriceItemRespDto extends BaseVo {


    /**
     * BigDecimal keeps the exact decimal value the caller supplies, and no scale or rounding is
     * applied here. Compare amounts with compareTo rather than equals, because equals treats 1.0
     * and 1.00 as different.
     */
    @ApiModelProperty(name = "discountRate", value= "扣率值")
    private BigDecimal discountRate;


    @ApiModelProperty(name = "costPrice", value= "成本价格")
    private BigDecimal costPrice;


    /**
     * Both list fields keep the caller's List reference rather than a copy, so changes the caller
     * makes to that list later show through this object.
     */
    @ApiModelProperty(name = "priceTypeList", value= "价格类型列表(包括类型对应的价格)")
    private List<PriceTypeDto> priceTypeList;


    /**
     * Integer quantity bound that goes with upperLimit below, unlike the BigDecimal price bounds
     * of the same name in PriceOfferLimitItemRespDto. Nothing here checks that lowerLimit is at
     * most upperLimit, and either bound may be null.
     */
    @ApiModelProperty(name = "lowerLimit", value= "数量区间下限")
    private Integer lowerLimit;


    @ApiModelProperty(name = "giftboxIncrPrice", value= "固定加价")
    private BigDecimal giftboxIncrPrice;


    @ApiModelProperty(name = "skuName", value= "商品规格名称")
    private String skuName;


    @ApiModelProperty(name = "itemId", value= "商品id")
    private Long itemId;


    /**
     * Tiered price and quantity data sits beside the single itemPrice, lowerLimit and upperLimit
     * fields, and this class does not keep the two forms consistent.
     */
    @ApiModelProperty(name = "priceNumLimitList", value= "价格以及数量区间列表")
    private List<PriceAndNumLimitDto> priceNumLimitList;


    @ApiModelProperty(name = "itemName", value= "商品名称")
    private String itemName;


    /**
     * Plain Integer code with no enum, so any value, including ones other than 0 and 1, is
     * accepted and passed through unchanged. The annotation links discountRate to the value 1, but
     * nothing in this class enforces that pairing.
     */
    @ApiModelProperty(name = "priceModelSetType", value= "0. 直接定价，1.扣率定价")
    private Integer priceModelSetType;


    @ApiModelProperty(name = "skuDesc", value= "商品规格")
    private String skuDesc;


    @ApiModelProperty(name = "itemPrice", value= "价格")
    private BigDecimal itemPrice;


    @ApiModelProperty(name = "upperLimit", value= "数量区间上限")
    private Integer upperLimit;


    /**
     * Another unchecked Integer code. Its meaning comes only from the annotation, so readers must
     * map the values themselves.
     */
    @ApiModelProperty(name = "discountType", value= "扣率类型：1.固定扣率，2.临时扣率")
    private Integer discountType;

    /**店铺id*/
    @ApiModelProperty(name="shopId", value="店铺id")
    private Long shopId;

    /**
     * priceId, skuId, itemId and shopId are independent Long references, and the bean does not
     * check that they belong together.
     */
    @ApiModelProperty(name = "priceId", value= "价格表id")
    private Long priceId;

    @ApiModelProperty(name = "skuId", value= "sku_id")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value= "sku编号")
    private String skuCode;

    @ApiModelProperty(name = "basePrice", value= "基准价")
    private BigDecimal basePrice;


    /**
     * Every setter overwrites its field unconditionally, and passing null clears it. Setting one
     * field never touches another, so related fields such as the two limits or the pricing mode
     * and rate must be set together by the caller.
     */
    public void setDiscountRate(BigDecimal discountRate){
        this.discountRate = discountRate;
    }

    public void setCostPrice(BigDecimal costPrice){
        this.costPrice = costPrice;
    }

    /**
     * The list is stored by reference, so a later add or remove on the caller's list changes what
     * getPriceTypeList returns.
     */
    public void setPriceTypeList(List<PriceTypeDto> priceTypeList){
        this.priceTypeList = priceTypeList;
    }

    public void setLowerLimit(Integer lowerLimit){
        this.lowerLimit = lowerLimit;
    }

    public void setGiftboxIncrPrice(BigDecimal giftboxIncrPrice){
        this.giftboxIncrPrice = giftboxIncrPrice;
    }

    public void setSkuName(String skuName){
        this.skuName = skuName;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    /**
     * Stored by reference in the same way as priceTypeList.
     */
    public void setPriceNumLimitList(List<PriceAndNumLimitDto> priceNumLimitList){
        this.priceNumLimitList = priceNumLimitList;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public void setPriceModelSetType(Integer priceModelSetType){
        this.priceModelSetType = priceModelSetType;
    }

    public void setSkuDesc(String skuDesc){
        this.skuDesc = skuDesc;
    }

    public void setItemPrice(BigDecimal itemPrice){
        this.itemPrice = itemPrice;
    }

    public void setUpperLimit(Integer upperLimit){
        this.upperLimit = upperLimit;
    }

    public void setDiscountType(Integer discountType){
        this.discountType = discountType;
    }

    public void setShopId(Long shopId){
        this.shopId = shopId;
    }

    public void setPriceId(Long priceId){
        this.priceId = priceId;
    }

    public void setSkuId(Long skuId){
        this.skuId = skuId;
    }

    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public void setBasePrice(BigDecimal basePrice){
        this.basePrice = basePrice;
    }

    /**
     * Each getter returns the stored field directly, which can be null if the matching setter was
     * never called.
     */
    public BigDecimal getDiscountRate(){
        return this.discountRate;
    }

    public BigDecimal getCostPrice(){
        return this.costPrice;
    }

    /**
     * Returns the same List instance that was set, so modifying the result modifies this response.
     */
    public List<PriceTypeDto> getPriceTypeList(){
        return this.priceTypeList;
    }

    public Integer getLowerLimit(){
        return this.lowerLimit;
    }

    public BigDecimal getGiftboxIncrPrice(){
        return this.giftboxIncrPrice;
    }

    public String getSkuName(){
        return this.skuName;
    }

    public Long getItemId(){
        return this.itemId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PriceAndNumLimitDto> getPriceNumLimitList(){
        return this.priceNumLimitList;
    }

    public String getItemName(){
        return this.itemName;
    }

    public Integer getPriceModelSetType(){
        return this.priceModelSetType;
    }

    public String getSkuDesc(){
        return this.skuDesc;
    }

    public BigDecimal getItemPrice(){
        return this.itemPrice;
    }

    public Integer getUpperLimit(){
        return this.upperLimit;
    }

    public Integer getDiscountType(){
        return this.discountType;
    }

    public Long getShopId(){
        return this.shopId;
    }

    public Long getPriceId(){
        return this.priceId;
    }

    public Long getSkuId(){
        return this.skuId;
    }

    public String getSkuCode(){
        return this.skuCode;
    }

    public BigDecimal getBasePrice(){
        return this.basePrice;
    }


}
