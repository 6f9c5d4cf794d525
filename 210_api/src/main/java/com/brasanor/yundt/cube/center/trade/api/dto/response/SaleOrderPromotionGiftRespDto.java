/*
 * Carries one promotion-gift line of a sales order as a mutable bean. It ties the gift to its
 * source order and order line, to the source main order and its line, to the main order and line
 * it is linked to after the gift is given, and to the platform order and line code. It then
 * records the promotion, the discount, and the gift item and SKU with its quantity. Each private
 * field is reached only through its own getter and setter, which store values unchecked, so all
 * fields start null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The Swagger model name is the class name written as a string; beyond BaseRespDto the class holds
 * only fields and plain accessors.
 */
@ApiModel(value = "SaleOrderPromotionGiftRespDto", description = "销售订单促销赠品明细表Eo对象")
public class SaleOrderPromotionGiftRespDto extends BaseRespDto {

    /**主键id*/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**组织id*/
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**组织code*/
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**组织名称*/
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    /**来源订单id*/
    @ApiModelProperty(name = "formOrderId", value = "来源订单id")
    private Long formOrderId;

    /**来源订单商品行id*/
    @ApiModelProperty(name = "formOrderItemId", value = "来源订单商品行id")
    private Long formOrderItemId;

    /**来源主订单id*/
    @ApiModelProperty(name = "formMainOrderId", value = "来源主订单id")
    private Long formMainOrderId;

    /**来源主订单商品行id*/
    @ApiModelProperty(name = "formMainOrderItemId", value = "来源主订单商品行id")
    private Long formMainOrderItemId;

    /**赠送后关联订单id*/
    @ApiModelProperty(name = "linkMainOrderId", value = "赠送后关联订单id")
    private Long linkMainOrderId;

    /**赠送后关联订单商品行id*/
    @ApiModelProperty(name = "linkMainOrderItemId", value = "赠送后关联订单商品行id")
    private Long linkMainOrderItemId;

    /**平台订单id*/
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**平台订单号*/
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**平台订单商品行唯一码*/
    @ApiModelProperty(name = "platformOrderItemNo", value = "平台订单商品行唯一码")
    private String platformOrderItemNo;

    /**促销活动编码*/
    @ApiModelProperty(name = "promotionActivityCode", value = "促销活动编码")
    private String promotionActivityCode;

    /**促销活动名称*/
    @ApiModelProperty(name = "promotionActivityName", value = "促销活动编码")
    private String promotionActivityName;

    /**优惠金额*/
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**活动赠品商品ID*/
    @ApiModelProperty(name = "giftItemId", value = "活动赠品商品ID")
    private Long giftItemId;

    /**活动赠品商品名称*/
    @ApiModelProperty(name = "giftItemName", value = "活动赠品商品名称")
    private String giftItemName;

    /**活动赠品商品编码*/
    @ApiModelProperty(name = "giftItemCode", value = "活动赠品商品编码")
    private String giftItemCode;

    /**活动赠品商品类型*/
    @ApiModelProperty(name = "giftItemType", value = "活动赠品商品类型")
    private String giftItemType;

    /**活动赠品商品数量*/
    @ApiModelProperty(name = "giftItemNum", value = "活动赠品商品数量")
    private BigDecimal giftItemNum;

    /**活动赠品skuId*/
    @ApiModelProperty(name = "giftSkuId", value = "活动赠品skuId")
    private Long giftSkuId;

    /**活动赠品sku编码*/
    @ApiModelProperty(name = "giftSkuCode", value = "活动赠品sku编码")
    private String giftSkuCode;

    /**
     * id is a boxed Long, so an unsaved gift line reports null here, and unboxing that result into
     * a long throws NullPointerException.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * The organization id, code and name are three separate fields; nothing derives one from
     * another or keeps them consistent.
     */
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

    /**
     * The form-prefixed ids name the source order and its line, as their annotations state; the
     * order pair and the main-order pair below are stored separately, so a caller that needs the
     * main order must read formMainOrderId, not formOrderId.
     */
    public void setFormOrderId(Long formOrderId) {
        this.formOrderId = formOrderId;
    }

    public Long getFormOrderId() {
        return formOrderId;
    }

