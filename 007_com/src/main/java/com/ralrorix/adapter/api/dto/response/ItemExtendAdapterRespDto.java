/*
 * Carries an item's extended attributes across the adapter API: codes, dimensions with their
 * units, volume, weights, packing coefficients, shelf life, prices and several flags. Callers fill
 * it through the setters and read it back through the getters. No method derives one field from
 * another, converts units or checks values, so whatever is set is exactly what comes back. The
 * equals and hashCode methods compare and hash the same 34 fields in the same order, which keeps
 * equal instances on equal hashes, and toString lists every field for logs. The Swagger
 * annotations only describe fields for API documentation and take no part in the logic below.
 */
package com.ralrorix.adapter.api.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The value string names this model in the API documentation, and the description is free text
 * that nothing checks against the class. Although the class extends BaseDto, none of the methods
 * below compare, hash or print anything inherited from it.
 */
@ApiModel(value = "ItemExtendAdapterRespDto", description = "商品扩展参数表Eo对象")
public class ItemExtendAdapterRespDto  extends BaseDto {
    /**
     * A plain String with no format check, so two instances match in equals only if these strings
     * are identical, letter case included.
     */
    @ApiModelProperty(name = "itemCode", value = "编码")
    private String itemCode;

    /**
     * Held apart from itemCode, and nothing here keeps the two codes consistent, so either may be
     * set while the other is null.
     */
    @ApiModelProperty(name = "e3ItemCode", value = "e3物料编码")
    private String e3ItemCode;

    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;

    @ApiModelProperty(name = "height", value = "高度")
    private BigDecimal height;

    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;

