/*
 * Describes one item in an after-sales request: the order and trade item it belongs to, the
 * quantity, amount, SKU, item and cargo identifiers, the gift, exchange and combined-package
 * flags, and the batch number. Its accessors store and return values as given; the only default is
 * gift, which starts at 0.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Registers the class under this model name in the Swagger API description.
 */
@ApiModel(value="AfterSalesItemReqDto", description="申请售后商品")
public class AfterSalesItemReqDto extends BaseReqDto {

	/**
	 * Swagger metadata for id; the field has no default, so it stays null until setId is called.
	 */
	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	/**
	 * 订单交易号
	 */
	@ApiModelProperty(name = "orderTradeNo", value = "订单交易号")
	private String orderTradeNo;

	/**
	 * 交易商品流水号
	 */
	@ApiModelProperty(name = "tradeItemNo", value = "交易商品流水号")
	private String tradeItemNo;


	/**
	 * 商品数量
	 */
	@ApiModelProperty(name = "itemNum", value = "商品数量")
	private Integer itemNum;

	/**
	 * 支付金额 
	 */
	@ApiModelProperty(name = "itemPrice", value = "支付金额")
	private BigDecimal itemPrice;

	/**
	 * skuID 库存规格ID
	 */
	@ApiModelProperty(name = "skuSerial", value = "skuID 库存规格ID")
	private String skuSerial;

	/**
	 * 商品编号（款号）
	 */
	@ApiModelProperty(name = "itemCode", value = "商品编号（款号）")
	private String itemCode;

	/**
	 * 商品id
	 */
	@ApiModelProperty(name = "itemSerial", value = "商品id")
	private String itemSerial;

	/**
	 * 赠品：1是，0否, 默认0
	 */
	@ApiModelProperty(name = "gift", value = "赠品：1是，0否, 默认0")
	private Integer gift=0;

	/**
	 * 货品id
	 */
	@ApiModelProperty(name = "cargoSerial", value = "货品id")
	private String cargoSerial;

	/**
	 * 是否为换购商品，0否，1是
	 */
	@ApiModelProperty(name = "ifExchange", value = "是否为换购商品，0否，1是")
	private Integer ifExchange;

	/**
	 * 是否为组合套装，0否，1是
	 */
	@ApiModelProperty(name = "isCombinedPackage", value = "是否为组合套装，0否，1是")
	private Integer isCombinedPackage;
	/**
	 * 组合套装活动id
	 */
	@ApiModelProperty(name = "combinedPackageActivityId", value = "是否为换购商品，0否，1是")
	private Long combinedPackageActivityId;

	/**
	 * 批次号
	 */
	@ApiModelProperty(name = "batchNo", value = "批次号")
	private String batchNo;
	
	/**
     * 交易商品id
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private Long tradeItemId;
    
    /**
     * Returns null until setTradeItemId runs; tradeItemId is separate from tradeItemNo, and
     * nothing here keeps the two consistent.
     */
    public Long getTradeItemId() {
		return tradeItemId;
	}

	public void setTradeItemId(Long tradeItemId) {
		this.tradeItemId = tradeItemId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public Integer getIfExchange() {
		return ifExchange;
	}

	public void setIfExchange(Integer ifExchange) {
		this.ifExchange = ifExchange;
	}

	public String getCargoSerial() {
		return cargoSerial;
	}

	public void setCargoSerial(String cargoSerial) {
		this.cargoSerial = cargoSerial;
	}


	public String getOrderTradeNo() {
		return orderTradeNo;
	}

	public void setOrderTradeNo(String orderTradeNo) {
		this.orderTradeNo = orderTradeNo;
	}

	/**
	 * Returns 0 for a new object because of the field initializer, unless setGift has replaced it.
	 */
	public Integer getGift() {
		return gift;
	}

	/**
	 * Accepts null as well as any other Integer, so after setGift(null) getGift returns null
	 * rather than the default 0.
	 */
	public void setGift(Integer gift) {
		this.gift = gift;
	}

	/**
	 * Returns the held BigDecimal as is; nothing here multiplies it by itemNum or otherwise
	 * relates the two.
	 */
	public BigDecimal getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(BigDecimal itemPrice) {
		this.itemPrice = itemPrice;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTradeItemNo() {
		return tradeItemNo;
	}

	public void setTradeItemNo(String tradeItemNo) {
		this.tradeItemNo = tradeItemNo;
	}

	public Integer getItemNum() {
		return itemNum;
	}

	/**
	 * Takes any Integer, including null, zero or negative values; no range check is done here.
	 */
	public void setItemNum(Integer itemNum) {
		this.itemNum = itemNum;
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

	public String getItemSerial() {
		return itemSerial;
	}

	public void setItemSerial(String itemSerial) {
		this.itemSerial = itemSerial;
	}

	public Integer getIsCombinedPackage() {
		return isCombinedPackage;
	}

	/**
	 * The flag and combinedPackageActivityId are set independently; setting the flag to 1 neither
	 * requires nor fills an activity id.
	 */
	public void setIsCombinedPackage(Integer isCombinedPackage) {
		this.isCombinedPackage = isCombinedPackage;
	}

	public Long getCombinedPackageActivityId() {
		return combinedPackageActivityId;
	}

	public void setCombinedPackageActivityId(Long combinedPackageActivityId) {
		this.combinedPackageActivityId = combinedPackageActivityId;
	}
}