    public void setFormOrderItemId(Long formOrderItemId) {
        this.formOrderItemId = formOrderItemId;
    }

    public Long getFormOrderItemId() {
        return formOrderItemId;
    }

    public void setFormMainOrderId(Long formMainOrderId) {
        this.formMainOrderId = formMainOrderId;
    }

    public Long getFormMainOrderId() {
        return formMainOrderId;
    }

    public void setFormMainOrderItemId(Long formMainOrderItemId) {
        this.formMainOrderItemId = formMainOrderItemId;
    }

    public Long getFormMainOrderItemId() {
        return formMainOrderItemId;
    }

    /**
     * The link-prefixed pair records the main order and line the gift is attached to after being
     * given, so one gift record can reference up to three different orders and callers must pick
     * the pair that fits their step.
     */
    public void setLinkMainOrderId(Long linkMainOrderId) {
        this.linkMainOrderId = linkMainOrderId;
    }

    public Long getLinkMainOrderId() {
        return linkMainOrderId;
    }

    public void setLinkMainOrderItemId(Long linkMainOrderItemId) {
        this.linkMainOrderItemId = linkMainOrderItemId;
    }

    public Long getLinkMainOrderItemId() {
        return linkMainOrderItemId;
    }

    /**
     * platformOrderId is a Long while platformOrderNo and platformOrderItemNo are strings, so the
     * platform line is identified by a code string, not by a numeric id.
     */
    public void setPlatformOrderId(Long platformOrderId) {
        this.platformOrderId = platformOrderId;
    }

    public Long getPlatformOrderId() {
        return platformOrderId;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public void setPlatformOrderItemNo(String platformOrderItemNo) {
        this.platformOrderItemNo = platformOrderItemNo;
    }

    public String getPlatformOrderItemNo() {
        return platformOrderItemNo;
    }

    /**
     * The promotion code and name are stored independently; setting the code never fills in or
     * checks the name.
     */
    public void setPromotionActivityCode(String promotionActivityCode) {
        this.promotionActivityCode = promotionActivityCode;
    }

    public String getPromotionActivityCode() {
        return promotionActivityCode;
    }

    public void setPromotionActivityName(String promotionActivityName) {
        this.promotionActivityName = promotionActivityName;
    }

    public String getPromotionActivityName() {
        return promotionActivityName;
    }

    /**
     * discountAmount keeps the scale it was given, so 5 and 5.00 differ under BigDecimal.equals
     * though compareTo returns 0 for them.
     */
    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    /**
     * The gift item is described by id, name, code and type, each set on its own, so a record may
     * carry an id with no matching name.
     */
    public void setGiftItemId(Long giftItemId) {
        this.giftItemId = giftItemId;
    }

    public Long getGiftItemId() {
        return giftItemId;
    }

    public void setGiftItemName(String giftItemName) {
        this.giftItemName = giftItemName;
    }

    public String getGiftItemName() {
        return giftItemName;
    }

    public void setGiftItemCode(String giftItemCode) {
        this.giftItemCode = giftItemCode;
    }

    public String getGiftItemCode() {
        return giftItemCode;
    }

    public void setGiftItemType(String giftItemType) {
        this.giftItemType = giftItemType;
    }

    public String getGiftItemType() {
        return giftItemType;
    }

    /**
     * giftItemNum is a BigDecimal rather than an integer, so fractional quantities such as 0.5 can
     * be stored; intValue() would silently turn 0.5 into 0, while intValueExact() throws
     * ArithmeticException.
     */
    public void setGiftItemNum(BigDecimal giftItemNum) {
        this.giftItemNum = giftItemNum;
    }

    public BigDecimal getGiftItemNum() {
        return giftItemNum;
    }

    /**
     * The SKU id and code sit beside giftItemId as a separate identity, so a gift can name both
     * its item and its specific SKU.
     */
    public void setGiftSkuId(Long giftSkuId) {
        this.giftSkuId = giftSkuId;
    }

    public Long getGiftSkuId() {
        return giftSkuId;
    }

    public void setGiftSkuCode(String giftSkuCode) {
        this.giftSkuCode = giftSkuCode;
    }

    public String getGiftSkuCode() {
        return giftSkuCode;
    }
}
