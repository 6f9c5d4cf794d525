/*
 * Records how a quantity of an item in a document converts between units on two sides. The own
 * side has a conversion quantity, conversion unit and base-unit quantity, and the other side adds
 * its own item quantity and unit. Only plain storage and accessors appear here, with Integer
 * quantities, so no conversion is computed in this class.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemUnitConversionRecordReqDto", description = "商品转换关系记录表Eo对象")
public class ItemUnitConversionRecordReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	@ApiModelProperty(name = "documentCode", value = "单据编码")
	private String documentCode;
	@ApiModelProperty(name = "itemCode", value = "商品编码")
	private String itemCode;
	/**
	 * itemBatch, together with documentCode and itemCode, places the record on one batch of one
	 * item in one document. The constructor below takes all three.
	 */
	@ApiModelProperty(name = "itemBatch", value = "批次")
	private String itemBatch;
	@ApiModelProperty(name = "itemNum", value = "商品数量")
	private Integer itemNum;
	@ApiModelProperty(name = "itemUnit", value = "商品单位")
	private String itemUnit;

	/**
	 * The own-side conversion fields are never set by either constructor, so they stay null until
	 * their setters are called.
	 */
	@ApiModelProperty(name = "conversionNum", value = "本方换算数量")
	private Integer conversionNum;
	@ApiModelProperty(name = "conversionUnit", value = "本方换算单位")
	private String conversionUnit;
	@ApiModelProperty(name = "baseUnitNum", value = "本方基本单位数量")
	private Integer baseUnitNum;

	/**
	 * The fields prefixed with "to" describe the other side of the same conversion and are
	 * likewise filled only through setters.
	 */
	@ApiModelProperty(name = "toConversionNum", value = "他方换算数量")
	private Integer toConversionNum;
	@ApiModelProperty(name = "toConversionUnit", value = "他方换算单位")
	private String toConversionUnit;
	@ApiModelProperty(name = "toBaseUnitNum", value = "他方基本单位数量")
	private Integer toBaseUnitNum;
	@ApiModelProperty(name = "toItemNum", value = "他方商品数量")
	private Integer toItemNum;
	@ApiModelProperty(name = "toItemUnit", value = "他方商品单位")
	private String toItemUnit;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return this.id;
	}

	public void setDocumentCode(String documentCode) {
		this.documentCode = documentCode;
	}

	public String getDocumentCode() {
		return this.documentCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemCode() {
		return this.itemCode;
	}

	public void setItemBatch(String itemBatch) {
		this.itemBatch = itemBatch;
	}

	public String getItemBatch() {
		return this.itemBatch;
	}

	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
	}

	public Integer getItemNum() {
		return this.itemNum;
	}

	public void setItemUnit(String itemUnit) {
		this.itemUnit = itemUnit;
	}

	public String getItemUnit() {
		return this.itemUnit;
	}

	public void setConversionNum(Integer conversionNum) {
		this.conversionNum = conversionNum;
	}

	public Integer getConversionNum() {
		return this.conversionNum;
	}

	public void setConversionUnit(String conversionUnit) {
		this.conversionUnit = conversionUnit;
	}

	public String getConversionUnit() {
		return this.conversionUnit;
	}

	public void setBaseUnitNum(Integer baseUnitNum) {
		this.baseUnitNum = baseUnitNum;
	}

	public Integer getBaseUnitNum() {
		return this.baseUnitNum;
	}

	public void setToConversionNum(Integer toConversionNum) {
		this.toConversionNum = toConversionNum;
	}

	public Integer getToConversionNum() {
		return this.toConversionNum;
	}

	public void setToConversionUnit(String toConversionUnit) {
		this.toConversionUnit = toConversionUnit;
	}

	public String getToConversionUnit() {
		return this.toConversionUnit;
	}

	public void setToBaseUnitNum(Integer toBaseUnitNum) {
		this.toBaseUnitNum = toBaseUnitNum;
	}

	public Integer getToBaseUnitNum() {
		return this.toBaseUnitNum;
	}

	public void setToItemNum(Integer toItemNum) {
		this.toItemNum = toItemNum;
	}

	public Integer getToItemNum() {
		return this.toItemNum;
	}

	public void setToItemUnit(String toItemUnit) {
		this.toItemUnit = toItemUnit;
	}

	public String getToItemUnit() {
		return this.toItemUnit;
	}

	/**
	 * This is needed because declaring the five-argument constructor removes Java's implicit
	 * no-argument one, which many frameworks need to create the object before calling setters.
	 */
	public ItemUnitConversionRecordReqDto() {
	}

	/**
	 * Fills only the document, item, batch and the starting quantity and unit. For example,
	 * passing 10 and a box unit leaves conversionNum, baseUnitNum and every field prefixed with
	 * "to" null.
	 */
	public ItemUnitConversionRecordReqDto(String documentCode, String itemCode, String itemBatch, Integer itemNum, String itemUnit) {
		this.documentCode = documentCode;
		this.itemCode = itemCode;
		this.itemBatch = itemBatch;
		this.itemNum = itemNum;
		this.itemUnit = itemUnit;
	}
}
