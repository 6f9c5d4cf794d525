/*
 * Carries one item unit-conversion row as a response object: a conversion quantity and unit tied
 * to a count of base units, plus the package's volume, weights, dimensions and factory price, each
 * with its own unit field. Every field is plain state written and read through hand-written getter
 * and setter pairs. Nothing here validates input or derives values, so keeping a measure
 * consistent with its unit field is left to whoever fills the object.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 商品规格换算表Eo对象
 * <p>
 **/
@ApiModel(value = "ItemUnitConversionRespDto", description = "商品规格换算表Eo对象")
public class ItemUnitConversionRespDto extends BaseRespDto {

    /**
     * The id and itemId Swagger descriptions are empty strings, so generated API docs show these
     * two fields by name only.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "")
    private Long itemId;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * conversionNum and baseUnitNum are boxed Integers with no default, so they read as null until
     * set and cannot hold a fractional ratio.
     */
    @ApiModelProperty(name = "conversionNum", value = "换算数量")
    private Integer conversionNum;

    @ApiModelProperty(name = "conversionUnit", value = "换算单位")
    private String conversionUnit;

    @ApiModelProperty(name = "baseUnitNum", value = "基本单位数量")
    private Integer baseUnitNum;

    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    @ApiModelProperty(name = "volumeUnit", value = "体积单位")
    private String volumeUnit;

    @ApiModelProperty(name = "grossWeight", value = "毛重")
    private BigDecimal grossWeight;

    @ApiModelProperty(name = "netWeight", value = "净重")
    private BigDecimal netWeight;

    /**
     * weightUnit is the only weight unit field here, sitting beside both grossWeight and
     * netWeight.
     */
    @ApiModelProperty(name = "weightUnit", value = "净重单位")
    private String weightUnit;
    
    /**
     * weight is a String, unlike the BigDecimal weights above, so it must be parsed before it can
     * be compared with them numerically.
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private String weight;

    /**
     * length, height and width have no unit fields of their own; all three share sizeUnit.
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
     * outFactoryPrice is a BigDecimal amount, and outFactoryUnit is the free-text unit that the
     * price is quoted for.
     */
    @ApiModelProperty(name = "outFactoryPrice", value = "出厂价格")
    private BigDecimal outFactoryPrice;
    
    @ApiModelProperty(name = "outFactoryUnit", value = "出厂价单位")
    private String outFactoryUnit;
    
    /**
     * Each setter stores the given reference as is, with no null check; BigDecimal values are
     * immutable, so holding a shared instance cannot change it.
     */
    public void setId(Long id){
    this.id=id;
    }
    public Long getId(){
    return id;
    }
    public void setItemId(Long itemId){
    this.itemId=itemId;
    }
    public Long getItemId(){
    return itemId;
    }
    public void setCode(String code){
    this.code=code;
    }
    public String getCode(){
    return code;
    }
    public void setConversionNum(Integer conversionNum){
    this.conversionNum=conversionNum;
    }
    public Integer getConversionNum(){
    return conversionNum;
    }
    public void setConversionUnit(String conversionUnit){
    this.conversionUnit=conversionUnit;
    }
    public String getConversionUnit(){
    return conversionUnit;
    }
    public void setBaseUnitNum(Integer baseUnitNum){
    this.baseUnitNum=baseUnitNum;
    }
    public Integer getBaseUnitNum(){
    return baseUnitNum;
    }
    public void setVolume(BigDecimal volume){
    this.volume=volume;
    }
    public BigDecimal getVolume(){
    return volume;
    }
    public void setVolumeUnit(String volumeUnit){
    this.volumeUnit=volumeUnit;
    }
    public String getVolumeUnit(){
    return volumeUnit;
    }
    public void setGrossWeight(BigDecimal grossWeight){
    this.grossWeight=grossWeight;
    }
    public BigDecimal getGrossWeight(){
    return grossWeight;
    }
    public void setNetWeight(BigDecimal netWeight){
    this.netWeight=netWeight;
    }
    public BigDecimal getNetWeight(){
    return netWeight;
    }
    public void setWeightUnit(String weightUnit){
    this.weightUnit=weightUnit;
    }
    public String getWeightUnit(){
    return weightUnit;
    }
    public void setLength(BigDecimal length){
    this.length=length;
    }
    public BigDecimal getLength(){
    return length;
    }
    public void setHeight(BigDecimal height){
    this.height=height;
    }
    public BigDecimal getHeight(){
    return height;
    }
    public void setWidth(BigDecimal width){
    this.width=width;
    }
    public BigDecimal getWidth(){
    return width;
    }
    public void setSizeUnit(String sizeUnit){
    this.sizeUnit=sizeUnit;
    }
    public String getSizeUnit(){
    return sizeUnit;
    }
	/**
	 * The weight accessors keep the field's String type, so callers pass and receive text rather
	 * than a number.
	 */
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}

	public BigDecimal getOutFactoryPrice() {
		return outFactoryPrice;
	}

	public void setOutFactoryPrice(BigDecimal outFactoryPrice) {
		this.outFactoryPrice = outFactoryPrice;
	}

	/**
	 * Every one of the eighteen fields, outFactoryUnit included, has exactly one plain getter and
	 * setter pair.
	 */
	public String getOutFactoryUnit() {
		return outFactoryUnit;
	}

	public void setOutFactoryUnit(String outFactoryUnit) {
		this.outFactoryUnit = outFactoryUnit;
	}
}
