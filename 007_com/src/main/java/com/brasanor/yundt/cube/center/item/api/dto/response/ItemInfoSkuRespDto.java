/*
 * Carries an item's unit-conversion data: its code, name, base unit and specification, a packaging
 * factor and unit, and a parallel set of "to" fields for a target packaging and unit. Every
 * quantity and factor is a String, so a caller must parse it before doing arithmetic, and null or
 * non-numeric text is stored as given. Unlike the other two DTOs here, it defines toString, equals
 * and hashCode over all thirteen of its fields. equals and hashCode also consult BaseRespDto
 * through super, and canEqual keeps equality symmetric with subclasses.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * <p>描述：商品规格系数DTO对象</p>
 */
@ApiModel(value = "ItemInfoSkuRespDto", description = "商品规格系数DTO对象")
public class ItemInfoSkuRespDto extends BaseRespDto {

    /** id */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /** 商品编码 */
    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    /** 商品名称 */
    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    /** 基本单位 */
    @ApiModelProperty(name = "baseUnit", value = "基本单位")
    private String baseUnit;

    /** 规格 */
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /** 包装系数 */
    @ApiModelProperty(name = "conversionNum", value = "包装系数")
    private String conversionNum;

    /** 包装单位 */
    @ApiModelProperty(name = "conversionUnit", value = "包装单位")
    private String conversionUnit;

    /** baseUnitNum */
    @ApiModelProperty(name = "baseUnitNum", value = "转换单位数量")
    private String baseUnitNum;

    /** toConversionNum */
    @ApiModelProperty(name = "toConversionNum", value = "目标包装系数")
    private String toConversionNum;

    /** toConversionUnit */
    @ApiModelProperty(name = "toConversionUnit", value = "目标包装单位")
    private String toConversionUnit;

    /** toBaseUnitNum */
    @ApiModelProperty(name = "toBaseUnitNum", value = "目标转换单位数量")
    private String toBaseUnitNum;

    /** toNum */
    @ApiModelProperty(name = "toNum", value = "目标单位数量")
    private String toNum;

    /** toUnit */
    @ApiModelProperty(name = "toUnit", value = "目标转换单位")
    private String toUnit;

    /**
     * All getters return the stored reference directly; they do not parse numbers or apply
     * defaults.
     */
    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBaseUnit() {
        return baseUnit;
    }

    public String getSpecification() {
        return specification;
    }

    public String getConversionNum() {
        return conversionNum;
    }

    public String getConversionUnit() {
        return conversionUnit;
    }

    public String getBaseUnitNum() {
        return baseUnitNum;
    }

    public String getToConversionNum() {
        return toConversionNum;
    }

    public String getToConversionUnit() {
        return toConversionUnit;
    }

    public String getToBaseUnitNum() {
        return toBaseUnitNum;
    }

    public String getToNum() {
        return toNum;
    }

    public String getToUnit() {
        return toUnit;
    }

