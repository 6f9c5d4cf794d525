/*
 * Carries one line of a sales return document in a response: the returned item and its SKU,
 * quantity, batch number with production and expiry dates, prices, line amounts and discount rate,
 * plus the planned and the actual return warehouse. Each field is private and reached only through
 * a plain getter and setter pair, with no validation, defaulting or derived values, so no order of
 * calls is needed and every field reads back null until set. Swagger's ApiModel and
 * ApiModelProperty annotations describe the class and each field for the generated API
 * documentation, and the class extends BaseRespDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel value is the name this model is listed under in the generated API documentation,
 * and the description is shown beside it, so renaming the value changes what documentation readers
 * see.
 */
@ApiModel(value = "SaleRefundItemRespDto", description = "销售退货单商品Eo对象")
public class SaleRefundItemRespDto extends BaseRespDto{

    /** 主键 */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /** 组织id */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /** 组织code */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /** 订单id */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    /** 商品名称 */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /** 商品ID */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    /** 商品编码 */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /** 商品数量 */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;
    /** 商品批次号 */
    @ApiModelProperty(name = "batchNo", value = "商品批次号")
    private String batchNo;
    /** 单价 */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;
    /** 商品skuId */
    @ApiModelProperty(name = "skuId", value = "商品skuId")
    private Long skuId;
    /** 商品sku编码 */
    @ApiModelProperty(name = "skuCode", value = "商品sku编码")
    private String skuCode;
    /** 规格名称 */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    /** 是否赠品：0否，1是 */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    /** 退货仓库id */
    @ApiModelProperty(name = "refundWarehouseId", value = "退货仓库id")
    private Long refundWarehouseId;
    /** 退货仓库code */
    @ApiModelProperty(name = "refundWarehouseCode", value = "退货仓库code")
    private String refundWarehouseCode;
    /** 退货仓库名称 */
    @ApiModelProperty(name = "refundWarehouseName", value = "退货仓库名称")
    private String refundWarehouseName;
    /** 计量单位 */
    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private String itemUnit;
    /** 计划退货逻辑仓id */
    @ApiModelProperty(name = "applyRefundWarehouseId", value = "计划退货逻辑仓id")
    private Long applyRefundWarehouseId;
    /** 计划退货逻辑仓code */
    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "计划退货逻辑仓code")
    private String applyRefundWarehouseCode;
    /** 计划退货逻辑仓名称 */
    @ApiModelProperty(name = "applyRefundWarehouseName", value = "计划退货逻辑仓名称")
    private String applyRefundWarehouseName;
    /** 销售单价 */
    @ApiModelProperty(name = "salePrice", value = "销售单价")
    private BigDecimal salePrice;
    /** 批次生产日期 */
    @ApiModelProperty(name = "produceTime", value = "批次生产日期")
    private Date produceTime;
    /** 批次失效日期 */
    @ApiModelProperty(name = "expireTime", value = "批次失效日期")
    private Date expireTime;
    /** 行金额(含税） */
    @ApiModelProperty(name = "lineAmount", value = "行金额(含税）")
    private BigDecimal lineAmount;
    /** 行税额 */
    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;
    /** 折扣率 */
    @ApiModelProperty(name = "settleRate", value = "折扣率")
    private BigDecimal settleRate;

    /**
     * All fields use wrapper types such as Long, Integer and BigDecimal, so null is a legal value
     * for this id and for every other field, and no setter here rejects it.
     */
    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return id;
    }

    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }

    public Long getOrganizationId(){
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode){
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode(){
        return organizationCode;
    }

    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }

    public Long getOrderId(){
        return orderId;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }

    public String getItemName(){
        return itemName;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public Long getItemId(){
        return itemId;
    }

    public void setItemCode(String itemCode){
        this.itemCode = itemCode;
    }

    public String getItemCode(){
        return itemCode;
    }

    /**
     * Quantity is a BigDecimal, so fractional amounts are kept exactly; BigDecimal.equals also
     * compares scale, so 2.5 and 2.50 are unequal under equals while compareTo returns 0, which
     * matters when comparing quantities or prices read back from this object.
     */
    public void setItemNum(BigDecimal itemNum){
        this.itemNum = itemNum;
    }

    public BigDecimal getItemNum(){
        return itemNum;
    }

    public void setBatchNo(String batchNo){
        this.batchNo = batchNo;
    }

    public String getBatchNo(){
        return batchNo;
    }

    /**
     * Price and sale price are stored in separate fields; neither setter reads or adjusts the
     * other, so callers decide which one they fill.
     */
    public void setPrice(BigDecimal price){
        this.price = price;
    }

    public BigDecimal getPrice(){
        return price;
    }

    public void setSkuId(Long skuId){
        this.skuId = skuId;
    }

    public Long getSkuId(){
        return skuId;
    }

    public void setSkuCode(String skuCode){
        this.skuCode = skuCode;
    }

    public String getSkuCode(){
        return skuCode;
    }

    public void setSkuName(String skuName){
        this.skuName = skuName;
    }

    public String getSkuName(){
        return skuName;
    }

    /**
     * Stores any Integer as given; the documented 0 and 1 values are not checked, so null or other
     * numbers pass straight through to readers of getGift.
     */
    public void setGift(Integer gift){
        this.gift = gift;
    }

    public Integer getGift(){
        return gift;
    }

    /**
     * The refund warehouse id, code and name are three independent fields; setting one leaves the
     * others untouched, so callers must set all three together to keep them describing the same
     * warehouse.
     */
    public void setRefundWarehouseId(Long refundWarehouseId){
        this.refundWarehouseId = refundWarehouseId;
    }

    public Long getRefundWarehouseId(){
        return refundWarehouseId;
    }

    public void setRefundWarehouseCode(String refundWarehouseCode){
        this.refundWarehouseCode = refundWarehouseCode;
    }

    public String getRefundWarehouseCode(){
        return refundWarehouseCode;
    }

    public void setRefundWarehouseName(String refundWarehouseName){
        this.refundWarehouseName = refundWarehouseName;
    }

    public String getRefundWarehouseName(){
        return refundWarehouseName;
    }

    public void setItemUnit(String itemUnit){
        this.itemUnit = itemUnit;
    }

    public String getItemUnit(){
        return itemUnit;
    }

    /**
     * The planned return warehouse trio is kept apart from the refund warehouse trio, so the two
     * can hold different warehouses and neither is copied into the other.
     */
    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId){
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public Long getApplyRefundWarehouseId(){
        return applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode){
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseCode(){
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName){
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public String getApplyRefundWarehouseName(){
        return applyRefundWarehouseName;
    }

	/**
	 * Sale price is returned exactly as stored, with whatever scale the caller gave it; nothing
	 * rounds it.
	 */
	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	/**
	 * The Date is stored and returned by reference, not copied, so later changes to the caller's
	 * Date object show through this getter, and changes made through the returned Date alter this
	 * object.
	 */
	public Date getProduceTime() {
		return produceTime;
	}

	public void setProduceTime(Date produceTime) {
		this.produceTime = produceTime;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * Line amount and line tax amount are plain stored values; nothing here computes them from
	 * quantity, price or discount rate, so they stay as the caller set them even if those fields
	 * change.
	 */
	public BigDecimal getLineAmount() {
		return lineAmount;
	}

	public void setLineAmount(BigDecimal lineAmount) {
		this.lineAmount = lineAmount;
	}

	public BigDecimal getLineTaxAmount() {
		return lineTaxAmount;
	}

	public void setLineTaxAmount(BigDecimal lineTaxAmount) {
		this.lineTaxAmount = lineTaxAmount;
	}

	/**
	 * No range is enforced on the discount rate; any BigDecimal, including negatives or null, is
	 * kept and returned unchanged.
	 */
	public BigDecimal getSettleRate() {
		return settleRate;
	}

	public void setSettleRate(BigDecimal settleRate) {
		this.settleRate = settleRate;
	}
}
