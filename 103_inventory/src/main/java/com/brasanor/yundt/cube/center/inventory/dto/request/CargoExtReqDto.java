/*
 * Request payload describing one cargo item, extending RequestDto. It covers identity and codes,
 * naming and brand, sales and inventory settings, links to other configuration by id, physical
 * size and weight each paired with a unit string, and tax and freight data. Every field is
 * private, with a getter and setter that store or return the value unchanged. No unit conversion,
 * defaulting or range check happens here, so callers that need a fixed unit must interpret the
 * unit fields themselves.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "CargoExtReqDto", description = "货品Eo对象")
public class CargoExtReqDto extends RequestDto {

    /**
     * Nothing here requires the id to be set, so it may be null.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "groupId", value = "分组ID")
    private Long groupId;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "barCode", value = "货品条码")
    private String barCode;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * Numeric unit reference kept beside the free-text unit. The two are set independently, so
     * this class does not keep them consistent.
     */
    @ApiModelProperty(name = "unitId", value = "NC单位ID")
    private Long unitId;

    @ApiModelProperty(name = "brandCode", value = "品牌编码")
    private String brandCode;

    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;

    @ApiModelProperty(name = "placeOfOrigin", value = "产地")
    private String placeOfOrigin;

    /**
     * Documented as 0 for no and 1 for yes, but stored as any Integer, including null.
     */
    @ApiModelProperty(name = "ifAvailableOffline", value = "是否线下可售，0-否，1-是")
    private Integer ifAvailableOffline;

    /**
     * The anti-oversell stock count and the single-channel share are BigDecimal amounts. The share
     * is paired with singleChannelShopId, which names the store it applies to.
     */
    @ApiModelProperty(name = "avoidOversoldInventory", value = "防超卖库存数")
    private BigDecimal avoidOversoldInventory;

    @ApiModelProperty(name = "singleChannelShare", value = "单渠道共享数")
    private BigDecimal singleChannelShare;

    @ApiModelProperty(name = "singleChannelShopId", value = "单渠道共享指定店铺")
    private Long singleChannelShopId;

    /**
     * Inventory check and package split settings are referenced only by id; resolving them to
     * their records happens outside this class.
     */
    @ApiModelProperty(name = "checkConfigId", value = "库存检查配置")
    private Long checkConfigId;

    @ApiModelProperty(name = "packageSplitId", value = "拆包配置")
    private Long packageSplitId;

    /**
     * Despite its name, this field is documented as a weight. Its unit lives in quantityUnit,
     * which is a separate free-text field.
     */
    @ApiModelProperty(name = "quantity", value = "重量")
    private BigDecimal quantity;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * Length, width and height are whole numbers in the unit named by the matching unit field. For
     * example, 12 with lengthUnit cm means 12 cm, while 12 with mm means 1.2 cm.
     */
    @ApiModelProperty(name = "length", value = "长")
    private Integer length;

    @ApiModelProperty(name = "width", value = "宽")
    private Integer width;

    @ApiModelProperty(name = "height", value = "高")
    private Integer height;

    /**
     * The documented options are mm, cm, dm and m, with cm as the default. The setter stores null
     * or any other text unchanged, so whoever reads the field must apply the default.
     */
    @ApiModelProperty(name = "lengthUnit", value = "长单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String lengthUnit;

    @ApiModelProperty(name = "heightUnit", value = "高单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String heightUnit;

    @ApiModelProperty(name = "widthUnit", value = "宽单位，单位可选mm/cm/dm/m（毫米/厘米/分米/米），默认cm")
    private String widthUnit;

    @ApiModelProperty(name = "quantityUnit", value = "重量单位")
    private String quantityUnit;

    @ApiModelProperty(name = "customerNo", value = "所属客户编码")
    private String customerNo;

    /**
     * Free-text cargo detail, stored without length or format checks.
     */
    @ApiModelProperty(name = "detail", value = "货品详情")
    private String detail;

    @ApiModelProperty(name = "shippingTplId", value = "运费模板(面向运营)")
    private Long shippingTplId;

    /**
     * The value-added tax rate is held as an Integer, so fractional rates cannot be represented in
     * this field.
     */
    @ApiModelProperty(name = "taxRate", value = "增值税率")
    private Integer taxRate;

    /**
     * Gross and net weight each have their own unit string, so comparing two items needs the unit
     * fields as well as the numbers; nothing here normalizes them.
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
     * Setters assign the argument directly. BigDecimal, Long, Integer and String are immutable, so
     * sharing the passed value cannot let the caller change this object later.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;

    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;

    }

    public Long getGroupId() {
        return this.groupId;

    }

    public void setCode(String code) {
        this.code = code;

    }

    public String getCode() {
        return this.code;

    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;

    }

    public String getArtNo() {
        return this.artNo;

    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;

    }

    public String getBarCode() {
        return this.barCode;

    }

    public void setName(String name) {
        this.name = name;

    }

    public String getName() {
        return this.name;

    }

    public void setUnit(String unit) {
        this.unit = unit;

    }

    public String getUnit() {
        return this.unit;

    }

    public void setUnitId(Long unitId) {
        this.unitId = unitId;

    }

    public Long getUnitId() {
        return this.unitId;

    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;

    }

    public String getBrandCode() {
        return this.brandCode;

    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;

    }

    public String getBrandName() {
        return this.brandName;

    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;

    }

    public String getPlaceOfOrigin() {
        return this.placeOfOrigin;

    }

    /**
     * Accepts any Integer, so values outside 0 and 1 are kept as given.
     */
    public void setIfAvailableOffline(Integer ifAvailableOffline) {
        this.ifAvailableOffline = ifAvailableOffline;

    }

    public Integer getIfAvailableOffline() {
        return this.ifAvailableOffline;

    }

    public void setAvoidOversoldInventory(BigDecimal avoidOversoldInventory) {
        this.avoidOversoldInventory = avoidOversoldInventory;

    }

    public BigDecimal getAvoidOversoldInventory() {
        return this.avoidOversoldInventory;

    }

    public void setSingleChannelShare(BigDecimal singleChannelShare) {
        this.singleChannelShare = singleChannelShare;

    }

    public BigDecimal getSingleChannelShare() {
        return this.singleChannelShare;

    }

    public void setSingleChannelShopId(Long singleChannelShopId) {
        this.singleChannelShopId = singleChannelShopId;

    }

    public Long getSingleChannelShopId() {
        return this.singleChannelShopId;

    }

    public void setCheckConfigId(Long checkConfigId) {
        this.checkConfigId = checkConfigId;

    }

    public Long getCheckConfigId() {
        return this.checkConfigId;

    }

    public void setPackageSplitId(Long packageSplitId) {
        this.packageSplitId = packageSplitId;

    }

    public Long getPackageSplitId() {
        return this.packageSplitId;

    }

    /**
     * Sets the weight-labelled quantity; pair it with setQuantityUnit so the number has a unit.
     */
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;

    }

    public BigDecimal getQuantity() {
        return this.quantity;

    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;

    }

    public BigDecimal getVolume() {
        return this.volume;

    }

    /**
     * Stores the raw length, which means something only together with lengthUnit.
     */
    public void setLength(Integer length) {
        this.length = length;

    }

    public Integer getLength() {
        return this.length;

    }

    public void setWidth(Integer width) {
        this.width = width;

    }

    public Integer getWidth() {
        return this.width;

    }

    public void setHeight(Integer height) {
        this.height = height;

    }

    public Integer getHeight() {
        return this.height;

    }

    /**
     * Stored as given; no default of cm is filled in when null is passed.
     */
    public void setLengthUnit(String lengthUnit) {
        this.lengthUnit = lengthUnit;

    }

    public String getLengthUnit() {
        return this.lengthUnit;

    }

    public void setHeightUnit(String heightUnit) {
        this.heightUnit = heightUnit;

    }

    public String getHeightUnit() {
        return this.heightUnit;

    }

    public void setWidthUnit(String widthUnit) {
        this.widthUnit = widthUnit;

    }

    public String getWidthUnit() {
        return this.widthUnit;

    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;

    }

    public String getQuantityUnit() {
        return this.quantityUnit;

    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;

    }

    public String getCustomerNo() {
        return this.customerNo;

    }

    public void setDetail(String detail) {
        this.detail = detail;

    }

    public String getDetail() {
        return this.detail;

    }

    /**
     * Freight template reference by id, described as operations-facing.
     */
    public void setShippingTplId(Long shippingTplId) {
        this.shippingTplId = shippingTplId;

    }

    public Long getShippingTplId() {
        return this.shippingTplId;

    }

    public void setTaxRate(Integer taxRate) {
        this.taxRate = taxRate;

    }

    public Integer getTaxRate() {
        return this.taxRate;

    }

    /**
     * Returns the stored gross weight, or null if it was never set; read grossWeightUnit alongside
     * it.
     */
    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getGrossWeightUnit() {
        return grossWeightUnit;
    }

    public void setGrossWeightUnit(String grossWeightUnit) {
        this.grossWeightUnit = grossWeightUnit;
    }

    /**
     * Returns the stored net weight, or null if it was never set; its unit comes from
     * netWeightUnit.
     */
    public BigDecimal getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public String getNetWeightUnit() {
        return netWeightUnit;
    }

    public void setNetWeightUnit(String netWeightUnit) {
        this.netWeightUnit = netWeightUnit;
    }
}
