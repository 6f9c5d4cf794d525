/*
 * Carries one unit-conversion record for a product or SKU between callers: the base unit, a
 * conversion unit with its quantities, package size, weight and volume, and the common audit
 * columns. It is a plain mutable bean in which each private field is reached only through a
 * matching setter and getter that store or return the value unchanged. No constructor is declared,
 * so the implicit no-argument one leaves every field null until it is set. Nothing here validates,
 * defaults or relates the fields to one another. The Swagger annotations only describe the fields
 * for generated API documentation.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel and ApiModelProperty annotations affect only Swagger documentation output and add
 * no checks at run time.
 */
@ApiModel(value = "ItemUnitConversionDgDto", description = "商品规格单位换算表传输对象")
public class ItemUnitConversionDgDto {

	@ApiModelProperty(name = "itemId", value = "商品ID")
	private Long itemId;

	@ApiModelProperty(name = "skuId", value = "skuId")
	private Long skuId;

	@ApiModelProperty(name = "itemCode", value = "商品编码")
	private String itemCode;

	@ApiModelProperty(name = "groupCode", value = "换算单位组编码")
	private String groupCode;

	@ApiModelProperty(name = "baseUnit", value = "基本单位")
	private String baseUnit;

	/**
	 * The base quantity and the conversion quantity are BigDecimal, so decimal amounts keep their
	 * exact scale. This class never multiplies or divides them, so any conversion arithmetic is
	 * done by callers.
	 */
	@ApiModelProperty(name = "baseUnitNum", value = "基本单位数量")
	private BigDecimal baseUnitNum;

	@ApiModelProperty(name = "conversionUnit", value = "换算单位编码")
	private String conversionUnit;

	@ApiModelProperty(name = "conversionUnitName", value = "换算单位中文名")
	private String conversionUnitName;

	@ApiModelProperty(name = "conversionNum", value = "换算数量")
	private BigDecimal conversionNum;

	/**
	 * defaultOrders is a free-form String. The sale, trans and prod values named in the annotation
	 * are not enforced, and nothing here parses the text if it holds more than one value.
	 */
	@ApiModelProperty(name = "defaultOrders", value = "业务单默认单位，sale:销售订单，trans:调拨订单，prod:生厂订单")
	private String defaultOrders;

	@ApiModelProperty(name = "volume", value = "体积")
	private BigDecimal volume;

	@ApiModelProperty(name = "volumeUnit", value = "体积单位")
	private String volumeUnit;

	/**
	 * The class declares one weight unit field, weightUnit, next to both the gross and the net
	 * weight values.
	 */
	@ApiModelProperty(name = "grossWeight", value = "毛重")
	private BigDecimal grossWeight;

	@ApiModelProperty(name = "netWeight", value = "净重")
	private BigDecimal netWeight;

	@ApiModelProperty(name = "weightUnit", value = "净重单位")
	private String weightUnit;

	/**
	 * Length, height and width are stored independently, with sizeUnit as their unit. Volume is a
	 * separate field and is not computed from them here.
	 */
	@ApiModelProperty(name = "length", value = "长度")
	private BigDecimal length;

	@ApiModelProperty(name = "height", value = "高度")
	private BigDecimal height;

	@ApiModelProperty(name = "width", value = "宽度")
	private BigDecimal width;

	@ApiModelProperty(name = "sizeUnit", value = "尺寸(长度)单位")
	private String sizeUnit;

	@ApiModelProperty(name = "skuCode", value = "sku编号")
	private String skuCode;

	/**
	 * The key, tenant, instance and create/update fields are filled by whoever builds the object.
	 * The class assigns none of them itself.
	 */
	@ApiModelProperty(name = "id", value = "ID主键")
	private Long id;

	@ApiModelProperty(name = "tenantId", value = "租户id")
	private Long tenantId;

	@ApiModelProperty(name = "instanceId", value = "实例id")
	private Long instanceId;

	@ApiModelProperty(name = "createPerson", value = "创建人")
	private String createPerson;

	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;

	@ApiModelProperty(name = "updatePerson", value = "更新人")
	private String updatePerson;

	@ApiModelProperty(name = "updateTime", value = "更新时间")
	private Date updateTime;

	/**
	 * dr is an Integer, so it may be null as well as any flag value, and this class does not
	 * interpret it.
	 */
	@ApiModelProperty(name = "dr", value = "逻辑删除标识")
	private Integer dr;

	/**
	 * extension is a plain String, and its format is left entirely to callers.
	 */
	@ApiModelProperty(name = "extension", value = "业务扩展字段")
	private String extension;




