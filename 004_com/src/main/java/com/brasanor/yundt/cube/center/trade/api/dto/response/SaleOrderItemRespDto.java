/*
 * Carries one sales-order product line back to API callers as a plain data holder: each field is a
 * nullable wrapper or String with a matching getter and setter, and no setter validates, converts
 * or derives anything. Swagger annotations on the fields feed the generated API documentation, and
 * the accessor pairs follow JavaBean naming, which lets bean-based serializers map them to
 * properties. Money, quantity, weight and rate values are BigDecimal and are stored exactly as
 * supplied, so scale and rounding are whatever the caller chose. No field is computed from another
 * inside this class, so the code that fills it must keep line, tax and discount totals consistent.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 销售订单商品明细表Eo对象
 * </p>
 *
 */
@ApiModel(value = "SaleOrderItemRespDto", description = "销售订单商品明细表Eo对象")
public class SaleOrderItemRespDto extends BaseRespDto {

    /**
     * Held as a wrapper Long, so an unset identifier reads back as null rather than zero, and
     * getId hands it back unchanged.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;
    /**
     * The class keeps no rule tying this id to mainOrderId, mainOrderItemId or originalOrderItemId
     * further down, so a caller linking a split line to its source must set each of them itself.
     */
    @ApiModelProperty(name = "orderId", value = "订单id")
    private Long orderId;
    /**
     * 运单号
     */
    @ApiModelProperty(name = "invoiceNo", value = "运单号")
    private String invoiceNo;
    /**
     * 平台订单商品行唯一码
     */
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;
    /**
     * 促销活动编码
     */
    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;
    /**
     * 套餐ID
     */
    @ApiModelProperty(name = "packId", value = "套餐ID")
    private String packId;
    /**
     * 组合商品ID
     */
    @ApiModelProperty(name = "groupItemId", value = "组合商品ID")
    private Long groupItemId;
    /**
     * 组合商品名称
     */
    @ApiModelProperty(name = "groupItemName", value = "组合商品名称")
    private String groupItemName;
    /**
     * 组合商品成交价
     */
    @ApiModelProperty(name = "groupItemPayAmount", value = "组合商品成交价")
    private BigDecimal groupItemPayAmount;
    /**
     * 组合商品优惠金额
     */
    @ApiModelProperty(name = "groupItemDiscountAmount", value = "组合商品优惠金额")
    private BigDecimal groupItemDiscountAmount;
    /**
     * 图片地址URL
     */
    @ApiModelProperty(name = "imgUrl", value = "图片地址URL")
    private String imgUrl;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    /**
     * 商品ID
     */
    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    /**
     * 商品数量
     */
    @ApiModelProperty(name = "itemNum", value = "商品数量")
    private BigDecimal itemNum;
    /**
     * 单价
     */
    @ApiModelProperty(name = "price", value = "单价")
    private BigDecimal price;
    /**
     * skuId
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * 规格名称
     */
    @ApiModelProperty(name = "skuName", value = "规格名称")
    private String skuName;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * RDC信息
     */
    @ApiModelProperty(name = "rdc", value = "RDC信息")
    private String rdc;
    /**
     * 体积 单位(m³)
     */
    @ApiModelProperty(name = "volume", value = "体积 单位(m³)")
    private BigDecimal volume;
    /**
     * 是否赠品：0否，1是
     */
    @ApiModelProperty(name = "gift", value = "是否赠品：0否，1是")
    private Integer gift;
    /**
     * 是否积分商品:0否，1是
     */
    @ApiModelProperty(name = "integral", value = "是否积分商品:0否，1是")
    private Integer integral;
    /**
     * 逻辑仓主键ID
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓主键ID")
    private Long logicalWarehouseId;
    /**
     * 逻辑仓编码
     */
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓编码")
    private String logicalWarehouseCode;
    /**
     * 逻辑仓名称
     */
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;

    /**
     * Held as BigDecimal like itemNum, so fractional quantities pass through unchanged; nothing
     * here compares it with itemNum or caps it by it.
     */
    @ApiModelProperty(name = "outItemNum", value = "")
    private BigDecimal outItemNum;
    /**
     * 拼箱数(已作废)
     */
    @ApiModelProperty(name = "joinBoxNum", value = "拼箱数(已作废)")
    private BigDecimal joinBoxNum;
    /**
     * 总箱数(已作废)
     */
    @ApiModelProperty(name = "boxNum", value = "总箱数(已作废)")
    private BigDecimal boxNum;
    /**
     * 重量（kg）
     */
    @ApiModelProperty(name = "weight", value = "重量（kg）")
    private BigDecimal weight;
    /**
     * 重量单位
     */
    @ApiModelProperty(name = "weightUnit", value = "重量单位")
    private String weightUnit;

