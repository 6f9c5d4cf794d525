/*
 * Holds one SKU update request as a mutable bean of 47 private fields, each with a plain getter
 * and setter. The fields cover identity, codes, stock figures, prices, markup limits, weights,
 * volume and packaging attributes. It extends BaseVo and carries Swagger annotations, so API
 * documentation can list each field with its description and whether it is marked required. No
 * method validates, converts or derives a value: setters store what they are given and getters
 * hand it back. equals, hashCode and toString each cover the same 47 declared fields and read them
 * through the getters, so a new field must be added to all three to keep them consistent.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "ItemSkuSapUpdateReqDto", description = "sap更新物料sku")
public class ItemSkuSapUpdateReqDto extends BaseVo {

    /**
     * A java.util.Date is mutable, and both the getter and the setter pass the same instance
     * through, so changing that Date afterwards changes this object's equals and hashCode results.
     */
    @ApiModelProperty("创建日期")
    private Date createDate;

    // 主键id，选填(修改重新发布，要想规格id不变动可填)
    @ApiModelProperty(name = "id", value = "id，选填(修改重新发布，要想规格id不变动可填)")
    private Long id;

    // 商品Id
    @ApiModelProperty(name = "itemId", value = "商品Id，必填")
    private Long itemId;

    // 规格编码
    @ApiModelProperty(name = "code", value = "编码，选填")
    private String code;

    // 规格名
    @ApiModelProperty(name = "name", value = "规格名，必填")
    private String name;

    // 产品规格
    @ApiModelProperty(name = "cspuid", value = "产品规格，选填")
    private Long cspuid;

    // 属性
    @ApiModelProperty(name = "attr", value = "属性，必填")
    private String attr;

    // 状态
    @ApiModelProperty(name = "status", value = "状态，选填")
    private Integer status;

    // 单位
    @ApiModelProperty(name = "unit", value = "单位，选填")
    private String unit;

    // 外部编码
    @ApiModelProperty(name = "outterCode", value = "外部编码，选填(要跟库存关联则必填，为货品ID)")
    private String outterCode;
    
    /**
     * Kept as free text beside outterCode; the two are stored and compared independently, and
     * nothing here requires them to agree.
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    // 识别码
    @ApiModelProperty(name = "barCode", value = "识别码，选填")
    private String barCode;

    // 组合信息
    @ApiModelProperty(name = "bundles", value = "组合信息，选填")
    private String bundles;

    // 有效的开始时间（例12:00）,有效日期上架当天，选填(虚拟商品用)
    @ApiModelProperty(name = "effectiveStartTime", value = "有效的起始时间（例12:00）,有效日期上架当天，选填(虚拟商品用)")
    private String effectiveStartTime;

    // 有效的结束时间（例13:00），有效日期上架当天，选填(虚拟商品用)
    @ApiModelProperty(name = "effectiveEndTime", value = "有效的结束时间（例13:00）,有效日期上架当天，选填(虚拟商品用)")
    private String effectiveEndTime;

    // 库存数量，选填(虚拟商品用)
    @ApiModelProperty(name = "inventoryQuantity", value = "库存数量，选填(虚拟商品用)")
    private Long inventoryQuantity;

    // 是否预售,1是，2否，选填(虚拟商品用)
    @ApiModelProperty(name = "advanceSale", value = "是否预售(1是 2否)，选填(虚拟商品用)")
    private Integer advanceSale;

    // 停售日期，选填(虚拟商品用)
    @ApiModelProperty(name = "discontinuationDate", value = "停售日期，选填(虚拟商品用)")
    private String discontinuationDate;

    // 可卖数量=所有规格的可卖数量之和，选填
    @ApiModelProperty(name = "shelfAmount", value = "可卖数量=所有规格的可卖数量之和，选填")
    private Long shelfAmount;

    // 安全库存数
    @ApiModelProperty(name = "safetyStock", value = "安全库存数")
    private Integer safetyStock;

    // 是否线下可售
    @ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
    private Integer ifAvailableOffline;

    /**
     * The number carries no unit of its own; it must be read together with grossWeightUnit before
     * values are compared or converted.
     */
    @ApiModelProperty(name = "gross_weight", value = "毛重，选填")
    private BigDecimal grossWeight;

    /**
     * No set of allowed unit values is enforced here, and the unit may stay null while grossWeight
     * is set.
     */
    @ApiModelProperty(name = "gross_weight_unit", value = "毛重单位，选填")
    private String grossWeightUnit;

    /**
     * Follows the same number-plus-unit pattern as grossWeight; this class does not check how net
     * and gross weight relate.
     */
    @ApiModelProperty(name = "net_weight", value = "净重，选填")
    private BigDecimal netWeight;

    /**
     * Stored and compared exactly as given, so units that differ only in letter case count as
     * different values in equals.
     */
    @ApiModelProperty(name = "net_weight_unit", value = "净重单位，选填")
    private String netWeightUnit;

    // 体积
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    // 体积单位 1 立方米 2立方厘米 3立方分米
    @ApiModelProperty(name = "volumeUnit", value = "体积单位：1 立方米 2 立方厘米 3立方分米")
    private String volumeUnit;

    // 库存数量
    @ApiModelProperty(name = "balance", value = "库存数量")
    private Long balance;

    // 定价
    @ApiModelProperty(name = "price", value = "定价")
    private BigDecimal price;

    // 零售价
    @ApiModelProperty(name = "salePrice", value = "零售价")
    private BigDecimal salePrice;

    // 是否分销： 1是，0否
    @ApiModelProperty(name = "distribution", value = "是否分销：1是，0否")
    private Integer distribution;
    
    /**
     * Stored whether or not distribution is 1, since no setter links the flag and this amount.
     */
    @ApiModelProperty(name = "distribution", value = "分销佣金")
    private BigDecimal distributionFee;
    
    /**
     * Kept apart from price and salePrice; no ordering between the three amounts is checked
     * anywhere in this class.
     */
    @ApiModelProperty(name = "costPrice", value = "成本价")
    private BigDecimal costPrice;
    
    /**
     * 0:关闭加价限制;1:开启加价限制
     */
    @ApiModelProperty(name = "addPriceStatus", value = "0:关闭加价限制;1:开启加价限制")
    private Integer addPriceStatus;
    /**加价方式0:使用默认值;1:自定义比例;2:自定义设置(固定值)*/
    @ApiModelProperty(name = "addPriceMode", value = "加价方式,0:使用默认值;1:自定义比例;2:自定义设置(固定值)")
    private Integer addPriceMode;
    /**限制加价下限*/
    @ApiModelProperty(name = "addPriceMin", value = "限制加价下限;addPriceMod的值为0,1就位百分比;2为固定值(单位元)")
    private String addPriceMin;
    /**限制加价上限*/
    @ApiModelProperty(name = "addPriceMax", value = "限制加价上限")
    private String addPriceMax;
    /**冻结标识*/
    @ApiModelProperty(name = "freezeMark", value = "冻结标识")
    private String freezeMark;
    /**大小/量纲*/
    @ApiModelProperty(name = "capacitySize", value = "大小/量纲")
    private String capacitySize;
    /**面板材质/特征效果*/
    @ApiModelProperty(name = "panelMaterial", value = "面板材质/特征效果")
    private String panelMaterial;
    /**毛质量*/
    @ApiModelProperty(name = "totalQuality", value = "毛质量")
    private String totalQuality;
    /**包装参考物料*/
    @ApiModelProperty(name = "packingMaterial", value = "包装参考物料")
    private String packingMaterial;
    /**包装外形尺寸*/
    @ApiModelProperty(name = "packingSize", value = "包装外形尺寸")
    private String packingSize;
    /**额定容积*/
    @ApiModelProperty(name = "nominalVolume", value = "额定容积")
    private String nominalVolume;
    /**净质量*/
    @ApiModelProperty(name = "netQuality", value = "净质量")
    private String netQuality;
    /**嵌装开孔尺寸*/
    @ApiModelProperty(name = "insertOpeningSize", value = "嵌装开孔尺寸")
    private String insertOpeningSize;
    /**基本单位*/
    @ApiModelProperty(name = "basicUnit", value = "基本单位")
    private String basicUnit;

    /**
     * Every getter returns its field directly with no default, so an unset field comes back as
     * null. Auto-unboxing a null Long or Integer result throws NullPointerException, so callers
     * should check these values first.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public Long getId() {
        return id;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Long getCspuid() {
        return cspuid;
    }

    public String getAttr() {
        return attr;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public String getOutterCode() {
        return outterCode;
    }

    public String getCargoCode() {
		return cargoCode;
	}

	public String getBarCode() {
        return barCode;
    }

    public String getBundles() {
        return bundles;
    }

    /**
     * The effective times are returned as the raw strings the caller set, such as "12:00"; they
     * are not parsed or checked here.
     */
    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public Long getInventoryQuantity() {
        return inventoryQuantity;
    }

    /**
     * Returns the raw code, 1 for yes and 2 for no per the field note, rather than a boolean; null
     * means the value was never set.
     */
    public Integer getAdvanceSale() {
        return advanceSale;
    }

    public String getDiscontinuationDate() {
        return discontinuationDate;
    }

    public Long getShelfAmount() {
        return shelfAmount;
    }

    public Integer getSafetyStock() {
        return safetyStock;
    }

    /**
     * This flag uses 0 and 1, unlike advanceSale's 1 and 2, so the two flags cannot be tested
     * against the same constant.
     */
    public Integer getIfAvailableOffline() {
        return ifAvailableOffline;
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

    public BigDecimal getVolume() {
        return volume;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    /**
     * balance and inventoryQuantity are separate Long fields; neither getter falls back on the
     * other when one is null.
     */
    public Long getBalance() {
        return balance;
    }

    /**
     * BigDecimal is immutable, so returning the stored instance does not let callers change this
     * object, unlike createDate.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    /**
     * distribution uses 1 for yes and 0 for no; the getter returns the Integer as stored, and null
     * is possible.
     */
    public Integer getDistribution() {
        return distribution;
    }
    
    public BigDecimal getDistributionFee() {
        return distributionFee;
    }
    
    public BigDecimal getCostPrice() {
        return costPrice;
    }

	public Integer getAddPriceStatus() {
		return addPriceStatus;
	}

	public Integer getAddPriceMode() {
		return addPriceMode;
	}

	/**
	 * The markup limits are returned as raw strings. Per the field description, they are a
	 * percentage when addPriceMode is 0 or 1 and a fixed amount in yuan when it is 2, and parsing
	 * them is left to the caller.
	 */
	public String getAddPriceMin() {
		return addPriceMin;
	}

	public String getAddPriceMax() {
		return addPriceMax;
	}

	/**
	 * freezeMark is plain text with no listed values, so it is returned unchanged.
	 */
	public String getFreezeMark() {
		return freezeMark;
	}

	public String getCapacitySize() {
		return capacitySize;
	}

	public String getPanelMaterial() {
		return panelMaterial;
	}

	public String getTotalQuality() {
		return totalQuality;
	}

	public String getPackingMaterial() {
		return packingMaterial;
	}

	public String getPackingSize() {
		return packingSize;
	}

	public String getNominalVolume() {
		return nominalVolume;
	}

	public String getNetQuality() {
		return netQuality;
	}

	public String getInsertOpeningSize() {
		return insertOpeningSize;
	}

	/**
	 * basicUnit and unit are separate strings; neither getter falls back on the other.
	 */
	public String getBasicUnit() {
		return basicUnit;
	}

	/**
	 * Setters store the argument as given, with no null, range or format checks. A field marked
	 * required, such as itemId or name, can therefore be set to null, and a time string is not
	 * checked against the HH:mm form its description shows.
	 */
	public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCspuid(final Long cspuid) {
        this.cspuid = cspuid;
    }

    public void setAttr(final String attr) {
        this.attr = attr;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setOutterCode(final String outterCode) {
        this.outterCode = outterCode;
    }
    
    public void setCargoCode(final String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public void setBarCode(final String barCode) {
        this.barCode = barCode;
    }

    public void setBundles(final String bundles) {
        this.bundles = bundles;
    }

    public void setEffectiveStartTime(final String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }

    public void setEffectiveEndTime(final String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public void setInventoryQuantity(final Long inventoryQuantity) {
        this.inventoryQuantity = inventoryQuantity;
    }

    public void setAdvanceSale(final Integer advanceSale) {
        this.advanceSale = advanceSale;
    }

    public void setDiscontinuationDate(final String discontinuationDate) {
        this.discontinuationDate = discontinuationDate;
    }

    /**
     * The value is stored as passed; the sum over all SKUs that the field description mentions is
     * not computed here.
     */
    public void setShelfAmount(final Long shelfAmount) {
        this.shelfAmount = shelfAmount;
    }

    public void setSafetyStock(final Integer safetyStock) {
        this.safetyStock = safetyStock;
    }

    public void setIfAvailableOffline(final Integer ifAvailableOffline) {
        this.ifAvailableOffline = ifAvailableOffline;
    }

    public void setGrossWeight(final BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public void setGrossWeightUnit(final String grossWeightUnit) {
        this.grossWeightUnit = grossWeightUnit;
    }

    public void setNetWeight(final BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public void setNetWeightUnit(final String netWeightUnit) {
        this.netWeightUnit = netWeightUnit;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * The unit is taken as a String, so the code 1 for cubic metres must be passed as "1"; an
     * Integer does not compile here.
     */
    public void setVolumeUnit(final String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public void setBalance(final Long balance) {
        this.balance = balance;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setDistribution(final Integer distribution) {
        this.distribution = distribution;
    }
    
    public void setDistributionFee(final BigDecimal distributionFee) {
        this.distributionFee = distributionFee;
    }
    
    public void setCostPrice(final BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

	/**
	 * The markup setters are independent: setting addPriceStatus to 0 does not clear addPriceMode,
	 * addPriceMin or addPriceMax, which keep whatever they held.
	 */
	public void setAddPriceStatus(final Integer addPriceStatus) {
		this.addPriceStatus = addPriceStatus;
	}

	public void setAddPriceMode(final Integer addPriceMode) {
		this.addPriceMode = addPriceMode;
	}

	/**
	 * The limit is taken as text, so "5" and "5.0" are different values to equals even though they
	 * describe the same number.
	 */
	public void setAddPriceMin(final String addPriceMin) {
		this.addPriceMin = addPriceMin;
	}

	public void setAddPriceMax(final String addPriceMax) {
		this.addPriceMax = addPriceMax;
	}

	public void setFreezeMark(final String freezeMark) {
		this.freezeMark = freezeMark;
	}

	public void setCapacitySize(final String capacitySize) {
		this.capacitySize = capacitySize;
	}

	public void setPanelMaterial(final String panelMaterial) {
		this.panelMaterial = panelMaterial;
	}

	public void setTotalQuality(final String totalQuality) {
		this.totalQuality = totalQuality;
	}

	public void setPackingMaterial(final String packingMaterial) {
		this.packingMaterial = packingMaterial;
	}

	public void setPackingSize(final String packingSize) {
		this.packingSize = packingSize;
	}

	public void setNominalVolume(final String nominalVolume) {
		this.nominalVolume = nominalVolume;
	}

	public void setNetQuality(final String netQuality) {
		this.netQuality = netQuality;
	}

	public void setInsertOpeningSize(final String insertOpeningSize) {
		this.insertOpeningSize = insertOpeningSize;
	}

	public void setBasicUnit(final String basicUnit) {
		this.basicUnit = basicUnit;
	}

	/**
	 * Two instances are equal when all 47 declared fields match, and a null field matches only
	 * null. super.equals is never called, so state held in BaseVo takes no part in the comparison.
	 */
	@Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without calling any getter.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The test also accepts
        // subclasses, which canEqual then screens.
        if (!(o instanceof ItemSkuSapUpdateReqDto)) {
            return false;
        }
        final ItemSkuSapUpdateReqDto other = (ItemSkuSapUpdateReqDto) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual to
        // require its own type refuse a plain instance. Then a.equals(b) and b.equals(a) both
        // return false, and equality stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Every field uses the same null-safe test: if this side is null, the other must also be
        // null, and otherwise equals decides. For example, id 7 against 7 passes, 7 against null
        // fails, and null against null passes. Values are read through getters, so a subclass that
        // overrides a getter changes what is compared.
        final Object this$id = getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$itemId = getItemId();
        final Object other$itemId = other.getItemId();
        if (this$itemId == null ? other$itemId != null : !this$itemId.equals(other$itemId)) {
            return false;
        }
        final Object this$cspuid = getCspuid();
        final Object other$cspuid = other.getCspuid();
        if (this$cspuid == null ? other$cspuid != null : !this$cspuid.equals(other$cspuid)) {
            return false;
        }
        // The numeric wrapper fields are checked first, then the Date, strings and decimals. The
        // order only decides which mismatch returns false first; it never changes the result.
        final Object this$status = getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$inventoryQuantity = getInventoryQuantity();
        final Object other$inventoryQuantity = other.getInventoryQuantity();
        if (this$inventoryQuantity == null ? other$inventoryQuantity != null
                : !this$inventoryQuantity.equals(other$inventoryQuantity)) {
            return false;
        }
        final Object this$advanceSale = getAdvanceSale();
        final Object other$advanceSale = other.getAdvanceSale();
        if (this$advanceSale == null ? other$advanceSale != null : !this$advanceSale.equals(other$advanceSale)) {
            return false;
        }
        final Object this$shelfAmount = getShelfAmount();
        final Object other$shelfAmount = other.getShelfAmount();
        if (this$shelfAmount == null ? other$shelfAmount != null : !this$shelfAmount.equals(other$shelfAmount)) {
            return false;
        }
        final Object this$safetyStock = getSafetyStock();
        final Object other$safetyStock = other.getSafetyStock();
        if (this$safetyStock == null ? other$safetyStock != null : !this$safetyStock.equals(other$safetyStock)) {
            return false;
        }
        final Object this$ifAvailableOffline = getIfAvailableOffline();
        final Object other$ifAvailableOffline = other.getIfAvailableOffline();
        if (this$ifAvailableOffline == null ? other$ifAvailableOffline != null
                : !this$ifAvailableOffline.equals(other$ifAvailableOffline)) {
            return false;
        }
        final Object this$balance = getBalance();
        final Object other$balance = other.getBalance();
        if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) {
            return false;
        }
        final Object this$distribution = getDistribution();
        final Object other$distribution = other.getDistribution();
        if (this$distribution == null ? other$distribution != null : !this$distribution.equals(other$distribution)) {
            return false;
        }
        final Object this$addPriceStatus = getAddPriceStatus();
        final Object other$addPriceStatus = other.getAddPriceStatus();
        if (this$addPriceStatus == null ? other$addPriceStatus != null
                : !this$addPriceStatus.equals(other$addPriceStatus)) {
            return false;
        }
        final Object this$addPriceMode = getAddPriceMode();
        final Object other$addPriceMode = other.getAddPriceMode();
        if (this$addPriceMode == null ? other$addPriceMode != null : !this$addPriceMode.equals(other$addPriceMode)) {
            return false;
        }
        // Date.equals compares the millisecond values, so two separate Date objects for the same
        // instant are equal.
        final Object this$createDate = getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            return false;
        }
        // Strings compare exactly and case-sensitively: " A" and "A" differ, and an empty string
        // is not equal to null.
        final Object this$code = getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            return false;
        }
        final Object this$name = getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            return false;
        }
        final Object this$attr = getAttr();
        final Object other$attr = other.getAttr();
        if (this$attr == null ? other$attr != null : !this$attr.equals(other$attr)) {
            return false;
        }
        final Object this$unit = getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        final Object this$outterCode = getOutterCode();
        final Object other$outterCode = other.getOutterCode();
        if (this$outterCode == null ? other$outterCode != null : !this$outterCode.equals(other$outterCode)) {
            return false;
        }
        final Object this$cargoCode = getCargoCode();
        final Object other$cargoCode = other.getCargoCode();
        if (this$cargoCode == null ? other$cargoCode != null : !this$cargoCode.equals(other$cargoCode)) {
            return false;
        }
        final Object this$barCode = getBarCode();
        final Object other$barCode = other.getBarCode();
        if (this$barCode == null ? other$barCode != null : !this$barCode.equals(other$barCode)) {
            return false;
        }
        final Object this$bundles = getBundles();
        final Object other$bundles = other.getBundles();
        if (this$bundles == null ? other$bundles != null : !this$bundles.equals(other$bundles)) {
            return false;
        }
        final Object this$effectiveStartTime = getEffectiveStartTime();
        final Object other$effectiveStartTime = other.getEffectiveStartTime();
        if (this$effectiveStartTime == null ? other$effectiveStartTime != null
                : !this$effectiveStartTime.equals(other$effectiveStartTime)) {
            return false;
        }
        final Object this$effectiveEndTime = getEffectiveEndTime();
        final Object other$effectiveEndTime = other.getEffectiveEndTime();
        if (this$effectiveEndTime == null ? other$effectiveEndTime != null
                : !this$effectiveEndTime.equals(other$effectiveEndTime)) {
            return false;
        }
        final Object this$discontinuationDate = getDiscontinuationDate();
        final Object other$discontinuationDate = other.getDiscontinuationDate();
        if (this$discontinuationDate == null ? other$discontinuationDate != null
                : !this$discontinuationDate.equals(other$discontinuationDate)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so a grossWeight of 1.5 against one of 1.50 makes
        // the objects unequal, although compareTo would return 0. The same holds for every
        // BigDecimal field below, prices included.
        final Object this$grossWeight = getGrossWeight();
        final Object other$grossWeight = other.getGrossWeight();
        if (this$grossWeight == null ? other$grossWeight != null : !this$grossWeight.equals(other$grossWeight)) {
            return false;
        }
        final Object this$grossWeightUnit = getGrossWeightUnit();
        final Object other$grossWeightUnit = other.getGrossWeightUnit();
        if (this$grossWeightUnit == null ? other$grossWeightUnit != null
                : !this$grossWeightUnit.equals(other$grossWeightUnit)) {
            return false;
        }
        final Object this$netWeight = getNetWeight();
        final Object other$netWeight = other.getNetWeight();
        if (this$netWeight == null ? other$netWeight != null : !this$netWeight.equals(other$netWeight)) {
            return false;
        }
        final Object this$netWeightUnit = getNetWeightUnit();
        final Object other$netWeightUnit = other.getNetWeightUnit();
        if (this$netWeightUnit == null ? other$netWeightUnit != null : !this$netWeightUnit.equals(other$netWeightUnit)) {
            return false;
        }
        final Object this$volume = getVolume();
        final Object other$volume = other.getVolume();
        if (this$volume == null ? other$volume != null : !this$volume.equals(other$volume)) {
            return false;
        }
        final Object this$volumeUnit = getVolumeUnit();
        final Object other$volumeUnit = other.getVolumeUnit();
        if (this$volumeUnit == null ? other$volumeUnit != null : !this$volumeUnit.equals(other$volumeUnit)) {
            return false;
        }
        final Object this$price = getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
            return false;
        }
        final Object this$salePrice = getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) {
            return false;
        }
        final Object this$distributionFee = getDistributionFee();
        final Object other$distributionFee = other.getDistributionFee();
        if (this$distributionFee == null ? other$distributionFee != null
                : !this$distributionFee.equals(other$distributionFee)) {
            return false;
        }
        final Object this$costPrice = getCostPrice();
        final Object other$costPrice = other.getCostPrice();
        if (this$costPrice == null ? other$costPrice != null : !this$costPrice.equals(other$costPrice)) {
            return false;
        }
        // addPriceMin and the packaging attributes that follow are plain strings, compared exactly
        // as text.
        final Object this$addPriceMin = getAddPriceMin();
        final Object other$addPriceMin = other.getAddPriceMin();
        if (this$addPriceMin == null ? other$addPriceMin != null
                : !this$addPriceMin.equals(other$addPriceMin)) {
            return false;
        }
        final Object this$addPriceMax = getAddPriceMax();
        final Object other$addPriceMax = other.getAddPriceMax();
        if (this$addPriceMax == null ? other$addPriceMax != null
                : !this$addPriceMax.equals(other$addPriceMax)) {
            return false;
        }
        final Object this$freezeMark = getFreezeMark();
        final Object other$freezeMark = other.getFreezeMark();
        if (this$freezeMark == null ? other$freezeMark != null
                : !this$freezeMark.equals(other$freezeMark)) {
            return false;
        }
        final Object this$capacitySize = getCapacitySize();
        final Object other$capacitySize = other.getCapacitySize();
        if (this$capacitySize == null ? other$capacitySize != null
                : !this$capacitySize.equals(other$capacitySize)) {
            return false;
        }
        final Object this$panelMaterial = getPanelMaterial();
        final Object other$panelMaterial = other.getPanelMaterial();
        if (this$panelMaterial == null ? other$panelMaterial != null
                : !this$panelMaterial.equals(other$panelMaterial)) {
            return false;
        }
        final Object this$totalQuality = getTotalQuality();
        final Object other$totalQuality = other.getTotalQuality();
        if (this$totalQuality == null ? other$totalQuality != null
                : !this$totalQuality.equals(other$totalQuality)) {
            return false;
        }
        final Object this$packingMaterial = getPackingMaterial();
        final Object other$packingMaterial = other.getPackingMaterial();
        if (this$packingMaterial == null ? other$packingMaterial != null
                : !this$packingMaterial.equals(other$packingMaterial)) {
            return false;
        }
        final Object this$packingSize = getPackingSize();
        final Object other$packingSize = other.getPackingSize();
        if (this$packingSize == null ? other$packingSize != null
                : !this$packingSize.equals(other$packingSize)) {
            return false;
        }
        final Object this$nominalVolume = getNominalVolume();
        final Object other$nominalVolume = other.getNominalVolume();
        if (this$nominalVolume == null ? other$nominalVolume != null
                : !this$nominalVolume.equals(other$nominalVolume)) {
            return false;
        }
        final Object this$netQuality = getNetQuality();
        final Object other$netQuality = other.getNetQuality();
        if (this$netQuality == null ? other$netQuality != null
                : !this$netQuality.equals(other$netQuality)) {
            return false;
        }
        final Object this$insertOpeningSize = getInsertOpeningSize();
        final Object other$insertOpeningSize = other.getInsertOpeningSize();
        if (this$insertOpeningSize == null ? other$insertOpeningSize != null
                : !this$insertOpeningSize.equals(other$insertOpeningSize)) {
            return false;
        }
        final Object this$basicUnit = getBasicUnit();
        final Object other$basicUnit = other.getBasicUnit();
        if (this$basicUnit == null ? other$basicUnit != null
                : !this$basicUnit.equals(other$basicUnit)) {
            return false;
        }
        // Reached only when all 47 fields have passed their checks.
        return true;
    }

    /**
     * This hook returns true for this class and any subclass. A subclass that overrides it to test
     * for its own type makes its instances unequal to plain instances in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ItemSkuSapUpdateReqDto;
    }

    /**
     * Uses exactly the fields that equals compares, in the same order, so equal objects get equal
     * hashes. Adding a field to one method but not the other breaks that, and HashMap or HashSet
     * lookups then miss.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With id and itemId both null, the first two steps give 1*59+43 = 102, then 102*59+43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $itemId = getItemId();
        result = result * PRIME + ($itemId == null ? 43 : $itemId.hashCode());
        final Object $cspuid = getCspuid();
        result = result * PRIME + ($cspuid == null ? 43 : $cspuid.hashCode());
        final Object $status = getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $inventoryQuantity = getInventoryQuantity();
        result = result * PRIME + ($inventoryQuantity == null ? 43 : $inventoryQuantity.hashCode());
        final Object $advanceSale = getAdvanceSale();
        result = result * PRIME + ($advanceSale == null ? 43 : $advanceSale.hashCode());
        final Object $shelfAmount = getShelfAmount();
        result = result * PRIME + ($shelfAmount == null ? 43 : $shelfAmount.hashCode());
        final Object $safetyStock = getSafetyStock();
        result = result * PRIME + ($safetyStock == null ? 43 : $safetyStock.hashCode());
        final Object $ifAvailableOffline = getIfAvailableOffline();
        result = result * PRIME + ($ifAvailableOffline == null ? 43 : $ifAvailableOffline.hashCode());
        final Object $balance = getBalance();
        result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
        final Object $distribution = getDistribution();
        result = result * PRIME + ($distribution == null ? 43 : $distribution.hashCode());
        final Object $addPriceStatus = getAddPriceStatus();
        result = result * PRIME + ($addPriceStatus == null ? 43 : $addPriceStatus.hashCode());
        final Object $addPriceMode = getAddPriceMode();
        result = result * PRIME + ($addPriceMode == null ? 43 : $addPriceMode.hashCode());
        final Object $createDate = getCreateDate();
        // Date.hashCode is derived from the millisecond time, which keeps it in line with
        // Date.equals above.
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $code = getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $attr = getAttr();
        result = result * PRIME + ($attr == null ? 43 : $attr.hashCode());
        final Object $unit = getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $outterCode = getOutterCode();
        result = result * PRIME + ($outterCode == null ? 43 : $outterCode.hashCode());
        final Object $cargoCode = getCargoCode();
        result = result * PRIME + ($cargoCode == null ? 43 : $cargoCode.hashCode());
        final Object $barCode = getBarCode();
        result = result * PRIME + ($barCode == null ? 43 : $barCode.hashCode());
        final Object $bundles = getBundles();
        result = result * PRIME + ($bundles == null ? 43 : $bundles.hashCode());
        final Object $effectiveStartTime = getEffectiveStartTime();
        result = result * PRIME + ($effectiveStartTime == null ? 43 : $effectiveStartTime.hashCode());
        final Object $effectiveEndTime = getEffectiveEndTime();
        result = result * PRIME + ($effectiveEndTime == null ? 43 : $effectiveEndTime.hashCode());
        final Object $discontinuationDate = getDiscontinuationDate();
        result = result * PRIME + ($discontinuationDate == null ? 43 : $discontinuationDate.hashCode());
        final Object $grossWeight = getGrossWeight();
        // BigDecimal.hashCode depends on scale as well, so 1.5 and 1.50 hash differently, matching
        // equals.
        result = result * PRIME + ($grossWeight == null ? 43 : $grossWeight.hashCode());
        final Object $grossWeightUnit = getGrossWeightUnit();
        result = result * PRIME + ($grossWeightUnit == null ? 43 : $grossWeightUnit.hashCode());
        final Object $netWeight = getNetWeight();
        result = result * PRIME + ($netWeight == null ? 43 : $netWeight.hashCode());
        final Object $netWeightUnit = getNetWeightUnit();
        result = result * PRIME + ($netWeightUnit == null ? 43 : $netWeightUnit.hashCode());
        final Object $volume = getVolume();
        result = result * PRIME + ($volume == null ? 43 : $volume.hashCode());
        final Object $volumeUnit = getVolumeUnit();
        result = result * PRIME + ($volumeUnit == null ? 43 : $volumeUnit.hashCode());
        final Object $price = getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $salePrice = getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $distributionFee = getDistributionFee();
        result = result * PRIME + ($distributionFee == null ? 43 : $distributionFee.hashCode());
        final Object $costPrice = getCostPrice();
        result = result * PRIME + ($costPrice == null ? 43 : $costPrice.hashCode());
        
        // Every field feeds the hash and every setter is public. Changing any field after the
        // object is placed in a HashSet or used as a HashMap key changes its hash, and the entry
        // can no longer be found.
        final Object $addPriceMin = getAddPriceMin();
        result = result * PRIME + ($addPriceMin == null ? 43 : $addPriceMin.hashCode());
        final Object $addPriceMax = getAddPriceMax();
        result = result * PRIME + ($addPriceMax == null ? 43 : $addPriceMax.hashCode());
        final Object $freezeMark = getFreezeMark();
        result = result * PRIME + ($freezeMark == null ? 43 : $freezeMark.hashCode());
        final Object $capacitySize = getCapacitySize();
        result = result * PRIME + ($capacitySize == null ? 43 : $capacitySize.hashCode());
        final Object $panelMaterial = getPanelMaterial();
        result = result * PRIME + ($panelMaterial == null ? 43 : $panelMaterial.hashCode());
        final Object $totalQuality = getTotalQuality();
        result = result * PRIME + ($totalQuality == null ? 43 : $totalQuality.hashCode());
        final Object $packingMaterial = getPackingMaterial();
        result = result * PRIME + ($packingMaterial == null ? 43 : $packingMaterial.hashCode());
        final Object $packingSize = getPackingSize();
        result = result * PRIME + ($packingSize == null ? 43 : $packingSize.hashCode());
        final Object $nominalVolume = getNominalVolume();
        result = result * PRIME + ($nominalVolume == null ? 43 : $nominalVolume.hashCode());
        final Object $netQuality = getNetQuality();
        result = result * PRIME + ($netQuality == null ? 43 : $netQuality.hashCode());
        final Object $insertOpeningSize = getInsertOpeningSize();
        result = result * PRIME + ($insertOpeningSize == null ? 43 : $insertOpeningSize.hashCode());
        final Object $basicUnit = getBasicUnit();
        result = result * PRIME + ($basicUnit == null ? 43 : $basicUnit.hashCode());
        
        // int arithmetic wraps on overflow without error, so after 47 multiply-and-add steps the
        // result can land anywhere in the int range, negative values included.
        return result;
    }

    @Override
    public String toString() {
        // Lists all 47 fields in declaration order as name=value and prints null for unset fields.
        // Values are read through getters, as in equals. A BigDecimal appears in its toString
        // form, which can use exponent notation such as 1E+3, and a Date in its default toString
        // form. super.toString is not called, so BaseVo contributes nothing.
        return "ItemSkuSapUpdateReqDto(createDate=" + this.getCreateDate() + ", id=" + this.getId() + ", itemId="
                + this.getItemId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", cspuid="
                + this.getCspuid() + ", attr=" + this.getAttr() + ", status=" + this.getStatus() + ", unit="
                + this.getUnit() + ", outterCode=" + this.getOutterCode() + ", cargoCode=" + this.getCargoCode()
                + ", barCode=" + this.getBarCode() + ", bundles=" + this.getBundles() + ", effectiveStartTime="
                + this.getEffectiveStartTime() + ", effectiveEndTime=" + this.getEffectiveEndTime() + ", inventoryQuantity="
                + this.getInventoryQuantity() + ", advanceSale=" + this.getAdvanceSale() + ", discontinuationDate="
                + this.getDiscontinuationDate() + ", shelfAmount=" + this.getShelfAmount() + ", safetyStock="
                + this.getSafetyStock() + ", ifAvailableOffline=" + this.getIfAvailableOffline() + ", grossWeight="
                + this.getGrossWeight() + ", grossWeightUnit=" + this.getGrossWeightUnit() + ", netWeight="
                + this.getNetWeight() + ", netWeightUnit=" + this.getNetWeightUnit() + ", volume=" + this.getVolume()
                + ", volumeUnit=" + this.getVolumeUnit() + ", balance=" + this.getBalance() + ", price=" + this.getPrice()
                + ", salePrice=" + this.getSalePrice() + ", distribution=" + this.getDistribution()
                + ", distributionFee=" + this.getDistributionFee() + ", costPrice=" + this.getCostPrice() + 
                ", addPriceStatus=" + getAddPriceStatus() + ", addPriceMode=" + getAddPriceMode() + 
                ", addPriceMin=" + getAddPriceMin() + ", addPriceMax=" + getAddPriceMax() + ", freezeMark=" + getFreezeMark() + 
                ", capacitySize=" + getCapacitySize() + ", panelMaterial=" + getPanelMaterial() + ", totalQuality=" + getTotalQuality() + 
                ", packingMaterial=" + getPackingMaterial() + ", packingSize=" + getPackingSize() + ", nominalVolume=" + getNominalVolume() + 
                ", netQuality=" + getNetQuality() + ", insertOpeningSize=" + getInsertOpeningSize() + ", basicUnit=" + getBasicUnit() + 
                ")";
    }
}
