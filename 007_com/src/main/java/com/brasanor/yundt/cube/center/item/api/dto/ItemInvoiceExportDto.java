/*
 * Describes one row of an item invoice spreadsheet export. easypoi reads the @Excel annotations to
 * build eleven columns and places them by orderNum, not by field or accessor order. The Swagger
 * annotations document the same fields for the API. Fields are filled through the setters and read
 * back through the getters, and the class adds no logic beyond the RequestDto it extends.
 */
package com.brasanor.yundt.cube.center.item.api.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

public class ItemInvoiceExportDto extends RequestDto {


    /**
     * The orderNum values run from 0 to 10 with no gaps or repeats, so a new column needs an
     * unused number to get a defined position in the sheet.
     */
    @ApiModelProperty(value = "itemCode", name = "商品编码")
    @Excel(name = "商品编码", orderNum = "0")
    private String itemCode;

    @ApiModelProperty(value = "ItemName", name = "商品名称")
    @Excel(name = "商品名称", orderNum = "1")
    private String itemName;

    @ApiModelProperty(value = "ItemDisplayName", name = "商品简称")
    @Excel(name = "商品简称", orderNum = "2")
    private String itemDisplayName;

    @ApiModelProperty(value = "taxCategoryCode", name = "税收分类编码")
    @Excel(name = "税收分类编码", orderNum = "3")
    private String taxCategoryCode;

    /**
     * The suffix is appended to the written value without scaling it. A stored 13 shows as 13%,
     * while a fraction such as 0.13 would show as 0.13%.
     */
    @ApiModelProperty(value = "taxRate", name = "税率")
    @Excel(name = "税率", suffix="%", orderNum = "4")
    private BigDecimal taxRate;

    @ApiModelProperty(value = "patentName", name = "专利名称")
    @Excel(name = "专利名称", orderNum = "5")
    private String patentName;

    /**
     * exportFormat turns the Date into text, year first, with a 24-hour clock and seconds, so the
     * cell holds a formatted string.
     */
    @ApiModelProperty(value = "updateTime", name = "更新时间")
    @Excel(name = "更新时间", orderNum = "6",exportFormat = "yyyy-MM-dd HH:mm:ss")
    private Date updateTime;

    @ApiModelProperty(value = "specification", name = "规格型号")
    @Excel(name = "规格型号", orderNum = "7")
    private String specification;

    @ApiModelProperty(value = "thirdCode", name = "69码")
    @Excel(name = "69码", orderNum = "8")
    private String thirdCode;

    @ApiModelProperty(value = "energyEfficiencyRating", name = "能效等级")
    @Excel(name = "能效等级", orderNum = "9")
    private String energyEfficiencyRating;

    /**
     * No replace mapping is declared, so a raw code such as home or wisdom is written to the sheet
     * as is, not the description given in the Swagger text.
     */
    @ApiModelProperty(value = "specialInvoiceRemark", name = "特殊发票备注 home:家电以旧换新,wisdom:智慧家居以旧换新")
    @Excel(name = "特殊发票备注", orderNum = "10")
    private String specialInvoiceRemark;


    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getItemDisplayName() {
        return itemDisplayName;
    }

    public void setItemDisplayName(String itemDisplayName) {
        this.itemDisplayName = itemDisplayName;
    }

    public String getPatentName() {
        return patentName;
    }

    public void setPatentName(String patentName) {
        this.patentName = patentName;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public String getTaxCategoryCode() {
        return taxCategoryCode;
    }

    public void setTaxCategoryCode(String taxCategoryCode) {
        this.taxCategoryCode = taxCategoryCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public void setThirdCode(String thirdCode) {
        this.thirdCode = thirdCode;
    }

    public String getEnergyEfficiencyRating() {
        return energyEfficiencyRating;
    }

    public void setEnergyEfficiencyRating(String energyEfficiencyRating) {
        this.energyEfficiencyRating = energyEfficiencyRating;
    }

    public String getSpecialInvoiceRemark() {
        return specialInvoiceRemark;
    }

    public void setSpecialInvoiceRemark(String specialInvoiceRemark) {
        this.specialInvoiceRemark = specialInvoiceRemark;
    }
}
