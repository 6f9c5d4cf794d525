/*
 * Carries one item's unit-conversion row as a request payload: a count in a conversion unit paired
 * with a count in the base unit, plus the packaged volume, weights and dimensions. It extends
 * RequestDto and adds only private fields with plain hand-written getters and setters, so nothing
 * is validated or derived here and every field is null until it is set. Each measurement sits
 * beside its own unit string, and the class never converts between units itself.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ItemUnitConversionReqDto", description = "商品规格换算表Eo对象")
public class ItemUnitConversionReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * conversionNum and baseUnitNum are Integer, so the ratio between the two units can only be
     * given in whole numbers; for example, a case of 12 base units would be sent as conversionNum
     * 1, conversionUnit set to the case unit, and baseUnitNum 12.
     */
    @ApiModelProperty(name = "conversionNum", value = "换算数量")
    private Integer conversionNum;

    @ApiModelProperty(name = "conversionUnit", value = "换算单位")
    private String conversionUnit;

    @ApiModelProperty(name = "baseUnitNum", value = "基本单位数量")
    private Integer baseUnitNum;

    /**
     * Volume, weights and dimensions are BigDecimal, so a fractional value such as 0.75 keeps its
     * exact decimal digits rather than being rounded as a double would be.
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "volumeUnit", value = "体积单位")
    private String volumeUnit;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    /**
     * weightUnit is the only weight unit field, so grossWeight and netWeight both have to be read
     * against it, even though its annotation names net weight only.
     */
    @ApiModelProperty(name = "weightUnit", value = "净重单位")
    private String weightUnit;

    /**
     * length, height and width share sizeUnit, while volume has its own volumeUnit; nothing here
     * works out volume from the three dimensions, so the two can disagree.
     */
    @ApiModelProperty(name = "length", value = "长度")
    private BigDecimal length;

    @ApiModelProperty(name = "height", value = "高度")
    private BigDecimal height;

    @ApiModelProperty(name = "width", value = "宽度")
    private BigDecimal width;

    @ApiModelProperty(name = "sizeUnit", value = "尺寸单位")
    private String sizeUnit;

    /**
     * Each setter stores its argument exactly as given, including null, so passing null clears a
     * field that was set before.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setConversionNum(Integer conversionNum) {
        this.conversionNum = conversionNum;
    }

    public Integer getConversionNum() {
        return conversionNum;
    }

    public void setConversionUnit(String conversionUnit) {
        this.conversionUnit = conversionUnit;
    }

    public String getConversionUnit() {
        return conversionUnit;
    }

    public void setBaseUnitNum(Integer baseUnitNum) {
        this.baseUnitNum = baseUnitNum;
    }

    public Integer getBaseUnitNum() {
        return baseUnitNum;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolumeUnit(String volumeUnit) {
        this.volumeUnit = volumeUnit;
    }

    public String getVolumeUnit() {
        return volumeUnit;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setNetWeight(BigDecimal netWeight) {
        this.netWeight = netWeight;
    }

    public BigDecimal getNetWeight() {
        return netWeight;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setLength(BigDecimal length) {
        this.length = length;
    }

    public BigDecimal getLength() {
        return length;
    }

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    public BigDecimal getHeight() {
        return height;
    }

    public void setWidth(BigDecimal width) {
        this.width = width;
    }

    public BigDecimal getWidth() {
        return width;
    }

    public void setSizeUnit(String sizeUnit) {
        this.sizeUnit = sizeUnit;
    }

    public String getSizeUnit() {
        return sizeUnit;
    }
}