    /**
     * The annotation lists mm, cm, dm or m with cm as the default, but the class applies neither
     * rule: a new instance holds null and any string is accepted, so a caller who needs cm must
     * set it. The same holds for heightUnit and widthUnit.
     */
    @ApiModelProperty(name = "lengthUnit", value = "长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String lengthUnit;

    @ApiModelProperty(name = "heightUnit", value = "高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String heightUnit;

    @ApiModelProperty(name = "widthUnit", value = "宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String widthUnit;

    /**
     * Stored apart from length, height and width, and nothing here multiplies them, so volume can
     * disagree with them; for example, 10 by 20 by 30 can sit beside a volume of 5000.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * The unit string for volume, linked to it by name only. The spelling volumnUnit is used by
     * its getter, setter, equals, hashCode and toString alike, so a rename must touch all of them.
     */
    @ApiModelProperty(name = "volumnUnit", value = "体积单独")
    private String volumnUnit;

    /**
     * Gross and net weight are never compared with each other, so a net weight larger than the
     * gross weight passes through unchanged.
     */
    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "grossWeightUnit", value = "毛重单位")
    private String grossWeightUnit;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "netWeightUnit", value = "净重单位")
    private String netWeightUnit;

    /**
     * Although the annotation text calls it a weight, the field is a BigDecimal paired with
     * quantityUnit and is treated like every other numeric field. Nothing links it to grossWeight
     * or netWeight.
     */
    @ApiModelProperty(name = "quantity", value = "重量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "quantityUnit", value = "重量单位")
    private String quantityUnit;

    /**
     * Packing coefficients are Long objects, so null means unset and is distinct from 0. In
     * equals, null and 0 differ, and in hashCode null adds 43 while a Long zero adds 0.
     */
    @ApiModelProperty(name = "bigRatio", value = "大包系数")
    private Long bigRatio;

    @ApiModelProperty(name = "middleRatio", value = "中包系数")
    private Long middleRatio;

    @ApiModelProperty(name = "smallRatio", value = "小包系数")
    private Long smallRatio;

    @ApiModelProperty(name = "securityCode", value = "防伪码")
    private String securityCode;

    /**
     * Shelf life is kept as a String rather than a number or date, so 12 and 012 compare as
     * unequal. Its meaning rests on expirationUnit, which is also just a string.
     */
    @ApiModelProperty(name = "expirationDate", value = "保质期")
    private String expirationDate;

    @ApiModelProperty(name = "expirationUnit", value = "保质期单位")
    private String expirationUnit;

    /**
     * A flag held as a String; this class defines no allowed values, so comparison is exact string
     * equality.
     */
    @ApiModelProperty(name = "exemption", value = "是否免检")
    private String exemption;


    private String specifications;

    @ApiModelProperty(name = "recommendPrice", value = "建议零售价")
    private BigDecimal recommendPrice;

    private String imeiCodeFlag;

    private String standardApproval;

    /**
     * An Integer rather than an int, so it can be null. It is compared among the numeric fields at
     * the start of equals.
     */
    private Integer itemDrug;

    @ApiModelProperty(name = "claimPrice", value = "索赔价格")
    private BigDecimal claimPrice;

    /**
     * bigBox, middleMax and smallBox reuse the annotation texts of bigRatio, middleRatio and
     * smallRatio but are separate fields with their own getters and setters. Setting one does not
     * set its partner, and equals checks both sets.
     */
    @ApiModelProperty(name = "bigBox", value = "大包系数")
    private Long bigBox;

    @ApiModelProperty(name = "middleMax", value = "中包系数")
    private Long middleMax;

    @ApiModelProperty(name = "smallBox", value = "小包系数")
    private Long smallBox;

    /**
     * A BigDecimal like the other prices, so its scale matters in equals and hashCode exactly as
     * described for length.
     */
    @ApiModelProperty(name = "exFactoryPrice", value = "出厂价")
    private BigDecimal exFactoryPrice;

    /**
     * The last field in equals, hashCode and toString, stored as a String identifier with no
     * lookup.
     */
    @ApiModelProperty(name = "unitId", value = "NC单位ID")
    private String unitId;

	/**
	 * Getters hand back the stored reference. String, BigDecimal, Long and Integer are immutable,
	 * so a caller cannot change this object through a returned value.
	 */
	public String getItemCode() {
		return itemCode;
	}

	public String getE3ItemCode() {
		return e3ItemCode;
	}

	public BigDecimal getLength() {
		return length;
	}

	public BigDecimal getHeight() {
		return height;
	}

	public BigDecimal getWidth() {
		return width;
	}

	public String getLengthUnit() {
		return lengthUnit;
	}

	public String getHeightUnit() {
		return heightUnit;
	}

	public String getWidthUnit() {
		return widthUnit;
	}

	public BigDecimal getVolume() {
		return volume;
	}

	public String getVolumnUnit() {
		return volumnUnit;
	}

	public BigDecimal getGrossWeight() {
		return grossWeight;
	}

	public String getGrossWeightUnit() {
		return grossWeightUnit;
	}

	public BigDecimal getNetWeight() {
		return netWeight;
	}

	public String getNetWeightUnit() {
		return netWeightUnit;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}

	public Long getBigRatio() {
		return bigRatio;
	}

	public Long getMiddleRatio() {
		return middleRatio;
	}

	public Long getSmallRatio() {
		return smallRatio;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public String getExpirationUnit() {
		return expirationUnit;
	}

	public String getExemption() {
		return exemption;
	}

	public String getSpecifications() {
		return specifications;
	}

	public BigDecimal getRecommendPrice() {
		return recommendPrice;
	}

	public String getImeiCodeFlag() {
		return imeiCodeFlag;
	}

	public String getStandardApproval() {
		return standardApproval;
	}

	public Integer getItemDrug() {
		return itemDrug;
	}

	public BigDecimal getClaimPrice() {
		return claimPrice;
	}

	public Long getBigBox() {
		return bigBox;
	}

	public Long getMiddleMax() {
		return middleMax;
	}

	public Long getSmallBox() {
		return smallBox;
	}

	public BigDecimal getExFactoryPrice() {
		return exFactoryPrice;
	}

	public String getUnitId() {
		return unitId;
	}

	/**
	 * Setters store the argument as given, null included, with no check. Because equals and
	 * hashCode read every field, changing any field after the instance is put in a HashSet or used
	 * as a HashMap key changes its hash, and lookups there then miss it.
	 */
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public void setE3ItemCode(String e3ItemCode) {
		this.e3ItemCode = e3ItemCode;
	}

	public void setLength(BigDecimal length) {
		this.length = length;
	}

	public void setHeight(BigDecimal height) {
		this.height = height;
	}

	public void setWidth(BigDecimal width) {
		this.width = width;
	}

	public void setLengthUnit(String lengthUnit) {
		this.lengthUnit = lengthUnit;
	}

	public void setHeightUnit(String heightUnit) {
		this.heightUnit = heightUnit;
	}

	public void setWidthUnit(String widthUnit) {
		this.widthUnit = widthUnit;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}

	public void setVolumnUnit(String volumnUnit) {
		this.volumnUnit = volumnUnit;
	}

	public void setGrossWeight(BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}

	public void setGrossWeightUnit(String grossWeightUnit) {
		this.grossWeightUnit = grossWeightUnit;
	}

	public void setNetWeight(BigDecimal netWeight) {
		this.netWeight = netWeight;
	}

	public void setNetWeightUnit(String netWeightUnit) {
		this.netWeightUnit = netWeightUnit;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public void setQuantityUnit(String quantityUnit) {
		this.quantityUnit = quantityUnit;
	}

	public void setBigRatio(Long bigRatio) {
		this.bigRatio = bigRatio;
	}

	public void setMiddleRatio(Long middleRatio) {
		this.middleRatio = middleRatio;
	}

	public void setSmallRatio(Long smallRatio) {
		this.smallRatio = smallRatio;
	}

	public void setSecurityCode(String securityCode) {
		this.securityCode = securityCode;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setExpirationUnit(String expirationUnit) {
		this.expirationUnit = expirationUnit;
	}

	public void setExemption(String exemption) {
		this.exemption = exemption;
	}

	public void setSpecifications(String specifications) {
		this.specifications = specifications;
	}

	public void setRecommendPrice(BigDecimal recommendPrice) {
		this.recommendPrice = recommendPrice;
	}

	public void setImeiCodeFlag(String imeiCodeFlag) {
		this.imeiCodeFlag = imeiCodeFlag;
	}

	public void setStandardApproval(String standardApproval) {
		this.standardApproval = standardApproval;
	}

	public void setItemDrug(Integer itemDrug) {
		this.itemDrug = itemDrug;
	}

	public void setClaimPrice(BigDecimal claimPrice) {
		this.claimPrice = claimPrice;
	}

	public void setBigBox(Long bigBox) {
		this.bigBox = bigBox;
	}

	public void setMiddleMax(Long middleMax) {
		this.middleMax = middleMax;
	}

	public void setSmallBox(Long smallBox) {
		this.smallBox = smallBox;
	}

	public void setExFactoryPrice(BigDecimal exFactoryPrice) {
		this.exFactoryPrice = exFactoryPrice;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
	/**
	 * Compares field by field and returns false at the first mismatch. Null equals null, and a
	 * null field never equals a non-null one. The seven Long and Integer fields are checked first,
	 * then the String and BigDecimal fields in declaration order.
	 */
	@Override
    public boolean equals(final Object o) {
        // The same-reference shortcut skips all 34 field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types. Subclasses pass this test, which is why
        // canEqual is asked next.
        if (!(o instanceof ItemExtendAdapterRespDto)) {
            return false;
        }
        final ItemExtendAdapterRespDto other = (ItemExtendAdapterRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type makes the comparison fail from both sides, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$bigRatio = this.getBigRatio();
        final Object other$bigRatio = other.getBigRatio();
        // The null-safe test used for every field: if this side is null the other must be null
        // too, otherwise the value's own equals decides.
        if (this$bigRatio == null ? other$bigRatio != null : !this$bigRatio.equals(other$bigRatio)) {
            return false;
        }
        final Object this$middleRatio = this.getMiddleRatio();
        final Object other$middleRatio = other.getMiddleRatio();
        if (this$middleRatio == null ? other$middleRatio != null : !this$middleRatio.equals(other$middleRatio)) {
            return false;
        }
        final Object this$smallRatio = this.getSmallRatio();
        final Object other$smallRatio = other.getSmallRatio();
        if (this$smallRatio == null ? other$smallRatio != null : !this$smallRatio.equals(other$smallRatio)) {
            return false;
        }
        final Object this$itemDrug = this.getItemDrug();
        final Object other$itemDrug = other.getItemDrug();
        if (this$itemDrug == null ? other$itemDrug != null : !this$itemDrug.equals(other$itemDrug)) {
            return false;
        }
        final Object this$bigBox = this.getBigBox();
        final Object other$bigBox = other.getBigBox();
        if (this$bigBox == null ? other$bigBox != null : !this$bigBox.equals(other$bigBox)) {
            return false;
        }
        final Object this$middleMax = this.getMiddleMax();
        final Object other$middleMax = other.getMiddleMax();
        if (this$middleMax == null ? other$middleMax != null : !this$middleMax.equals(other$middleMax)) {
            return false;
        }
        final Object this$smallBox = this.getSmallBox();
        final Object other$smallBox = other.getSmallBox();
        if (this$smallBox == null ? other$smallBox != null : !this$smallBox.equals(other$smallBox)) {
            return false;
        }
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) {
            return false;
        }
        final Object this$e3ItemCode = this.getE3ItemCode();
        final Object other$e3ItemCode = other.getE3ItemCode();
        if (this$e3ItemCode == null ? other$e3ItemCode != null : !this$e3ItemCode.equals(other$e3ItemCode)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a length of 10.0 and one of 10.00 count as
        // different here although they are numerically equal. The same applies to every BigDecimal
        // field below, including weights, volume and prices.
        final Object this$length = this.getLength();
        final Object other$length = other.getLength();
        if (this$length == null ? other$length != null : !this$length.equals(other$length)) {
            return false;
        }
        final Object this$height = this.getHeight();
        final Object other$height = other.getHeight();
        if (this$height == null ? other$height != null : !this$height.equals(other$height)) {
            return false;
        }
        final Object this$width = this.getWidth();
        final Object other$width = other.getWidth();
        if (this$width == null ? other$width != null : !this$width.equals(other$width)) {
            return false;
        }
        final Object this$lengthUnit = this.getLengthUnit();
        final Object other$lengthUnit = other.getLengthUnit();
        if (this$lengthUnit == null ? other$lengthUnit != null : !this$lengthUnit.equals(other$lengthUnit)) {
            return false;
        }
        final Object this$heightUnit = this.getHeightUnit();
        final Object other$heightUnit = other.getHeightUnit();
        if (this$heightUnit == null ? other$heightUnit != null : !this$heightUnit.equals(other$heightUnit)) {
            return false;
        }
        final Object this$widthUnit = this.getWidthUnit();
        final Object other$widthUnit = other.getWidthUnit();
        if (this$widthUnit == null ? other$widthUnit != null : !this$widthUnit.equals(other$widthUnit)) {
            return false;
        }
        final Object this$volume = this.getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) {
            return false;
        }
        final Object this$volumnUnit = this.getVolumnUnit();
        final Object other$volumnUnit = other.getVolumnUnit();
        if (this$volumnUnit == null ? other$volumnUnit != null : !this$volumnUnit.equals(other$volumnUnit)) {
            return false;
        }
        final Object this$grossWeight = this.getGrossWeight();
        final Object other$grossWeight = other.getGrossWeight();
        if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight)) {
            return false;
        }
        final Object this$grossWeightUnit = this.getGrossWeightUnit();
        final Object other$grossWeightUnit = other.getGrossWeightUnit();
        if (this$grossWeightUnit == null ? other$grossWeightUnit != null : !this$grossWeightUnit.equals(other$grossWeightUnit)) {
            return false;
        }
        final Object this$netWeight = this.getNetWeight();
        final Object other$netWeight = other.getNetWeight();
        if (this$netWeight == null ? other$netWeight != null : !this$netWeight.equals(other$netWeight)) {
            return false;
        }
        final Object this$netWeightUnit = this.getNetWeightUnit();
        final Object other$netWeightUnit = other.getNetWeightUnit();
        if (this$netWeightUnit == null ? other$netWeightUnit != null : !this$netWeightUnit.equals(other$netWeightUnit)) {
            return false;
        }
        final Object this$quantity = this.getQuantity();
        final Object other$quantity = other.getQuantity();
        if (this$quantity == null ? other$quantity != null : !this$quantity.equals(other$quantity)) {
            return false;
        }
        final Object this$quantityUnit = this.getQuantityUnit();
        final Object other$quantityUnit = other.getQuantityUnit();
        if (this$quantityUnit == null ? other$quantityUnit != null : !this$quantityUnit.equals(other$quantityUnit)) {
            return false;
        }
        final Object this$securityCode = this.getSecurityCode();
        final Object other$securityCode = other.getSecurityCode();
        if (this$securityCode == null ? other$securityCode != null : !this$securityCode.equals(other$securityCode)) {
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
        final Object this$exemption = this.getExemption();
        final Object other$exemption = other.getExemption();
        if (this$exemption == null ? other$exemption != null : !this$exemption.equals(other$exemption)) {
            return false;
        }
        final Object this$specifications = this.getSpecifications();
        final Object other$specifications = other.getSpecifications();
        if (this$specifications == null ? other$specifications != null : !this$specifications.equals(other$specifications)) {
            return false;
        }
        final Object this$recommendPrice = this.getRecommendPrice();
        final Object other$recommendPrice = other.getRecommendPrice();
        if (this$recommendPrice == null ? other$recommendPrice != null : !this$recommendPrice.equals(other$recommendPrice)) {
            return false;
        }
        final Object this$imeiCodeFlag = this.getImeiCodeFlag();
        final Object other$imeiCodeFlag = other.getImeiCodeFlag();
        if (this$imeiCodeFlag == null ? other$imeiCodeFlag != null : !this$imeiCodeFlag.equals(other$imeiCodeFlag)) {
            return false;
        }
        final Object this$standardApproval = this.getStandardApproval();
        final Object other$standardApproval = other.getStandardApproval();
        if (this$standardApproval == null ? other$standardApproval != null : !this$standardApproval.equals(other$standardApproval)) {
            return false;
        }
        final Object this$claimPrice = this.getClaimPrice();
        final Object other$claimPrice = other.getClaimPrice();
        if (this$claimPrice == null ? other$claimPrice != null : !this$claimPrice.equals(other$claimPrice)) {
            return false;
        }
        final Object this$exFactoryPrice = this.getExFactoryPrice();
        final Object other$exFactoryPrice = other.getExFactoryPrice();
        if (this$exFactoryPrice == null ? other$exFactoryPrice != null : !this$exFactoryPrice.equals(other$exFactoryPrice)) {
            return false;
        }
        final Object this$unitId = this.getUnitId();
        final Object other$unitId = other.getUnitId();
        if (this$unitId == null ? other$unitId != null : !this$unitId.equals(other$unitId)) {
            return false;
        }
        // Reached only when all 34 fields matched, so inherited BaseDto state has no effect on the
        // result.
        return true;
    }

    /**
     * Returns true for this class and any subclass. Overriding it in a subclass is how that
     * subclass opts out of equality with plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemExtendAdapterRespDto;
    }

    /**
     * Folds the fields in the same order that equals checks them, so equal objects produce equal
     * hashes. BigDecimal's hash also depends on scale, which matches equals treating 10.0 and
     * 10.00 as different.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1; each field then multiplies the running total by 59 and adds its own hash,
        // or 43 when null. With every field null the first steps give 1*59+43 = 102, then
        // 102*59+43 = 6061, then 6061*59+43 = 357642.
        int result = 1;
        final Object $bigRatio = this.getBigRatio();
        // int arithmetic wraps silently on overflow, which happens within a few of the 34 steps
        // and does no harm to hashing.
        result = result * 59 + ($bigRatio == null ? 43 : $bigRatio.hashCode());
        final Object $middleRatio = this.getMiddleRatio();
        result = result * 59 + ($middleRatio == null ? 43 : $middleRatio.hashCode());
        final Object $smallRatio = this.getSmallRatio();
        result = result * 59 + ($smallRatio == null ? 43 : $smallRatio.hashCode());
        final Object $itemDrug = this.getItemDrug();
        result = result * 59 + ($itemDrug == null ? 43 : $itemDrug.hashCode());
        final Object $bigBox = this.getBigBox();
        result = result * 59 + ($bigBox == null ? 43 : $bigBox.hashCode());
        final Object $middleMax = this.getMiddleMax();
        result = result * 59 + ($middleMax == null ? 43 : $middleMax.hashCode());
        final Object $smallBox = this.getSmallBox();
        result = result * 59 + ($smallBox == null ? 43 : $smallBox.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * 59 + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $e3ItemCode = this.getE3ItemCode();
        result = result * 59 + ($e3ItemCode == null ? 43 : $e3ItemCode.hashCode());
        final Object $length = this.getLength();
        result = result * 59 + ($length == null ? 43 : $length.hashCode());
        final Object $height = this.getHeight();
        result = result * 59 + ($height == null ? 43 : $height.hashCode());
        final Object $width = this.getWidth();
        result = result * 59 + ($width == null ? 43 : $width.hashCode());
        final Object $lengthUnit = this.getLengthUnit();
        result = result * 59 + ($lengthUnit == null ? 43 : $lengthUnit.hashCode());
        final Object $heightUnit = this.getHeightUnit();
        result = result * 59 + ($heightUnit == null ? 43 : $heightUnit.hashCode());
        final Object $widthUnit = this.getWidthUnit();
        result = result * 59 + ($widthUnit == null ? 43 : $widthUnit.hashCode());
        final Object $volume = this.getVolume();
        result = result * 59 + ($volume == null ? 43 : $volume.hashCode());
        final Object $volumnUnit = this.getVolumnUnit();
        result = result * 59 + ($volumnUnit == null ? 43 : $volumnUnit.hashCode());
        final Object $grossWeight = this.getGrossWeight();
        result = result * 59 + ($grossWeight == null ? 43 : $grossWeight.hashCode());
        final Object $grossWeightUnit = this.getGrossWeightUnit();
        result = result * 59 + ($grossWeightUnit == null ? 43 : $grossWeightUnit.hashCode());
        final Object $netWeight = this.getNetWeight();
        result = result * 59 + ($netWeight == null ? 43 : $netWeight.hashCode());
        final Object $netWeightUnit = this.getNetWeightUnit();
        result = result * 59 + ($netWeightUnit == null ? 43 : $netWeightUnit.hashCode());
        final Object $quantity = this.getQuantity();
        result = result * 59 + ($quantity == null ? 43 : $quantity.hashCode());
        final Object $quantityUnit = this.getQuantityUnit();
        result = result * 59 + ($quantityUnit == null ? 43 : $quantityUnit.hashCode());
        final Object $securityCode = this.getSecurityCode();
        result = result * 59 + ($securityCode == null ? 43 : $securityCode.hashCode());
        final Object $expirationDate = this.getExpirationDate();
        result = result * 59 + ($expirationDate == null ? 43 : $expirationDate.hashCode());
        final Object $expirationUnit = this.getExpirationUnit();
        result = result * 59 + ($expirationUnit == null ? 43 : $expirationUnit.hashCode());
        final Object $exemption = this.getExemption();
        result = result * 59 + ($exemption == null ? 43 : $exemption.hashCode());
        final Object $specifications = this.getSpecifications();
        result = result * 59 + ($specifications == null ? 43 : $specifications.hashCode());
        final Object $recommendPrice = this.getRecommendPrice();
        result = result * 59 + ($recommendPrice == null ? 43 : $recommendPrice.hashCode());
        final Object $imeiCodeFlag = this.getImeiCodeFlag();
        result = result * 59 + ($imeiCodeFlag == null ? 43 : $imeiCodeFlag.hashCode());
        final Object $standardApproval = this.getStandardApproval();
        result = result * 59 + ($standardApproval == null ? 43 : $standardApproval.hashCode());
        final Object $claimPrice = this.getClaimPrice();
        result = result * 59 + ($claimPrice == null ? 43 : $claimPrice.hashCode());
        final Object $exFactoryPrice = this.getExFactoryPrice();
        result = result * 59 + ($exFactoryPrice == null ? 43 : $exFactoryPrice.hashCode());
        final Object $unitId = this.getUnitId();
        result = result * 59 + ($unitId == null ? 43 : $unitId.hashCode());
        // The result depends on field order: moving a line here changes the hash values but not
        // which objects are equal.
        return result;
    }

    /**
     * Builds one line naming the class and every field in declaration order, which differs from
     * the order used by equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation writes null fields as the text null and calls toString on
        // BigDecimal values, which can give scientific notation such as 1E+3 for some scales. The
        // output is for reading, not for parsing back into an object.
        return "ItemExtendAdapterRespDto(itemCode=" + this.getItemCode() + ", e3ItemCode=" + this.getE3ItemCode() + ", length=" + this.getLength() + ", height=" + this.getHeight() + ", width=" + this.getWidth() + ", lengthUnit=" + this.getLengthUnit() + ", heightUnit=" + this.getHeightUnit() + ", widthUnit=" + this.getWidthUnit() + ", volume=" + this.getVolume() + ", volumnUnit=" + this.getVolumnUnit() + ", grossWeight=" + this.getGrossWeight() + ", grossWeightUnit=" + this.getGrossWeightUnit() + ", netWeight=" + this.getNetWeight() + ", netWeightUnit=" + this.getNetWeightUnit() + ", quantity=" + this.getQuantity() + ", quantityUnit=" + this.getQuantityUnit() + ", bigRatio=" + this.getBigRatio() + ", middleRatio=" + this.getMiddleRatio() + ", smallRatio=" + this.getSmallRatio() + ", securityCode=" + this.getSecurityCode() + ", expirationDate=" + this.getExpirationDate() + ", expirationUnit=" + this.getExpirationUnit() + ", exemption=" + this.getExemption() + ", specifications=" + this.getSpecifications() + ", recommendPrice=" + this.getRecommendPrice() + ", imeiCodeFlag=" + this.getImeiCodeFlag() + ", standardApproval=" + this.getStandardApproval() + ", itemDrug=" + this.getItemDrug() + ", claimPrice=" + this.getClaimPrice() + ", bigBox=" + this.getBigBox() + ", middleMax=" + this.getMiddleMax() + ", smallBox=" + this.getSmallBox() + ", exFactoryPrice=" + this.getExFactoryPrice() + ", unitId=" + this.getUnitId() + ")";
    }
}
