/*
 * Carries one sales-order item line as a request payload. It is a mutable bean whose private
 * fields are reached only through matching getter and setter pairs, with Swagger annotations
 * describing each property. No method computes, validates or defaults anything, so every amount,
 * status and flag reads back exactly as the caller set it, and any field never set reads back as
 * null. Items nest through subItemList, which holds further instances of this same type, so one
 * request can carry a line together with its child lines. Other state and behaviour come from
 * RequestDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each annotation's name attribute repeats its field name, while JavaBeans-based tooling takes
 * property names from the getter and setter names. Renaming a field, its accessors or its
 * annotation name on its own makes the documented name and the mapped property drift apart.
 */
@ApiModel(value = "SaleOrderItemReqDto", description = "销售订单商品明细表Eo对象")
public class SaleOrderItemReqDto extends RequestDto {

    /**
     * The type is boxed Long rather than long, so an unset id is null instead of 0, and callers
     * can tell an absent key from a real one.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    /**
     * orderId, mainOrderId and mainOrderItemId are separate Long fields, and this class keeps no
     * link between them. A child in subItemList does not take these values from its parent, so
     * each line has to be filled in on its own.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    @ApiModelProperty(name = "invoiceNo", value = "运单号")
    private String invoiceNo;
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;
    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;
    @ApiModelProperty(name = "packId", value = "套餐ID")
    private String packId;
    @ApiModelProperty(name = "groupItemId", value = "组合商品ID")
    private Long groupItemId;
    @ApiModelProperty(name = "groupItemName", value = "组合商品名称")
    private String groupItemName;
    /**
     * Group amounts sit on each line next to the line's own amounts. Nothing here sums subItemList
     * values into them, so whoever builds the request decides how group and line figures relate.
     */
    @ApiModelProperty(name = "groupItemPayAmount", value = "组合商品成交价")
    private BigDecimal groupItemPayAmount;
    @ApiModelProperty(name = "groupItemDiscountAmount", value = "组合商品优惠金额")
    private BigDecimal groupItemDiscountAmount;
    @ApiModelProperty(name = "imgUrl", value = "图片地址URL")
    private String imgUrl;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * Quantity is a BigDecimal, so fractional counts such as 1.5 can be held. Compare quantities
     * with compareTo, because BigDecimal.equals also compares scale and treats 2 and 2.00 as
     * different.
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;
    /**
     * price, salePrice and transactionPrice are three separate unit prices with no conversion
     * between them here. Set each one explicitly rather than expecting one to be filled from
     * another.
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    @ApiModelProperty(name = "rdc", value = "RDC信息")
    private String rdc;
    /**
     * volume and weight are plain BigDecimals with no unit conversion. weightUnit is a free-form
     * String that nothing here checks against the weight value.
     */
    @ApiModelProperty(name = "volume", value = "体积 单位(m³)")
    private BigDecimal volume;
    /**
     * The annotation documents 0 and 1, but any Integer or null is accepted. Comparing a null gift
     * with gift == 1 unboxes it and throws NullPointerException, so use
     * Integer.valueOf(1).equals(gift) or check for null first.
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    /**
     * This field follows the same 0/1 convention and null handling as gift. It is independent of
     * the BigDecimal fields useIntegral and totalScore, and nothing here keeps them consistent
     * with it.
     */
    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;
    @ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓主键ID")
    private Long logicalWarehouseId;
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;
    @ApiModelProperty(name = "outItemNum", value = "")
    private BigDecimal outItemNum;
    @ApiModelProperty(name = "joinBoxNum", value = "拼箱数(已作废)")
    private BigDecimal joinBoxNum;
    @ApiModelProperty(name = "boxNum", value = "总箱数(已作废)")
    private BigDecimal boxNum;
    @ApiModelProperty(name = "weight", value = "重量（kg）")
    private BigDecimal weight;
    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;
    /**
     * The value is only stored. Nothing here checks that the id points at a line of the same
     * order, or that the quantities of split lines add up to the source line.
     */
    @ApiModelProperty(name = "originalOrderItemId", value = "拆单时，来源的订单商品id")
    private Long originalOrderItemId;
    @ApiModelProperty(name = "mainOrderId", value = "主订单id")
    private Long mainOrderId;

