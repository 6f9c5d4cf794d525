/*
 * Carries one order line inside an order message: identifiers for shop, category, brand, item and
 * SKU, the quantity, several BigDecimal money figures per line, and the rebate amount. It holds no
 * logic. Every accessor reads or writes one field directly with no validation, defaulting or
 * copying, so each field stays null until set.
 */
package com.brasanor.yundt.cube.center.rebate.biz.mq.vo;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Extends RequestDto, so the fields of that base type travel with each line as well.
 */
public class OrderItemVo extends RequestDto {

  private String shopId;//店铺id

  /**
   * Unlike the other fields this one is snake_case, and its getter and setter keep the underscore.
   * Bean-based JSON mapping therefore names the property catalog_serial, and renaming the
   * accessors would change that name.
   */
  private String catalog_serial;//平台分类编码

  private String catalogName;//分类名

  private String itemSrc;//商品来源

  private String brandSerial;

    private String itemId;

    private String itemCode;

    private String itemName;

    private String itemVer;

  
  /**
   * Holds one of the codes 1 to 4 listed in the annotation. The required flag only feeds the API
   * documentation; nothing in this class rejects null or other numbers.
   */
  @ApiModelProperty(name = "itemType",value = "商品类型: 1 普通商品, 2 产品, 3 组合商品, 4 虚拟商品" ,required = true)
  private Integer itemType;

 
  @ApiModelProperty(name = "unit",value = "单位")
  private String unit;

  
  @ApiModelProperty(name = "unitName",value = "单位名称")
  private String unitName;


  /*关联SKU id*/
  private Long skuId;


  private String skuCode;


  private String skuName;


  private String skuDesc;


  /*商品数量*/
  private Integer itemNum;

  /**
   * Original price of the item. The sellPrice, retailPrice and itemPrice fields below are separate
   * unit prices, and nothing here derives one from another.
   */
  @ApiModelProperty(name = "itemOrigPrice",value = "商品原价" )
  private BigDecimal itemOrigPrice;

  @ApiModelProperty(name = "tradeItemNo",value = "交易商品流水号")
  private String tradeItemNo;


    /**
     * Unit price actually paid. The payAmount field further down holds the paid amount for the
     * line, and no code here ties the two together through itemNum.
     */
    @ApiModelProperty(name = "itemPrice",value = "实付单价(支付金额)")
    private BigDecimal itemPrice;


    @ApiModelProperty(name = "sellPrice",value = "商品售价")
    private BigDecimal sellPrice;


  @ApiModelProperty(name = "retailPrice",value = "商品零售价(销售单价)")
  private BigDecimal retailPrice;

  /**
   * Subtotal, share amount, paid total and payable total are all stored as given. None of them is
   * computed from the unit prices or itemNum in this class.
   */
  @ApiModelProperty(name = "subTotal", value = "商品小计")
  private BigDecimal subTotal;


  /**
   * Portion of a shared amount assigned to this single item, per the annotation. The split across
   * lines is decided by whatever code fills this object.
   */
  @ApiModelProperty(name = "eachShareAmount",value = "单品分摊金额" )
  private BigDecimal eachShareAmount;

  @ApiModelProperty(name = "payAmount",value = "实付金额")
  private BigDecimal payAmount;

  @ApiModelProperty(name = "totalAmount", value = "应付金额")
  private BigDecimal totalAmount;

  /**
   * Rebate amount for the line. Unlike most money fields it has no API annotation, so generated
   * API docs give it no description.
   */
  private BigDecimal rebateAmount;

    /**
     * All accessors below read or write a single field with no checks, so a setter accepts null
     * and a getter may return it.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCatalog_serial() {
        return catalog_serial;
    }

    public void setCatalog_serial(String catalog_serial) {
        this.catalog_serial = catalog_serial;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getItemSrc() {
        return itemSrc;
    }

    public void setItemSrc(String itemSrc) {
        this.itemSrc = itemSrc;
    }

    public String getBrandSerial() {
        return brandSerial;
    }

    public void setBrandSerial(String brandSerial) {
        this.brandSerial = brandSerial;
    }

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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemVer() {
        return itemVer;
    }

    public void setItemVer(String itemVer) {
        this.itemVer = itemVer;
    }

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuDesc() {
        return skuDesc;
    }

    public void setSkuDesc(String skuDesc) {
        this.skuDesc = skuDesc;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemNum(Integer itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(BigDecimal itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public String getTradeItemNo() {
        return tradeItemNo;
    }

    public void setTradeItemNo(String tradeItemNo) {
        this.tradeItemNo = tradeItemNo;
    }

    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    public BigDecimal getEachShareAmount() {
        return eachShareAmount;
    }

    public void setEachShareAmount(BigDecimal eachShareAmount) {
        this.eachShareAmount = eachShareAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(BigDecimal rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