	/**
	 * Each setter assigns the argument directly, accepts null and keeps the caller's reference. A
	 * Date passed to setCreateTime or setUpdateTime is the same object the getter later returns,
	 * so changing it afterwards also changes this record.
	 */
	public void setItemId(Long itemId){
		this.itemId = itemId;
	}
	public void setSkuId(Long skuId){
		this.skuId = skuId;
	}
	public void setItemCode(String itemCode){
		this.itemCode = itemCode;
	}
	public void setGroupCode(String groupCode){
		this.groupCode = groupCode;
	}
	public void setBaseUnit(String baseUnit){
		this.baseUnit = baseUnit;
	}
	public void setBaseUnitNum(BigDecimal baseUnitNum){
		this.baseUnitNum = baseUnitNum;
	}
	public void setConversionUnit(String conversionUnit){
		this.conversionUnit = conversionUnit;
	}
	public void setConversionUnitName(String conversionUnitName){
		this.conversionUnitName = conversionUnitName;
	}
	public void setConversionNum(BigDecimal conversionNum){
		this.conversionNum = conversionNum;
	}
	public void setDefaultOrders(String defaultOrders){
		this.defaultOrders = defaultOrders;
	}
	public void setVolume(BigDecimal volume){
		this.volume = volume;
	}
	public void setVolumeUnit(String volumeUnit){
		this.volumeUnit = volumeUnit;
	}
	public void setGrossWeight(BigDecimal grossWeight){
		this.grossWeight = grossWeight;
	}
	public void setNetWeight(BigDecimal netWeight){
		this.netWeight = netWeight;
	}
	public void setWeightUnit(String weightUnit){
		this.weightUnit = weightUnit;
	}
	public void setLength(BigDecimal length){
		this.length = length;
	}
	public void setHeight(BigDecimal height){
		this.height = height;
	}
	public void setWidth(BigDecimal width){
		this.width = width;
	}
	public void setSizeUnit(String sizeUnit){
		this.sizeUnit = sizeUnit;
	}
	public void setSkuCode(String skuCode){
		this.skuCode = skuCode;
	}
	public void setId(Long id){
		this.id = id;
	}
	public void setTenantId(Long tenantId){
		this.tenantId = tenantId;
	}
	public void setInstanceId(Long instanceId){
		this.instanceId = instanceId;
	}
	public void setCreatePerson(String createPerson){
		this.createPerson = createPerson;
	}
	public void setCreateTime(Date createTime){
		this.createTime = createTime;
	}
	public void setUpdatePerson(String updatePerson){
		this.updatePerson = updatePerson;
	}
	public void setUpdateTime(Date updateTime){
		this.updateTime = updateTime;
	}
	public void setDr(Integer dr){
		this.dr = dr;
	}
	public void setExtension(String extension){
		this.extension = extension;
	}

	/**
	 * Each getter returns the stored field without copying or defaulting it, so a field that was
	 * never set reads back as null.
	 */
	public Long getItemId(){
		return itemId;
	}
	public Long getSkuId(){
		return skuId;
	}
	public String getItemCode(){
		return itemCode;
	}
	public String getGroupCode(){
		return groupCode;
	}
	public String getBaseUnit(){
		return baseUnit;
	}
	public BigDecimal getBaseUnitNum(){
		return baseUnitNum;
	}
	public String getConversionUnit(){
		return conversionUnit;
	}
	public String getConversionUnitName(){
		return conversionUnitName;
	}
	public BigDecimal getConversionNum(){
		return conversionNum;
	}
	public String getDefaultOrders(){
		return defaultOrders;
	}
	public BigDecimal getVolume(){
		return volume;
	}
	public String getVolumeUnit(){
		return volumeUnit;
	}
	public BigDecimal getGrossWeight(){
		return grossWeight;
	}
	public BigDecimal getNetWeight(){
		return netWeight;
	}
	public String getWeightUnit(){
		return weightUnit;
	}
	public BigDecimal getLength(){
		return length;
	}
	public BigDecimal getHeight(){
		return height;
	}
	public BigDecimal getWidth(){
		return width;
	}
	public String getSizeUnit(){
		return sizeUnit;
	}
	public String getSkuCode(){
		return skuCode;
	}
	public Long getId(){
		return id;
	}
	public Long getTenantId(){
		return tenantId;
	}
	public Long getInstanceId(){
		return instanceId;
	}
	public String getCreatePerson(){
		return createPerson;
	}
	public Date getCreateTime(){
		return createTime;
	}
	public String getUpdatePerson(){
		return updatePerson;
	}
	public Date getUpdateTime(){
		return updateTime;
	}
	public Integer getDr(){
		return dr;
	}
	public String getExtension(){
		return extension;
	}

}