    /**
     * 渠道仓code
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    /**
     * 拆单时，来源的订单商品id
     */
    @ApiModelProperty(name = "originalOrderItemId", value = "拆单时，来源的订单商品id")
    private Long originalOrderItemId;

    /**
     * 主订单id
     */
    @ApiModelProperty(name = "mainOrderId",value="主订单id")
    private Long mainOrderId;

    /**
     * 主订单商品行id
     */
    @ApiModelProperty(name = "mainOrderItemId",value="主订单商品行id")
    private Long mainOrderItemId;

    /**
     * Kept apart from price and transactionPrice; the three are independent fields, and setting
     * one never updates the others.
     */
    @ApiModelProperty(name = "salePrice", value = "产品销售单价(含税单价)")
    private BigDecimal salePrice;
    /**
     * Not computed here despite the formula in its annotation: the filler must divide, for example
     * an amount of 90.00 over itemNum 3 gives 30.00, and must choose its own rounding, because a
     * plain BigDecimal divide of 100 by 3 has no exact result and throws.
     */
    @ApiModelProperty(name = "transactionPrice", value = "成交单价：计算公式=成交金额/数量")
    private BigDecimal transactionPrice;

    /**
     * Stored as supplied; a line with price 10.00 and itemNum 3 carries 30.00 only if the caller
     * computed and set it, since no getter here multiplies fields.
     */
    @ApiModelProperty(name = "lineAmount", value = "行金额(税价合计)")
    private BigDecimal lineAmount;