    @ApiModelProperty(name = "mainOrderItemId", value = "主订单商品行id")
    private Long mainOrderItemId;

    @ApiModelProperty(name = "salePrice", value = "产品销售单价(含税单价)")
    private BigDecimal salePrice;
    /**
     * The annotated formula is amount divided by quantity, but this class never computes it. A
     * caller doing so with BigDecimal must pass a scale and rounding mode: 30.00 divided by 3
     * gives 10.00, but 10.00 divided by 3 has no exact decimal result, so divide without rounding
     * throws ArithmeticException. A zero itemNum also throws.
     */
    @ApiModelProperty(name = "transactionPrice", value = "成交单价：计算公式=成交金额/数量")
    private BigDecimal transactionPrice;

    /**
     * lineAmount, lineTaxAmount and taxRate are stored independently, and nothing here derives one
     * from the others. With the rate held as a fraction such as 0.13, a tax-inclusive line of
     * 113.00 carries tax 13.00 only if the caller computed and set that figure.
     */
    @ApiModelProperty(name = "lineAmount", value = "行金额(税价合计)")
    private BigDecimal lineAmount;

    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;

    @ApiModelProperty(name = "deliveryItemBatchNo", value = "发货商品批次号")
    private String deliveryItemBatchNo;
    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;
    @ApiModelProperty(name = "itemAttr", value = "商品业务类型")
    private String itemAttr;
    @ApiModelProperty(name = "freightCost", value = "运费")
    private BigDecimal freightCost;
    @ApiModelProperty(name = "useIntegral", value = "使用积分")
    private BigDecimal useIntegral;
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;
    /**
     * The annotation describes an apportioning rule that this class does not run. Worked through:
     * line A with price 20, quantity 2 and goods discount 5 has base 35, and line B has base 65. A
     * header platform discount of 10.00 then splits 3.50 to A and 6.50 to B. Any rounding
     * remainder has to be handled wherever the split is computed.
     */
    @ApiModelProperty(name = "platformDiscountAmount", value = "平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）")
    private BigDecimal platformDiscountAmount;
    @ApiModelProperty(name = "goodsDiscountAmount", value = "商品优惠金额:商家承担")
    private BigDecimal goodsDiscountAmount;
    @ApiModelProperty(name = "shareDiscountAmount", value = "平摊优惠金额")
    private BigDecimal shareDiscountAmount;
    @ApiModelProperty(name = "platformAdjustAmount", value = "平台调整金额")
    private BigDecimal platformAdjustAmount;
    /**
     * payAmount, the discount fields and orderTotalAmount are never reconciled here. A request can
     * carry values that do not add up, so any relation between them has to be checked by whoever
     * relies on it.
     */
    @ApiModelProperty(name = "payAmount", value = "支付金额")
    private BigDecimal payAmount;
    @ApiModelProperty(name = "orderTotalAmount", value = "拆分订单-应付金额")
    private BigDecimal orderTotalAmount;
    @ApiModelProperty(name = "platformRefundStatus", value = "平台退款状态")
    private String platformRefundStatus;
    /**
     * Statuses are free-form Strings rather than enums. Any value, including null or a misspelled
     * code, is stored, so compare by calling equals on a known constant rather than using ==.
     */
    @ApiModelProperty(name = "status", value = "商品行状态")
    private String status;
    @ApiModelProperty(name = "refundStatus", value = "商品行退款状态")
    private String refundStatus;
    @ApiModelProperty(name = "isOrigin", value = "是否原单 0-否 1-是")
    private Integer isOrigin;
    /**
     * This is an Integer code with the annotated values 1 to 3; out-of-range values and null are
     * stored unchanged. It is separate from gift, so a line can carry a giftType while gift is 0
     * or null.
     */
    @ApiModelProperty(name = "giftType", value = "赠品类型：1-中台自动赠品 2-平台赠品 3-中台手工赠品")
    private Integer giftType;
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;
    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;
    @ApiModelProperty(name = "storeCode", value = "发货仓库编码")
    private String storeCode;
    @ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
    private String logisticsCompanyCode;
    @ApiModelProperty(name = "logisticsCompany", value = "快递名称")
    private String logisticsCompany;

