/*
 * Holds one spreadsheet row of a direct-pricing policy import. easypoi binds each @Excel field to
 * the sheet column whose header matches its name text exactly, leading asterisk included, so
 * renaming a template header breaks that binding. Fields without @Excel (skuId, subType, shopId,
 * itemOrgName, controlType, the two price-band bounds and skuPriceLimitList) are never read from
 * the sheet and change only through their setters. It carries the same product and price columns
 * as the distribution-pricing row, plus a quantity band with its policy price. itemCode and
 * skuCode must be non-blank when Bean Validation runs on the row.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuSectionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * @description: 直接定价
 **/
@ApiModel(value = "PriceDirectPrcingImportVo", description = "价格政策-直接定价导入数据")
public class PriceDirectPrcingImportVo extends BaseExcelImport {

    /**
     * 商品名字
     */
    @Excel(name = "商品名字", width = 25)
    @ApiModelProperty(value = "商品名字")
    private String itemName;

    /**
     * 品牌名字
     */
    @Excel(name = "商品品牌", width = 20)
    @ApiModelProperty(value = "商品品牌")
    private String brandName;

    /**
     * 商品内部编码
     */
    @Excel(name = "*商品编码", width = 20)
    @NotBlank(message = "商品编码不允许为空")
    @ApiModelProperty(value = "商品编码")
    private  String itemCode;

    /**
     * sku编码
     */
    @Excel(name = "*SKU编码", width = 20)
    @NotBlank(message = "SKU编码不允许为空")
    @ApiModelProperty(value = "SKU编码")
    private  String skuCode;


    /**
     *  sku规格
     */
    @Excel(name = "规格", width = 20)
    @ApiModelProperty(value = "SKU规格")
    private String skuAttr;

    /**
     * 商品类别
     */
    @Excel(name = "商品品类", width = 20)
    @ApiModelProperty(value = "商品品类")
    private String dirName;

    /**
     * 礼盒
     */
    @Excel(name = "是否礼盒",  replace={"是_0", "否_1","否_null"})
    @ApiModelProperty(value = "是否礼盒，0-是，1-否")
    private String giftBox;

    /**
     *SKU零售价
     */
    @Excel(name = "建议零售价", width = 15)
    @ApiModelProperty(value = "建议零售价")
    private BigDecimal retailPrice;


    /**
     * 换购价
     */
    @Excel(name = "换购价", width = 15)
    @ApiModelProperty(value = "换购价")
    private BigDecimal exchangePrice;

    /**
     * 分销价(自定义零售价)
     */
    @Excel(name = "自定义零售价", width = 15)
    @ApiModelProperty(value = "分销价(自定义零售价)")
    private BigDecimal dealerRetailPrice;

    /**
     * 最小数量
     */
    @Excel(name = "*起始区间", width = 15)
    @ApiModelProperty(value = "最小数量", hidden = true)
    private Integer lowerLimit;

    /**
     * 最大数量
     */
    @Excel(name = "结束区间", width = 15)
    @ApiModelProperty(value = "最大数量", hidden = true)
    private Integer upperLimit;

    /**
     * 单价
     */
    @Excel(name = "政策价", width = 15)
    @ApiModelProperty(value = "政策价", hidden = true)
    private BigDecimal price;

    /**
     *  skuid
     */
    @ApiModelProperty(value = "skuId")
    private Long skuId;


    /**
     * 商品子类型，1-产品，2-赠品，3-物料
     */
    @ApiModelProperty(value = "商品子类型，1-产品，2-赠品，3-物料")
    private Integer subType;

    /**
     * 所属店铺id，大B专有字段
     */
    @ApiModelProperty(value = "所属店铺id，大B专有字段")
    private Long shopId;

    /**
     * 商品所属组织名字
     */
    @ApiModelProperty(value = "商品所属组织名字")
    private String itemOrgName;

    /**
     * 管控方式（0-管控，1-提醒）
     */
    @ApiModelProperty(value = "管控方式（0-管控，1-提醒）")
    private Integer controlType;

    /**
     * 价盘价格最小价格
     */
    @ApiModelProperty(value = "价盘价格最小价格")
    private BigDecimal lowerLimitPrice;

    /**
     * 价盘价格最大价格
     */
    @ApiModelProperty(value = "价盘价格最大价格")
    private BigDecimal upperLimitPrice;

    /**
     * 直接定价的区间数量价格限制
     */
    @ApiModelProperty(value = "直接定价的区间数量价格限制")
    private List<PriceItemSkuSectionRespDto> skuPriceLimitList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this row; null until setSkuPriceLimitList is called, since no column fills it.
     */
    public List<PriceItemSkuSectionRespDto> getSkuPriceLimitList() {
        return skuPriceLimitList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getSkuPriceLimitList.
     */
    public void setSkuPriceLimitList(List<PriceItemSkuSectionRespDto> skuPriceLimitList) {
        this.skuPriceLimitList = skuPriceLimitList;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * Read from the "结束区间" column and null when left blank; the setter stores what it is given
     * without comparing it with lowerLimit, so a band such as 10 to 5 is kept as is.
     */
    public Integer getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    /**
     * The price for the quantity band lowerLimit to upperLimit, read from the "政策价" column; like
     * the two band fields it is hidden in the Swagger model.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * No column feeds this value, so it is null on a freshly imported row; the field description
     * gives 0 for control and 1 for reminder.
     */
    public Integer getControlType() {
        return controlType;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    public BigDecimal getLowerLimitPrice() {
        return lowerLimitPrice;
    }

    public void setLowerLimitPrice(BigDecimal lowerLimitPrice) {
        this.lowerLimitPrice = lowerLimitPrice;
    }

    public BigDecimal getUpperLimitPrice() {
        return upperLimitPrice;
    }

    public void setUpperLimitPrice(BigDecimal upperLimitPrice) {
        this.upperLimitPrice = upperLimitPrice;
    }

    /**
     * Bound to the "自定义零售价" column rather than to a header named after the field; the Swagger text
     * calls this value the distribution price.
     */
    public BigDecimal getDealerRetailPrice() {
        return dealerRetailPrice;
    }

    public void setDealerRetailPrice(BigDecimal dealerRetailPrice) {
        this.dealerRetailPrice = dealerRetailPrice;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getSkuAttr() {
        return skuAttr;
    }

    public void setSkuAttr(String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    /**
     * Holds the code rather than the label: easypoi's replace list turns the cell text 是 into "0"
     * and 否 into "1", and on export a null value is written as 否.
     */
    public String getGiftBox() {
        return giftBox;
    }

    public void setGiftBox(String giftBox) {
        this.giftBox = giftBox;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(BigDecimal retailPrice) {
        this.retailPrice = retailPrice;
    }

    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Integer getSubType() {
        return subType;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getItemOrgName() {
        return itemOrgName;
    }

    public void setItemOrgName(String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }
}
