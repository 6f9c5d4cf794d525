/*
 * Holds the product data returned by an item query: identifiers and names, specs, factory price
 * and its unit, tax rate, units and unit conversions, storage, type and shelf-life fields. Every
 * field is a plain nullable value with a matching getter and setter, and nothing checks one field
 * against another. Value equality and hashing cover all eighteen fields plus whatever BaseRespDto
 * contributes through super.equals and super.hashCode. The two hashed and compared methods
 * therefore have to stay in step: a field added to one must be added to the other.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * A response DTO whose identity is its contents, so two separately built instances with the same
 * field values compare equal and hash alike, as long as the base class agrees.
 */
@ApiModel(value = "ItemDataQueryRespDto", description = "商品数据DTO对象")
public class ItemDataQueryRespDto extends BaseRespDto{
    /**
     * Compared first in equals and mixed in first in hashCode; a difference here ends the
     * comparison before any other field is read.
     */
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;
    @ApiModelProperty(name = "specifications", value = "规格")
    private String specifications;
    @ApiModelProperty(name = "packageSpecification", value = "包装规格")
    private String packageSpecification;
    /**
     * Price and unit are independent fields, so a price can be set with no unit or the reverse;
     * readers that need both must check each for null.
     */
    @ApiModelProperty(name = "outFactoryPrice", value = "出厂价格")
    private BigDecimal outFactoryPrice;
    @ApiModelProperty(name = "outFactoryUnit", value = "出厂价单位")
    private String outFactoryUnit;
    /**
     * Stored and returned as the same list reference, so its order and contents take part in
     * equals and hashCode exactly as List.equals and List.hashCode define them.
     */
    @ApiModelProperty(name = "unitList", value = "单位列表")
    private List<String> unitList;
    /**
     * Compared element by element through each ItemUnitConversionRespDto's own equals, so equality
     * of two responses depends on that class's equality rules as well.
     */
    @ApiModelProperty(name = "conversionRespDtoList", value = "单位换算列表")
    private List<ItemUnitConversionRespDto> conversionRespDtoList;
    /**
     * Compared with BigDecimal.equals, which counts scale: a rate of 0.13 and one of 0.130 make
     * two otherwise identical responses unequal and usually hash differently.
     */
    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;
    @ApiModelProperty(name = "baseUnit", value = "基本单位")
    private String baseUnit;
    @ApiModelProperty(name = "saleUnit", value = "销售单位")
    private String saleUnit;
    @ApiModelProperty(name = "storageCondition", value = "存储条件")
    private String storageCondition;
    @ApiModelProperty(name = "productType", value = "产品类")
    private String productType;
    @ApiModelProperty(name = "productTypeDescribe", value = "产品类型名称")
    private String productTypeDescribe;
    @ApiModelProperty(name = "itemType", value = "商品类型")
    private String itemType;
    /**
     * Kept as a String rather than a date or number, and read together with expirationUnit;
     * nothing here parses or validates either value.
     */
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;
    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;
    @ApiModelProperty(name = "salesType", value = "销售分类")
    private String salesType;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getSpecifications() {
        return this.specifications;
    }

    public String getPackageSpecification() {
        return this.packageSpecification;
    }

    public BigDecimal getOutFactoryPrice() {
        return this.outFactoryPrice;
    }