    @ApiModelProperty(name = "taxCode", value = "税码")
    private String taxCode;

    @ApiModelProperty(name = "taxRate", value = "税率")
    private BigDecimal taxRate;

    @ApiModelProperty(name = "lineTaxAmount", value = "行税额")
    private BigDecimal lineTaxAmount;

    /**
     * settleRate and settleAmount are stored side by side, and no formula links them in this
     * class.
     */
    @ApiModelProperty(name = "settleRate", value = "扣率")
    private BigDecimal settleRate;
    @ApiModelProperty(name = "settleAmount", value = "折扣额")
    private BigDecimal settleAmount;
    
	@ApiModelProperty(name = "totalScore", value = "积分值")
	private BigDecimal totalScore;

    /**
     * This self-referential list makes the items a tree. The setter stores the caller's list
     * reference itself and the getter returns that same reference, so adding to the returned list
     * changes this object. Code walking the tree should treat null like an empty list, and
     * recursive walks rely on the tree having no cycles.
     */
    @ApiModelProperty(name = "subItemList", value = "子商品集合")
    private List<SaleOrderItemReqDto> subItemList;

    /**
     * This is an opaque String. No format is parsed or enforced here, so producer and consumer
     * must agree on its contents.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息字段")
    private String extension;

    /** 索赔单价 */
    @ApiModelProperty(name = "claimPrice",value = "索赔单价")
    private BigDecimal claimPrice;

    /** 折前价税合计 */
    @ApiModelProperty(name = "easOrderTotalAmount",value = "折前价税合计")
    private BigDecimal easOrderTotalAmount;

    /** 促销活动折扣 */
    @ApiModelProperty(name = "easPromotionActivityAmount",value = "促销活动折扣")
    private BigDecimal easPromotionActivityAmount;

    /** 销售返利折扣 */
    @ApiModelProperty(name = "easSaleRebateAmount",value = "销售返利折扣")
    private BigDecimal easSaleRebateAmount;
    /**
     * claimPrice and the three eas-prefixed amounts below behave like the earlier BigDecimal
     * fields: they have no default and stay null until set.
     */
    public BigDecimal getClaimPrice() {
        return claimPrice;
    }

    public void setClaimPrice(BigDecimal claimPrice) {
        this.claimPrice = claimPrice;
    }

    /**
     * Returns the live list rather than a copy, so changes made through the result are changes to
     * this DTO.
     */
    public List<SaleOrderItemReqDto> getSubItemList() {
        return subItemList;
    }