    /**
     * Setters mark their parameters final, which only stops reassignment inside the method. The
     * value, including null, is stored unchanged.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setBaseUnit(final String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public void setSpecification(final String specification) {
        this.specification = specification;
    }

    public void setConversionNum(final String conversionNum) {
        this.conversionNum = conversionNum;
    }

    public void setConversionUnit(final String conversionUnit) {
        this.conversionUnit = conversionUnit;
    }

    public void setBaseUnitNum(final String baseUnitNum) {
        this.baseUnitNum = baseUnitNum;
    }

    public void setToConversionNum(final String toConversionNum) {
        this.toConversionNum = toConversionNum;
    }

    public void setToConversionUnit(final String toConversionUnit) {
        this.toConversionUnit = toConversionUnit;
    }

    public void setToBaseUnitNum(final String toBaseUnitNum) {
        this.toBaseUnitNum = toBaseUnitNum;
    }

    public void setToNum(final String toNum) {
        this.toNum = toNum;
    }

    public void setToUnit(final String toUnit) {
        this.toUnit = toUnit;
    }

    /**
     * Builds the text through the getters in declaration order, so a subclass that overrides a
     * getter changes the output. A null field prints as "null" through string concatenation.
     * Fields declared in BaseRespDto are not included.
     */
    @Override
    public String toString() {
        return "ItemInfoSkuRespDto(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", baseUnit=" + this.getBaseUnit() + ", specification=" + this.getSpecification() + ", conversionNum=" + this.getConversionNum() + ", conversionUnit=" + this.getConversionUnit() + ", baseUnitNum=" + this.getBaseUnitNum() + ", toConversionNum=" + this.getToConversionNum() + ", toConversionUnit=" + this.getToConversionUnit() + ", toBaseUnitNum=" + this.getToBaseUnitNum() + ", toNum=" + this.getToNum() + ", toUnit=" + this.getToUnit() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, so the field comparisons are
        // skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any further
        // checks.
        if (!(o instanceof ItemInfoSkuRespDto)) {
            return false;
        }
        final ItemInfoSkuRespDto other = (ItemInfoSkuRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can refuse to equal a plain ItemInfoSkuRespDto, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Delegates the inherited fields to BaseRespDto. If that class does not override equals,
        // this falls back to Object identity, and two distinct instances then never compare equal,
        // whatever their fields hold.
        if (!super.equals(o)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false at once.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison: two nulls count as equal, and exactly one null counts as unequal.
        // For example, an id of null against 5 returns false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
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
        final Object this$baseUnit = this.getBaseUnit();
        final Object other$baseUnit = other.getBaseUnit();
        if (this$baseUnit == null ? other$baseUnit != null : !this$baseUnit.equals(other$baseUnit)) {
            return false;
        }
        final Object this$specification = this.getSpecification();
        final Object other$specification = other.getSpecification();
        if (this$specification == null ? other$specification != null : !this$specification.equals(other$specification)) {
            return false;
        }
        final Object this$conversionNum = this.getConversionNum();
        final Object other$conversionNum = other.getConversionNum();
        // Factors are compared as text, not as numbers, so a conversionNum of "12" does not equal
        // one of "12.0".
        if (this$conversionNum == null ? other$conversionNum != null : !this$conversionNum.equals(other$conversionNum)) {
            return false;
        }
        final Object this$conversionUnit = this.getConversionUnit();
        final Object other$conversionUnit = other.getConversionUnit();
        if (this$conversionUnit == null ? other$conversionUnit != null : !this$conversionUnit.equals(other$conversionUnit)) {
            return false;
        }
        final Object this$baseUnitNum = this.getBaseUnitNum();
        final Object other$baseUnitNum = other.getBaseUnitNum();
        if (this$baseUnitNum == null ? other$baseUnitNum != null : !this$baseUnitNum.equals(other$baseUnitNum)) {
            return false;
        }
        final Object this$toConversionNum = this.getToConversionNum();
        final Object other$toConversionNum = other.getToConversionNum();
        if (this$toConversionNum == null ? other$toConversionNum != null : !this$toConversionNum.equals(other$toConversionNum)) {
            return false;
        }
        final Object this$toConversionUnit = this.getToConversionUnit();
        final Object other$toConversionUnit = other.getToConversionUnit();
        if (this$toConversionUnit == null ? other$toConversionUnit != null : !this$toConversionUnit.equals(other$toConversionUnit)) {
            return false;
        }
        final Object this$toBaseUnitNum = this.getToBaseUnitNum();
        final Object other$toBaseUnitNum = other.getToBaseUnitNum();
        if (this$toBaseUnitNum == null ? other$toBaseUnitNum != null : !this$toBaseUnitNum.equals(other$toBaseUnitNum)) {
            return false;
        }
        final Object this$toNum = this.getToNum();
        final Object other$toNum = other.getToNum();
        if (this$toNum == null ? other$toNum != null : !this$toNum.equals(other$toNum)) {
            return false;
        }
        final Object this$toUnit = this.getToUnit();
        final Object other$toUnit = other.getToUnit();
        if (this$toUnit == null ? other$toUnit != null : !this$toUnit.equals(other$toUnit)) {
            return false;
        }
        // Reached only when every one of the thirteen fields and the superclass check matched.
        return true;
    }

    /**
     * Hook used by equals above. A subclass that overrides it narrows which objects it will
     * compare as equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemInfoSkuRespDto;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running value as result * 59 + fieldHash, and a null field
        // contributes 43. For example, starting from 1 with a null id gives 1 * 59 + 43 = 102. The
        // int arithmetic wraps silently on overflow.
        final int PRIME = 59;
        // Starting from super.hashCode() keeps the hash consistent with equals, which also
        // consults the superclass. Objects that equal each other therefore produce the same hash.
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $baseUnit = this.getBaseUnit();
        result = result * PRIME + ($baseUnit == null ? 43 : $baseUnit.hashCode());
        final Object $specification = this.getSpecification();
        result = result * PRIME + ($specification == null ? 43 : $specification.hashCode());
        final Object $conversionNum = this.getConversionNum();
        result = result * PRIME + ($conversionNum == null ? 43 : $conversionNum.hashCode());
        final Object $conversionUnit = this.getConversionUnit();
        result = result * PRIME + ($conversionUnit == null ? 43 : $conversionUnit.hashCode());
        final Object $baseUnitNum = this.getBaseUnitNum();
        result = result * PRIME + ($baseUnitNum == null ? 43 : $baseUnitNum.hashCode());
        final Object $toConversionNum = this.getToConversionNum();
        result = result * PRIME + ($toConversionNum == null ? 43 : $toConversionNum.hashCode());
        final Object $toConversionUnit = this.getToConversionUnit();
        result = result * PRIME + ($toConversionUnit == null ? 43 : $toConversionUnit.hashCode());
        final Object $toBaseUnitNum = this.getToBaseUnitNum();
        result = result * PRIME + ($toBaseUnitNum == null ? 43 : $toBaseUnitNum.hashCode());
        final Object $toNum = this.getToNum();
        result = result * PRIME + ($toNum == null ? 43 : $toNum.hashCode());
        final Object $toUnit = this.getToUnit();
        result = result * PRIME + ($toUnit == null ? 43 : $toUnit.hashCode());
        // Covers the same thirteen fields as equals, in the same order. Any field added to one
        // method must also be added to the other to keep the equals and hashCode contract.
        return result;
    }
}