    public String getOutFactoryUnit() {
        return this.outFactoryUnit;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes units changes
     * this object and its hash code; do not do that while the object is a key in a hash-based
     * collection.
     */
    public List<String> getUnitList() {
        return this.unitList;
    }

    /**
     * Same sharing as getUnitList: edits through the returned list show up in this object's
     * equals, hashCode and toString.
     */
    public List<ItemUnitConversionRespDto> getConversionRespDtoList() {
        return this.conversionRespDtoList;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public String getBaseUnit() {
        return this.baseUnit;
    }

    public String getSaleUnit() {
        return this.saleUnit;
    }

    public String getStorageCondition() {
        return this.storageCondition;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getProductTypeDescribe() {
        return this.productTypeDescribe;
    }

    public String getItemType() {
        return this.itemType;
    }

    public String getExpirationDate() {
        return this.expirationDate;
    }

    public String getExpirationUnit() {
        return this.expirationUnit;
    }

    public String getSalesType() {
        return this.salesType;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSpecifications(final String specifications) {
        this.specifications = specifications;
    }

    public void setPackageSpecification(final String packageSpecification) {
        this.packageSpecification = packageSpecification;
    }

    public void setOutFactoryPrice(final BigDecimal outFactoryPrice) {
        this.outFactoryPrice = outFactoryPrice;
    }

    public void setOutFactoryUnit(final String outFactoryUnit) {
        this.outFactoryUnit = outFactoryUnit;
    }

    /**
     * Keeps the caller's list reference as given, including null, so the caller and this object
     * share one list from here on.
     */
    public void setUnitList(final List<String> unitList) {
        this.unitList = unitList;
    }

    public void setConversionRespDtoList(final List<ItemUnitConversionRespDto> conversionRespDtoList) {
        this.conversionRespDtoList = conversionRespDtoList;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setBaseUnit(final String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public void setSaleUnit(final String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setStorageCondition(final String storageCondition) {
        this.storageCondition = storageCondition;
    }

    public void setProductType(final String productType) {
        this.productType = productType;
    }

    public void setProductTypeDescribe(final String productTypeDescribe) {
        this.productTypeDescribe = productTypeDescribe;
    }

    public void setItemType(final String itemType) {
        this.itemType = itemType;
    }

    public void setExpirationDate(final String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpirationUnit(final String expirationUnit) {
        this.expirationUnit = expirationUnit;
    }

    public void setSalesType(final String salesType) {
        this.salesType = salesType;
    }

    /**
     * Builds the text by calling each getter rather than reading fields, so a subclass that
     * overrides a getter changes what is printed; list fields print through their own toString.
     */
    public String toString() {
        return "ItemDataQueryRespDto(code=" + this.getCode() + ", name=" + this.getName() + ", specifications=" + this.getSpecifications() + ", packageSpecification=" + this.getPackageSpecification() + ", outFactoryPrice=" + this.getOutFactoryPrice() + ", outFactoryUnit=" + this.getOutFactoryUnit() + ", unitList=" + this.getUnitList() + ", conversionRespDtoList=" + this.getConversionRespDtoList() + ", taxRate=" + this.getTaxRate() + ", baseUnit=" + this.getBaseUnit() + ", saleUnit=" + this.getSaleUnit() + ", storageCondition=" + this.getStorageCondition() + ", productType=" + this.getProductType() + ", productTypeDescribe=" + this.getProductTypeDescribe() + ", itemType=" + this.getItemType() + ", expirationDate=" + this.getExpirationDate() + ", expirationUnit=" + this.getExpirationUnit() + ", salesType=" + this.getSalesType() + ")";
    }

    /**
     * Checks, in order: same reference, type, the other side's canEqual, the base class's equals,
     * then each field with a null-safe comparison, returning false at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ItemDataQueryRespDto)) {
            return false;
        } else {
            final ItemDataQueryRespDto other = (ItemDataQueryRespDto)o;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual is never reported equal to a plain instance in either direction, which
            // keeps equals symmetric.
            if (!other.canEqual((Object)this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Each field uses the same rule: two nulls match, a null against a non-null does
                // not, and otherwise the value's own equals decides, so a null on this side never
                // triggers a method call.
                final Object this$code = this.getCode();
                final Object other$code = other.getCode();
                if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
                    return false;
                }

                final Object this$name = this.getName();
                final Object other$name = other.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
                    return false;
                }

                final Object this$specifications = this.getSpecifications();
                final Object other$specifications = other.getSpecifications();
                if (this$specifications == null ? other$specifications != null : !this$specifications.equals(other$specifications)) {
                    return false;
                }

                final Object this$packageSpecification = this.getPackageSpecification();
                final Object other$packageSpecification = other.getPackageSpecification();
                if (this$packageSpecification == null ? other$packageSpecification != null : !this$packageSpecification.equals(other$packageSpecification)) {
                    return false;
                }

                final Object this$outFactoryPrice = this.getOutFactoryPrice();
                final Object other$outFactoryPrice = other.getOutFactoryPrice();
                if (this$outFactoryPrice == null ? other$outFactoryPrice != null : !this$outFactoryPrice.equals(other$outFactoryPrice)) {
                    return false;
                }

                final Object this$outFactoryUnit = this.getOutFactoryUnit();
                final Object other$outFactoryUnit = other.getOutFactoryUnit();
                if (this$outFactoryUnit == null ? other$outFactoryUnit != null : !this$outFactoryUnit.equals(other$outFactoryUnit)) {
                    return false;
                }

                final Object this$unitList = this.getUnitList();
                final Object other$unitList = other.getUnitList();
                // List.equals compares in order, so [box, piece] and [piece, box] make two
                // responses unequal.
                if (this$unitList == null ? other$unitList != null : !this$unitList.equals(other$unitList)) {
                    return false;
                }

                final Object this$conversionRespDtoList = this.getConversionRespDtoList();
                final Object other$conversionRespDtoList = other.getConversionRespDtoList();
                if (this$conversionRespDtoList == null ? other$conversionRespDtoList != null : !this$conversionRespDtoList.equals(other$conversionRespDtoList)) {
                    return false;
                }

                final Object this$taxRate = this.getTaxRate();
                final Object other$taxRate = other.getTaxRate();
                // For example, taxRate 0.13 here against 0.130 there returns false at this step,
                // even though the numbers have the same value.
                if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
                    return false;
                }

                final Object this$baseUnit = this.getBaseUnit();
                final Object other$baseUnit = other.getBaseUnit();
                if (this$baseUnit == null ? other$baseUnit != null : !this$baseUnit.equals(other$baseUnit)) {
                    return false;
                }

                final Object this$saleUnit = this.getSaleUnit();
                final Object other$saleUnit = other.getSaleUnit();
                if (this$saleUnit == null ? other$saleUnit != null : !this$saleUnit.equals(other$saleUnit)) {
                    return false;
                }

                final Object this$storageCondition = this.getStorageCondition();
                final Object other$storageCondition = other.getStorageCondition();
                if (this$storageCondition == null ? other$storageCondition != null : !this$storageCondition.equals(other$storageCondition)) {
                    return false;
                }

                final Object this$productType = this.getProductType();
                final Object other$productType = other.getProductType();
                if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType)) {
                    return false;
                }

                final Object this$productTypeDescribe = this.getProductTypeDescribe();
                final Object other$productTypeDescribe = other.getProductTypeDescribe();
                if (this$productTypeDescribe == null ? other$productTypeDescribe != null : !this$productTypeDescribe.equals(other$productTypeDescribe)) {
                    return false;
                }

                final Object this$itemType = this.getItemType();
                final Object other$itemType = other.getItemType();
                if (this$itemType == null ? other$itemType != null : !this$itemType.equals(other$itemType)) {
                    return false;
                }

                final Object this$expirationDate = this.getExpirationDate();
                final Object other$expirationDate = other.getExpirationDate();
                if (this$expirationDate == null ? other$expirationDate != null : !this$expirationDate.equals(other$expirationDate)) {
                    return false;
                }

                final Object this$expirationUnit = this.getExpirationUnit();
                final Object other$expirationUnit = other.getExpirationUnit();
                if (this$expirationUnit == null ? other$expirationUnit != null : !this$expirationUnit.equals(other$expirationUnit)) {
                    return false;
                }

                // Applies the same null-safe rule as the fields above, written as nested ifs;
                // salesType is the last field checked before true is returned.
                Object this$salesType = this.getSalesType();
                Object other$salesType = other.getSalesType();
                if (this$salesType == null) {
                    if (other$salesType != null) {
                        return false;
                    }
                } else if (!this$salesType.equals(other$salesType)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds its own fields to
     * equality should override this so mixed comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemDataQueryRespDto;
    }

    /**
     * Starts from the base class hash and folds in every field in the same order equals checks
     * them, so objects that equals calls equal always get the same result.
     */
    public int hashCode() {
        // Each step multiplies the running value by 59 before adding the next field, so the same
        // values in different fields give different hashes.
        int PRIME = 59;
        int result = super.hashCode();
        Object $code = this.getCode();
        // A null field adds 43 instead of calling hashCode; for example, with a base hash of 0 and
        // code and name both null, result goes to 0*59+43 = 43, then 43*59+43 = 2580.
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $specifications = this.getSpecifications();
        result = result * PRIME + ($specifications == null ? 43 : $specifications.hashCode());
        Object $packageSpecification = this.getPackageSpecification();
        result = result * PRIME + ($packageSpecification == null ? 43 : $packageSpecification.hashCode());
        Object $outFactoryPrice = this.getOutFactoryPrice();
        result = result * PRIME + ($outFactoryPrice == null ? 43 : $outFactoryPrice.hashCode());
        Object $outFactoryUnit = this.getOutFactoryUnit();
        result = result * PRIME + ($outFactoryUnit == null ? 43 : $outFactoryUnit.hashCode());
        Object $unitList = this.getUnitList();
        result = result * PRIME + ($unitList == null ? 43 : $unitList.hashCode());
        Object $conversionRespDtoList = this.getConversionRespDtoList();
        result = result * PRIME + ($conversionRespDtoList == null ? 43 : $conversionRespDtoList.hashCode());
        Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        Object $baseUnit = this.getBaseUnit();
        result = result * PRIME + ($baseUnit == null ? 43 : $baseUnit.hashCode());
        Object $saleUnit = this.getSaleUnit();
        result = result * PRIME + ($saleUnit == null ? 43 : $saleUnit.hashCode());
        Object $storageCondition = this.getStorageCondition();
        result = result * PRIME + ($storageCondition == null ? 43 : $storageCondition.hashCode());
        Object $productType = this.getProductType();
        result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
        Object $productTypeDescribe = this.getProductTypeDescribe();
        result = result * PRIME + ($productTypeDescribe == null ? 43 : $productTypeDescribe.hashCode());
        Object $itemType = this.getItemType();
        result = result * PRIME + ($itemType == null ? 43 : $itemType.hashCode());
        Object $expirationDate = this.getExpirationDate();
        result = result * PRIME + ($expirationDate == null ? 43 : $expirationDate.hashCode());
        Object $expirationUnit = this.getExpirationUnit();
        result = result * PRIME + ($expirationUnit == null ? 43 : $expirationUnit.hashCode());
        Object $salesType = this.getSalesType();
        result = result * PRIME + ($salesType == null ? 43 : $salesType.hashCode());
        // The int arithmetic silently wraps on overflow after a few steps, which is harmless
        // because only consistency with equals matters.
        return result;
    }
}