    /**
     * Passing null drops the children. Passing a list shares it with the caller, so later edits
     * the caller makes to that list show through this DTO.
     */
    public void setSubItemList(List<SaleOrderItemReqDto> subItemList) {
        this.subItemList = subItemList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Accessor pairs appear in two orders in this class: setter first for the earlier fields,
     * getter first from getExtension on. The order has no effect on behaviour.
     */
    public Long getId() {
        return id;
    }


    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }


    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }


    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }


    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }


    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }


    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }


    public void setPromotionActivityCode(String promotionActivityCode) {
        this.promotionActivityCode = promotionActivityCode;
    }

    public String getPromotionActivityCode() {
        return promotionActivityCode;
    }


    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackId() {
        return packId;
    }


    public void setGroupItemId(Long groupItemId) {
        this.groupItemId = groupItemId;
    }

    public Long getGroupItemId() {
        return groupItemId;
    }


    public void setGroupItemName(String groupItemName) {
        this.groupItemName = groupItemName;
    }

    public String getGroupItemName() {
        return groupItemName;
    }


    public void setGroupItemPayAmount(BigDecimal groupItemPayAmount) {
        this.groupItemPayAmount = groupItemPayAmount;
    }

    public BigDecimal getGroupItemPayAmount() {
        return groupItemPayAmount;
    }


    public void setGroupItemDiscountAmount(BigDecimal groupItemDiscountAmount) {
        this.groupItemDiscountAmount = groupItemDiscountAmount;
    }

    public BigDecimal getGroupItemDiscountAmount() {
        return groupItemDiscountAmount;
    }


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }


    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }


    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return itemId;
    }


    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }


    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    /**
     * Returns the stored BigDecimal. BigDecimal is immutable, so unlike the list field, sharing
     * this reference cannot let a caller change the quantity held here.
     */
    public BigDecimal getItemNum() {
        return itemNum;
    }


    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrice() {
        return price;
    }


    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuId() {
        return skuId;
    }


    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return skuCode;
    }


    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return skuName;
    }


    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }


    public void setRdc(String rdc) {
        this.rdc = rdc;
    }

    public String getRdc() {
        return rdc;
    }


    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return volume;
    }


    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getGift() {
        return gift;
    }


    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getIntegral() {
        return integral;
    }


    public void setLogicalWarehouseId(Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public Long getLogicalWarehouseId() {
        return logicalWarehouseId;
    }


    public void setLogicalWarehouseCode(String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public String getLogicalWarehouseCode() {
        return logicalWarehouseCode;
    }


    public void setLogicalWarehouseName(String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public String getLogicalWarehouseName() {
        return logicalWarehouseName;
    }


    public void setOutItemNum(BigDecimal outItemNum) {
        this.outItemNum = outItemNum;
    }

    public BigDecimal getOutItemNum() {
        return outItemNum;
    }


    public void setJoinBoxNum(BigDecimal joinBoxNum) {
        this.joinBoxNum = joinBoxNum;
    }

    public BigDecimal getJoinBoxNum() {
        return joinBoxNum;
    }


    public void setBoxNum(BigDecimal boxNum) {
        this.boxNum = boxNum;
    }

    public BigDecimal getBoxNum() {
        return boxNum;
    }


    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getWeight() {
        return weight;
    }


    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }


    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public String getChannelWarehouseCode() {
        return channelWarehouseCode;
    }


    public void setOriginalOrderItemId(Long originalOrderItemId) {
        this.originalOrderItemId = originalOrderItemId;
    }

    public Long getOriginalOrderItemId() {
        return originalOrderItemId;
    }


    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }


    /**
     * The value is stored as given. See the field note for the division that produces it.
     */
    public void setTransactionPrice(BigDecimal transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public BigDecimal getTransactionPrice() {
        return transactionPrice;
    }


    public void setLineAmount(BigDecimal lineAmount) {
        this.lineAmount = lineAmount;
    }

    public BigDecimal getLineAmount() {
        return lineAmount;
    }


    public void setLinkSourceResultItemId(Long linkSourceResultItemId) {
        this.linkSourceResultItemId = linkSourceResultItemId;
    }

    public Long getLinkSourceResultItemId() {
        return linkSourceResultItemId;
    }


    public void setDeliveryItemBatchNo(String deliveryItemBatchNo) {
        this.deliveryItemBatchNo = deliveryItemBatchNo;
    }

    public String getDeliveryItemBatchNo() {
        return deliveryItemBatchNo;
    }


    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }


    public void setItemAttr(String itemAttr) {
        this.itemAttr = itemAttr;
    }

    public String getItemAttr() {
        return itemAttr;
    }


    public void setFreightCost(BigDecimal freightCost) {
        this.freightCost = freightCost;
    }

    public BigDecimal getFreightCost() {
        return freightCost;
    }


    public void setUseIntegral(BigDecimal useIntegral) {
        this.useIntegral = useIntegral;
    }

    public BigDecimal getUseIntegral() {
        return useIntegral;
    }


    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }


    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return platformDiscountAmount;
    }


    public void setGoodsDiscountAmount(BigDecimal goodsDiscountAmount) {
        this.goodsDiscountAmount = goodsDiscountAmount;
    }

    public BigDecimal getGoodsDiscountAmount() {
        return goodsDiscountAmount;
    }


    public void setShareDiscountAmount(BigDecimal shareDiscountAmount) {
        this.shareDiscountAmount = shareDiscountAmount;
    }

    public BigDecimal getShareDiscountAmount() {
        return shareDiscountAmount;
    }


    public void setPlatformAdjustAmount(BigDecimal platformAdjustAmount) {
        this.platformAdjustAmount = platformAdjustAmount;
    }

    public BigDecimal getPlatformAdjustAmount() {
        return platformAdjustAmount;
    }


    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }


    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return orderTotalAmount;
    }


    public void setPlatformRefundStatus(String platformRefundStatus) {
        this.platformRefundStatus = platformRefundStatus;
    }

    public String getPlatformRefundStatus() {
        return platformRefundStatus;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }


    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }


    /**
     * getIsOrigin and setIsOrigin give the bean property isOrigin. Because the type is a boxed
     * Integer rather than boolean, the is-prefixed getter convention does not apply, and the
     * documented 0/1 values are not checked.
     */
    public void setIsOrigin(Integer isOrigin) {
        this.isOrigin = isOrigin;
    }

    public Integer getIsOrigin() {
        return isOrigin;
    }


    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Integer getGiftType() {
        return giftType;
    }


    public void setHsCustomerCode(String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    public String getHsCustomerCode() {
        return hsCustomerCode;
    }


    public void setHsCustomerName(String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
    }

    public String getHsCustomerName() {
        return hsCustomerName;
    }


    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreCode() {
        return storeCode;
    }


    public void setLogisticsCompanyCode(String logisticsCompanyCode) {
        this.logisticsCompanyCode = logisticsCompanyCode;
    }

    public String getLogisticsCompanyCode() {
        return logisticsCompanyCode;
    }


    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsCompany() {
        return logisticsCompany;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * taxCode is a String and taxRate a BigDecimal, with no lookup between them here, so a code
     * and a rate can disagree.
     */
    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public BigDecimal getLineTaxAmount() {
        return lineTaxAmount;
    }

    public void setLineTaxAmount(BigDecimal lineTaxAmount) {
        this.lineTaxAmount = lineTaxAmount;
    }

    public BigDecimal getSettleRate() {
        return settleRate;
    }

    public void setSettleRate(BigDecimal settleRate) {
        this.settleRate = settleRate;
    }

    public BigDecimal getSettleAmount() {
        return settleAmount;
    }

    public void setSettleAmount(BigDecimal settleAmount) {
        this.settleAmount = settleAmount;
    }
    /**
     * totalScore is a BigDecimal like the money fields, and it is not summed from the children in
     * subItemList.
     */
    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    public Long getMainOrderId() {
        return mainOrderId;
    }

    public void setMainOrderId(Long mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public Long getMainOrderItemId() {
        return mainOrderItemId;
    }

    public void setMainOrderItemId(Long mainOrderItemId) {
        this.mainOrderItemId = mainOrderItemId;
    }

    /**
     * No formula ties the eas-prefixed amounts to orderTotalAmount or discountAmount in this
     * class. Each getter returns exactly what its setter last stored, or null.
     */
    public BigDecimal getEasOrderTotalAmount() {
        return easOrderTotalAmount;
    }

    public void setEasOrderTotalAmount(BigDecimal easOrderTotalAmount) {
        this.easOrderTotalAmount = easOrderTotalAmount;
    }

    public BigDecimal getEasPromotionActivityAmount() {
        return easPromotionActivityAmount;
    }

    public void setEasPromotionActivityAmount(BigDecimal easPromotionActivityAmount) {
        this.easPromotionActivityAmount = easPromotionActivityAmount;
    }

    public BigDecimal getEasSaleRebateAmount() {
        return easSaleRebateAmount;
    }

    /**
     * To add a field, add its annotation on the field plus a getter and setter with matching
     * names, because nothing here generates accessors.
     */
    public void setEasSaleRebateAmount(BigDecimal easSaleRebateAmount) {
        this.easSaleRebateAmount = easSaleRebateAmount;
    }
}
