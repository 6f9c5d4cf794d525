/*
 * Holds one goods line for an outbound shipment as a plain data carrier extending BaseVo. Each
 * getter returns its field and each setter stores its argument unchanged, with no validation,
 * copying or derived values. The Swagger annotations only describe the properties for generated
 * API docs. All quantities are boxed types, so any of them may be null until set, and only gift
 * starts with a value.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 发货商品信息
 * </p>
 *
 */
@ApiModel(value = "ThirdWaitOutboundItemDto", description = "发货商品信息")
public class ThirdWaitOutboundItemDto extends BaseVo {

	@ApiModelProperty(name = "id")
	private String id;

	/**
	 * allowEmptyValue only marks the property in the generated docs; nothing in this class rejects
	 * or trims an empty or null code.
	 */
	@ApiModelProperty(name = "itemCode", value = " 商品编码  ", allowEmptyValue = true)
	private String itemCode;

	@ApiModelProperty(name = "path", value = "商品图片")
	private String path;
	@ApiModelProperty(name = "itemId", value = "商品id")
	private Long itemId;

	@ApiModelProperty(name = "skuCode", value = "规格编号")
	private String skuCode;

	@ApiModelProperty(name = "skuSerial", value = "库存规格ID")
	private String skuSerial;

	@ApiModelProperty(name = "itemName", value = "商品名称")
	private String itemName;

	@ApiModelProperty(name = "skuName", value = "规格名称")
	private String skuName;

	/**
	 * The ordered, stock and shipped counts are kept as given, and nothing here checks one against
	 * another; unboxing a null Integer in arithmetic throws NullPointerException.
	 */
	@ApiModelProperty(name = "itemNum", value = "订购数量")
	private Integer itemNum;

	/**
	 * Stock is a Long while the other quantities are Integer, so comparing them means widening the
	 * Integer side first.
	 */
	@ApiModelProperty(name = "balance", value = "库存数量")
	private Long balance;

	@ApiModelProperty(name = "deliveredNum", value = "已出库数量")
	private Integer deliveredNum;

	@ApiModelProperty(name = "unit", value = "单位")
	private String unit;

    @ApiModelProperty(name = "unitName", value = "单位名称")
    private String unitName;

	/**
	 * currentNum is stored independently of itemNum and deliveredNum; for example, 10 ordered, 4
	 * delivered and 7 current is accepted as is.
	 */
	@ApiModelProperty(name = "currentNum", value = "本次出库数")
	private Integer currentNum;

	@ApiModelProperty(name = "cargoSerial", value = "货品编码")
	private String cargoSerial;

	/**
	 * Initialised to 0 so a new object reports no gift; the values 1 and 0 come only from the
	 * annotation text, and any other Integer can be stored.
	 */
	@ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
	private Integer gift = 0;

	public Integer getGift() {
		return gift;
	}

	/**
	 * Accepts null as well, which replaces the 0 default.
	 */
	public void setGift(Integer gift) {
		this.gift = gift;
	}

	public String getCargoSerial() {
		return cargoSerial;
	}

	public void setCargoSerial(String cargoSerial) {
		this.cargoSerial = cargoSerial;
	}

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getCurrentNum() {
		return currentNum;
	}

	public void setCurrentNum(Integer currentNum) {
		this.currentNum = currentNum;
	}

	public String getSkuSerial() {
		return skuSerial;
	}

	public void setSkuSerial(String skuSerial) {
		this.skuSerial = skuSerial;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Long getItemId() {
		return itemId;
	}

	public void setItemId(Long itemId) {
		this.itemId = itemId;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public Integer getItemNum() {
		return itemNum;
	}

	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
	}

	public Long getBalance() {
		return balance;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	public Integer getDeliveredNum() {
		return deliveredNum;
	}

	public void setDeliveredNum(Integer deliveredNum) {
		this.deliveredNum = deliveredNum;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