    /**
     * Only the numeric id is kept, not the sourcing result object, and it stays null whenever the
     * caller leaves it unset.
     */
    @ApiModelProperty(name = "linkSourceResultItemId", value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;
    /**
     * Set independently of batchNo above, so the two batch strings need not match and neither is
     * copied into the other.
     */
    @ApiModelProperty(name = "deliveryItemBatchNo", value = "发货商品批次号")
    private String deliveryItemBatchNo;

    /**
     * 商品类型
     */
    @ApiModelProperty(name = "type", value = "商品类型")
    private String type;

    /**
     * 商品业务类型
     */
    @ApiModelProperty(name = "itemAttr", value = "商品业务类型")
    private String itemAttr;
    /**
     * 运费
     */
    @ApiModelProperty(name = "freightCost",value="运费")
    private BigDecimal freightCost;

    /**
     * 使用积分
     */
    @ApiModelProperty(name = "useIntegral",value="使用积分")
    private BigDecimal useIntegral;
    /**
     * 优惠金额
     */
    @ApiModelProperty(name = "discountAmount",value="优惠金额")
    private BigDecimal discountAmount;
    /**
     * 平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）
     */
    @ApiModelProperty(name = "platformDiscountAmount",value="平台优惠金额:平台承担，由主表的平台优惠金额进行分摊计算（以商品单价*数量-商品优惠金额为基数进行平摊）")
    private BigDecimal platformDiscountAmount;
    /**
     * 商品优惠金额:商家承担
     */
    @ApiModelProperty(name = "goodsDiscountAmount",value="商品优惠金额:商家承担")
    private BigDecimal goodsDiscountAmount;
    /**
     * 平摊优惠金额
     */
    @ApiModelProperty(name = "shareDiscountAmount",value="平摊优惠金额")
    private BigDecimal shareDiscountAmount;
    /**
     * 平台调整金额
     */
    @ApiModelProperty(name = "platformAdjustAmount",value="平台调整金额")
    private BigDecimal platformAdjustAmount;
    /**
     * 支付金额
     */
    @ApiModelProperty(name = "payAmount",value="支付金额")
    private BigDecimal payAmount;
    /**
     * 拆分订单-应付金额
     */
    @ApiModelProperty(name = "orderTotalAmount",value="拆分订单-应付金额")
    private BigDecimal orderTotalAmount;

    /**
     * 平台退款状态
     */
    @ApiModelProperty(name = "platformRefundStatus",value="平台退款状态")
    private String platformRefundStatus;

    /**
     * 商品行状态
     */
    @ApiModelProperty(name = "status",value="商品行状态")
    private String status;

    /**
     * 商品行退款状态
     */
    @ApiModelProperty(name = "refundStatus",value="商品行退款状态")
    private String refundStatus;

    /**
     * 是否原单
     * 0-否
     * 1-是
     */
    @ApiModelProperty(name = "isOrigin",value="是否原单 0-否 1-是")
    private Integer isOrigin;

    /**
     * 赠品类型：1-中台自动赠品  2-平台赠品 3-中台手工赠品
     */
    @ApiModelProperty(name="giftType",value="赠品类型：1-中台自动赠品 2-平台赠品 3-中台手工赠品")
    private Integer giftType;

    /**
     * Code and name are separate strings with separate setters, so updating only one of them
     * leaves the pair describing different customers.
     */
    @ApiModelProperty(name="hsCustomerCode",value="核算客户编码")
    private String hsCustomerCode;
    @ApiModelProperty(name="hsCustomerName",value="核算客户名称")
    private String hsCustomerName;
    /**
     * Independent of logicalWarehouseCode and channelWarehouseCode; each warehouse code is its own
     * field, and nothing cross-checks them.
     */
    @ApiModelProperty(name="storeCode",value="发货仓库编码")
    private String storeCode;

    /**
     * Paired with logisticsCompany below, but the two are set separately and can drift apart in
     * the same way as the customer code and name.
     */
    @ApiModelProperty(name="logisticsCompanyCode",value="快递公司编码")
    private String logisticsCompanyCode;
    @ApiModelProperty(name="logisticsCompany",value="快递名称")
    private String logisticsCompany;

    /**
     * 税码
     */
    @ApiModelProperty(name="taxCode",value="税码")
    private String taxCode;
    /**
     * 税率
     */
    @ApiModelProperty(name="taxRate",value="税率")
    private BigDecimal taxRate;
    /**
     * 行税额
     */
    @ApiModelProperty(name="lineTaxAmount",value="行税额")
    private BigDecimal lineTaxAmount;

    /**
     * 扣率
     */
    @ApiModelProperty(name="settleRate",value="扣率")
    private BigDecimal settleRate;
    /**
     * 折扣额
     */
    @ApiModelProperty(name="settleAmount",value="折扣额")
    private BigDecimal settleAmount;

    /**
     * 积分值
     */
    @ApiModelProperty(name="totalScore",value="积分值")
    private BigDecimal totalScore;

    /**
     * 索赔单价
     */
    @ApiModelProperty(name = "claimPrice", value = "索赔单价")
    private BigDecimal claimPrice;

    /**
     * Returns the stored reference itself; BigDecimal is immutable, so a caller cannot change this
     * line's value through the returned object.
     */
    public BigDecimal getClaimPrice() {
        return claimPrice;
    }

    /**
     * Accepts null, zero and negative values alike, since no range check is made before storing.
     */
    public void setClaimPrice(BigDecimal claimPrice) {
        this.claimPrice = claimPrice;
    }

    /**
     * Overwrites the id with no check, so passing null clears it.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * Organization id, code and name each have their own setter, and nothing keeps the three
     * pointing at the same organization.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    /**
     * Stores the order link as given; no lookup confirms that the order exists.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    /**
     * Any string, including an empty one, is stored; the format of the number is not checked.
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceNo() {
        return this.invoiceNo;
    }

    /**
     * Uniqueness of this value is not enforced by the class, because two instances can hold the
     * same string.
     */
    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo() {
        return this.platformOrderItemNo;
    }

    public void setPromotionActivityCode(String promotionActivityCode) {
        this.promotionActivityCode = promotionActivityCode;
    }

    public String getPromotionActivityCode() {
        return this.promotionActivityCode;
    }

    /**
     * Takes a String while groupItemId takes a Long, so a numeric pack id must be turned into text
     * by the caller.
     */
    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackId() {
        return this.packId;
    }

    /**
     * The four group fields are set independently, and the group pay and discount amounts are not
     * summed from per-line amounts here.
     */
    public void setGroupItemId(Long groupItemId) {
        this.groupItemId = groupItemId;
    }

    public Long getGroupItemId() {
        return this.groupItemId;
    }

    public void setGroupItemName(String groupItemName) {
        this.groupItemName = groupItemName;
    }

    public String getGroupItemName() {
        return this.groupItemName;
    }

    /**
     * Stored as supplied, with no relation enforced to payAmount or to the group discount amount.
     */
    public void setGroupItemPayAmount(BigDecimal groupItemPayAmount) {
        this.groupItemPayAmount = groupItemPayAmount;
    }

    public BigDecimal getGroupItemPayAmount() {
        return this.groupItemPayAmount;
    }

    public void setGroupItemDiscountAmount(BigDecimal groupItemDiscountAmount) {
        this.groupItemDiscountAmount = groupItemDiscountAmount;
    }

    public BigDecimal getGroupItemDiscountAmount() {
        return this.groupItemDiscountAmount;
    }

    /**
     * The URL string is stored unparsed, so a malformed value is returned as it was given.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return this.itemName;
    }

    /**
     * Item id and item code are separate fields; setting one does not look up or refresh the
     * other.
     */
    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * BigDecimal allows fractional and zero quantities, so any caller dividing an amount by this
     * value, as transactionPrice does, must deal with zero first.
     */
    public void setItemNum(BigDecimal itemNum) {
        this.itemNum = itemNum;
    }

    public BigDecimal getItemNum() {
        return this.itemNum;
    }

    /**
     * Unit price is stored without any scale change, so 10 and 10.00 remain distinct BigDecimal
     * values here.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    /**
     * SKU id, code and name are independent, just as the item fields are.
     */
    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuName() {
        return this.skuName;
    }

    /**
     * Plain string, not checked against deliveryItemBatchNo.
     */
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public void setRdc(String rdc) {
        this.rdc = rdc;
    }

    public String getRdc() {
        return this.rdc;
    }

    /**
     * No unit conversion happens; a volume known in litres must be converted before being set, for
     * example 500 litres as 0.5.
     */
    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public BigDecimal getVolume() {
        return this.volume;
    }

    /**
     * Any Integer is stored, so values other than 0 and 1, or null, pass through unchecked;
     * readers should compare with equals, since == on Integer compares references.
     */
    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getGift() {
        return this.gift;
    }

    /**
     * Same rules as the gift flag: unchecked Integer, and null when unset.
     */
    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getIntegral() {
        return this.integral;
    }

    /**
     * Logical warehouse id, code and name are set separately and are not kept in step with one
     * another.
     */
    public void setLogicalWarehouseId(Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    public Long getLogicalWarehouseId() {
        return this.logicalWarehouseId;
    }

    public void setLogicalWarehouseCode(String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public String getLogicalWarehouseCode() {
        return this.logicalWarehouseCode;
    }

    public void setLogicalWarehouseName(String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public String getLogicalWarehouseName() {
        return this.logicalWarehouseName;
    }

    /**
     * Stored as given; itemNum is left unchanged when this value moves.
     */
    public void setOutItemNum(BigDecimal outItemNum) {
        this.outItemNum = outItemNum;
    }

    public BigDecimal getOutItemNum() {
        return this.outItemNum;
    }

    public void setJoinBoxNum(BigDecimal joinBoxNum) {
        this.joinBoxNum = joinBoxNum;
    }

    public BigDecimal getJoinBoxNum() {
        return this.joinBoxNum;
    }

    public void setBoxNum(BigDecimal boxNum) {
        this.boxNum = boxNum;
    }

    public BigDecimal getBoxNum() {
        return this.boxNum;
    }

    /**
     * The number is not rescaled when weightUnit changes, so callers must keep the value and its
     * unit in agreement.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getWeightUnit() {
        return this.weightUnit;
    }

    /**
     * Free-form code with no link enforced to logicalWarehouseCode or storeCode.
     */
    public void setChannelWarehouseCode(String channelWarehouseCode) {
        this.channelWarehouseCode = channelWarehouseCode;
    }

    public String getChannelWarehouseCode() {
        return this.channelWarehouseCode;
    }

    /**
     * Stays null for a line that was never split, unless a caller sets it.
     */
    public void setOriginalOrderItemId(Long originalOrderItemId) {
        this.originalOrderItemId = originalOrderItemId;
    }

    public Long getOriginalOrderItemId() {
        return this.originalOrderItemId;
    }

    /**
     * Independent of price; neither setter copies into the other.
     */
    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public void setTransactionPrice(BigDecimal transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public BigDecimal getTransactionPrice() {
        return this.transactionPrice;
    }

    /**
     * Overwrites any previous total without recomputing it from price and itemNum.
     */
    public void setLineAmount(BigDecimal lineAmount) {
        this.lineAmount = lineAmount;
    }

    public BigDecimal getLineAmount() {
        return this.lineAmount;
    }

    public void setLinkSourceResultItemId(Long linkSourceResultItemId) {
        this.linkSourceResultItemId = linkSourceResultItemId;
    }

    public Long getLinkSourceResultItemId() {
        return this.linkSourceResultItemId;
    }

    public void setDeliveryItemBatchNo(String deliveryItemBatchNo) {
        this.deliveryItemBatchNo = deliveryItemBatchNo;
    }

    public String getDeliveryItemBatchNo() {
        return this.deliveryItemBatchNo;
    }

    /**
     * Free-form string; no fixed set of allowed values is checked.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setItemAttr(String itemAttr) {
        this.itemAttr = itemAttr;
    }

    public String getItemAttr() {
        return this.itemAttr;
    }

    /**
     * Freight is stored per line, and nothing here adds it into payAmount or lineAmount.
     */
    public void setFreightCost(BigDecimal freightCost) {
        this.freightCost = freightCost;
    }

    public BigDecimal getFreightCost() {
        return this.freightCost;
    }

    /**
     * Held apart from totalScore; the two point values are never reconciled here.
     */
    public void setUseIntegral(BigDecimal useIntegral) {
        this.useIntegral = useIntegral;
    }

    public BigDecimal getUseIntegral() {
        return this.useIntegral;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountAmount() {
        return this.discountAmount;
    }

    /**
     * Stores an already-allocated share: the base described on the field, price times quantity
     * minus the goods discount, is for example 10.00 × 2 − 4.00 = 16.00 for one line, but the
     * proportioning across lines happens in the caller.
     */
    public void setPlatformDiscountAmount(BigDecimal platformDiscountAmount) {
        this.platformDiscountAmount = platformDiscountAmount;
    }

    public BigDecimal getPlatformDiscountAmount() {
        return this.platformDiscountAmount;
    }

    public void setGoodsDiscountAmount(BigDecimal goodsDiscountAmount) {
        this.goodsDiscountAmount = goodsDiscountAmount;
    }

    public BigDecimal getGoodsDiscountAmount() {
        return this.goodsDiscountAmount;
    }

    /**
     * Stored as given, and it is not summed from the other discount fields.
     */
    public void setShareDiscountAmount(BigDecimal shareDiscountAmount) {
        this.shareDiscountAmount = shareDiscountAmount;
    }

    public BigDecimal getShareDiscountAmount() {
        return this.shareDiscountAmount;
    }

    public void setPlatformAdjustAmount(BigDecimal platformAdjustAmount) {
        this.platformAdjustAmount = platformAdjustAmount;
    }

    public BigDecimal getPlatformAdjustAmount() {
        return this.platformAdjustAmount;
    }

    /**
     * Not reduced by discounts here; whatever net figure the caller computed is stored as it is.
     */
    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    /**
     * Held per line even though it describes a split-order total; the class does not sum it across
     * lines.
     */
    public void setOrderTotalAmount(BigDecimal orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public BigDecimal getOrderTotalAmount() {
        return this.orderTotalAmount;
    }

    /**
     * The three status fields are free-form strings, and any value the caller supplies is returned
     * unchanged.
     */
    public void setPlatformRefundStatus(String platformRefundStatus) {
        this.platformRefundStatus = platformRefundStatus;
    }

    public String getPlatformRefundStatus() {
        return this.platformRefundStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    /**
     * With the getter named getIsOrigin, bean-based serializers expose the property as isOrigin,
     * which matches the annotation name.
     */
    public void setIsOrigin(Integer isOrigin) {
        this.isOrigin = isOrigin;
    }

    public Integer getIsOrigin() {
        return this.isOrigin;
    }

    /**
     * Codes outside 1 to 3, or null, are stored without complaint.
     */
    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public Integer getGiftType() {
        return this.giftType;
    }

    public void setHsCustomerCode(String hsCustomerCode) {
        this.hsCustomerCode = hsCustomerCode;
    }

    public String getHsCustomerCode() {
        return this.hsCustomerCode;
    }

    public void setHsCustomerName(String hsCustomerName) {
        this.hsCustomerName = hsCustomerName;
    }

    public String getHsCustomerName() {
        return this.hsCustomerName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreCode() {
        return this.storeCode;
    }

    public void setLogisticsCompanyCode(String logisticsCompanyCode) {
        this.logisticsCompanyCode = logisticsCompanyCode;
    }

    public String getLogisticsCompanyCode() {
        return this.logisticsCompanyCode;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsCompany() {
        return this.logisticsCompany;
    }

    /**
     * The tax code is not validated against taxRate.
     */
    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * The rate is never applied here, so lineTaxAmount has to be computed and set by the caller.
     */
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

    /**
     * settleAmount is not derived from this rate, and each must be set on its own.
     */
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
     * Independent of useIntegral and of the integral flag; setting it changes neither.
     */
    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Both main-order ids are wrapper Longs that stay null until set, and nothing checks them
     * against orderId.
     */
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
}
