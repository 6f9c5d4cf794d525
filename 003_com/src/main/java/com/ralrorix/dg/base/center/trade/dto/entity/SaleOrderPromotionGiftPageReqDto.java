/*
 * Carries the filter values for a paged query over sales-order promotion gift lines. A caller
 * fills the fields it wants to match through the setters or the all-argument constructor, and the
 * getters hand the same values back unchanged. Every field is a wrapper or reference type, so a
 * filter that was never set reads as null rather than zero or an empty string. Paging state comes
 * from BasePageDto, which this class extends. Nothing here validates, converts or links one field
 * to another, so any combination of filters, including none, can be built.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 销售订单促销赠品明细表分页查询对象
 * </p>
 *
 */
@ApiModel(value = "SaleOrderPromotionGiftPageReqDto", description = "销售订单促销赠品明细表分页查询对象")
public class SaleOrderPromotionGiftPageReqDto extends BasePageDto{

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
    * 来源订单id
    */
    @ApiModelProperty(name = "formOrderId", value = "来源订单id")
    private Long formOrderId;

    /**
    * 来源订单商品行id
    */
    @ApiModelProperty(name = "formOrderItemId", value = "来源订单商品行id")
    private Long formOrderItemId;

    /**
    * 来源主订单id
    */
    @ApiModelProperty(name = "formMainOrderId", value = "来源主订单id")
    private Long formMainOrderId;

    /**
    * 来源主订单商品行id
    */
    @ApiModelProperty(name = "formMainOrderItemId", value = "来源主订单商品行id")
    private Long formMainOrderItemId;

    /**
    * 赠送后关联订单id
    */
    @ApiModelProperty(name = "linkMainOrderId", value = "赠送后关联订单id")
    private Long linkMainOrderId;

    /**
    * 赠送后关联订单商品行id
    */
    @ApiModelProperty(name = "linkMainOrderItemId", value = "赠送后关联订单商品行id")
    private Long linkMainOrderItemId;

    /**
    * 平台订单id
    */
    @ApiModelProperty(name = "platformOrderId", value = "平台订单id")
    private Long platformOrderId;

    /**
    * 平台订单号
    */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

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
    * 促销活动编码
    */
    @ApiModelProperty(name = "promotionActivityName", value = "促销活动编码")
    private String promotionActivityName;

    /**
    * 优惠金额
    */
    @ApiModelProperty(name = "discountAmount", value = "优惠金额")
    private BigDecimal discountAmount;

    /**
    * 活动赠品商品ID
    */
    @ApiModelProperty(name = "giftItemId", value = "活动赠品商品ID")
    private Long giftItemId;

    /**
    * 活动赠品商品名称
    */
    @ApiModelProperty(name = "giftItemName", value = "活动赠品商品名称")
    private String giftItemName;

    /**
    * 活动赠品商品编码
    */
    @ApiModelProperty(name = "giftItemCode", value = "活动赠品商品编码")
    private String giftItemCode;

    /**
    * 活动赠品商品类型
    */
    @ApiModelProperty(name = "giftItemType", value = "活动赠品商品类型")
    private String giftItemType;

    /**
    * 活动赠品商品数量
    */
    @ApiModelProperty(name = "giftItemNum", value = "活动赠品商品数量")
    private BigDecimal giftItemNum;

    /**
    * 活动赠品skuId
    */
    @ApiModelProperty(name = "giftSkuId", value = "活动赠品skuId")
    private Long giftSkuId;

    /**
    * 活动赠品sku编码
    */
    @ApiModelProperty(name = "giftSkuCode", value = "活动赠品sku编码")
    private String giftSkuCode;

	/**
	 * 设置 组织id
	 *
	 */
	public void setOrganizationId(final Long organizationId){
		// Stores the argument as given; passing null clears this filter instead of matching a zero
		// id.
		this.organizationId = organizationId;
	}

    /**
     * 设置 组织code
     */
    public void setOrganizationCode(final String organizationCode){
	    // Code and name are kept in separate fields and neither is looked up from the other, so a
	    // caller can set one, both or neither.
	    this.organizationCode = organizationCode;
    }

    /**
     * 设置 组织code
     */
    public void setOrganizationName(final String organizationName){
	    this.organizationName = organizationName;
    }

    /**
	 * 设置 来源订单id
	 *
	 */
	public void setFormOrderId(final Long formOrderId){
		// The form-order ids and the form-main-order ids are independent fields with no check that
		// the item id belongs to the order id, so each pair must be filled consistently by the
		// caller.
		this.formOrderId = formOrderId;
	}

	/**
	 * 设置 来源订单商品行id
	 *
	 */
	public void setFormOrderItemId(final Long formOrderItemId){
		this.formOrderItemId = formOrderItemId;
	}

	/**
	 * 设置 来源主订单id
	 *
	 */
	public void setFormMainOrderId(final Long formMainOrderId){
		this.formMainOrderId = formMainOrderId;
	}

	/**
	 * 设置 来源主订单商品行id
	 *
	 */
	public void setFormMainOrderItemId(final Long formMainOrderItemId){
		this.formMainOrderItemId = formMainOrderItemId;
	}

	/**
	 * 设置 赠送后关联订单id
	 *
	 */
	public void setLinkMainOrderId(final Long linkMainOrderId){
		// Link-order ids are stored apart from the form-order ids; setting one side never derives
		// or overwrites the other.
		this.linkMainOrderId = linkMainOrderId;
	}

	/**
	 * 设置 赠送后关联订单商品行id
	 *
	 */
	public void setLinkMainOrderItemId(final Long linkMainOrderItemId){
		this.linkMainOrderItemId = linkMainOrderItemId;
	}

	/**
	 * 设置 平台订单id
	 *
	 */
	public void setPlatformOrderId(final Long platformOrderId){
		this.platformOrderId = platformOrderId;
	}

	/**
	 * 设置 平台订单号
	 *
	 */
	public void setPlatformOrderNo(final String platformOrderNo){
		// The platform order number is a string kept beside the numeric platformOrderId; the two
		// are not cross-checked, so a query can filter on either form.
		this.platformOrderNo = platformOrderNo;
	}

	/**
	 * 设置 平台订单商品行唯一码
	 *
	 */
	public void setPlatformOrderItemNo(final String platformOrderItemNo){
		this.platformOrderItemNo = platformOrderItemNo;
	}

	/**
	 * 设置 促销活动编码
	 *
	 */
	public void setPromotionActivityCode(final String promotionActivityCode){
		// Activity code and activity name are set separately and are not required to agree.
		this.promotionActivityCode = promotionActivityCode;
	}

    /**
     * 设置 促销活动编码
     *
     */
    public void setPromotionActivityName(final String promotionActivityName){
        this.promotionActivityName = promotionActivityName;
    }

	/**
	 * 设置 优惠金额
	 *
	 */
	public void setDiscountAmount(final BigDecimal discountAmount){
		// BigDecimal is immutable, so keeping the caller's reference is enough. Scale is kept as
		// passed: 5 and 5.00 are not equal under equals, though compareTo treats them as the same
		// amount.
		this.discountAmount = discountAmount;
	}

	/**
	 * 设置 活动赠品商品ID
	 *
	 */
	public void setGiftItemId(final Long giftItemId){
		this.giftItemId = giftItemId;
	}

	/**
	 * 设置 活动赠品商品名称
	 *
	 */
	public void setGiftItemName(final String giftItemName){
		this.giftItemName = giftItemName;
	}

	/**
	 * 设置 活动赠品商品编码
	 *
	 */
	public void setGiftItemCode(final String giftItemCode){
		this.giftItemCode = giftItemCode;
	}

	/**
	 * 设置 活动赠品商品类型
	 *
	 */
	public void setGiftItemType(final String giftItemType){
		// The gift type is free text; no check here restricts it to a known set of values.
		this.giftItemType = giftItemType;
	}

	/**
	 * 设置 活动赠品商品数量
	 *
	 */
	public void setGiftItemNum(final BigDecimal giftItemNum){
		// The quantity is a BigDecimal rather than an integer type, so a fractional amount such as
		// 1.5 passes through unaltered.
		this.giftItemNum = giftItemNum;
	}

	/**
	 * 设置 活动赠品skuId
	 *
	 */
	public void setGiftSkuId(final Long giftSkuId){
		// SKU id and SKU code sit in separate fields and are not checked against each other.
		this.giftSkuId = giftSkuId;
	}

	/**
	 * 设置 活动赠品sku编码
	 *
	 */
	public void setGiftSkuCode(final String giftSkuCode){
		this.giftSkuCode = giftSkuCode;
	}

    /**
    * 获取 组织id
    */
    public Long getOrganizationId(){
		// Returns null when the filter was never set, and unboxing that into a primitive long
		// throws NullPointerException.
		return this.organizationId;
	}

    /**
     * 获取 组织code
     */
    public String getOrganizationCode(){
	    return this.organizationCode;
    }

    /**
     * 获取 组织code
     */
    public String getOrganizationName(){
	    return this.organizationName;
    }

    /**
     * 获取 来源订单id
     */
    public Long getFormOrderId(){
		return this.formOrderId;
	}

	/**
	 * 获取  来源订单商品行id
	 */
	public Long getFormOrderItemId(){
		return this.formOrderItemId;
	}

	/**
	 * 获取  来源主订单id
	 */
	public Long getFormMainOrderId(){
		return this.formMainOrderId;
	}

	/**
	 * 获取  来源主订单商品行id
	 */
	public Long getFormMainOrderItemId(){
		return this.formMainOrderItemId;
	}

	/**
	 * 获取  赠送后关联订单id
	 */
	public Long getLinkMainOrderId(){
		return this.linkMainOrderId;
	}

	/**
	 * 获取  赠送后关联订单商品行id
	 */
	public Long getLinkMainOrderItemId(){
		return this.linkMainOrderItemId;
	}

	/**
	 * 获取  平台订单id
	 */
	public Long getPlatformOrderId(){
		return this.platformOrderId;
	}

	/**
	 * 获取  平台订单号
	 */
	public String getPlatformOrderNo(){
		return this.platformOrderNo;
	}

	/**
	 * 获取  平台订单商品行唯一码
	 */
	public String getPlatformOrderItemNo(){
		// Returns the stored string unchanged, with no trimming or case change applied.
		return this.platformOrderItemNo;
	}

	/**
	 * 获取  促销活动编码
	 */
	public String getPromotionActivityCode(){
		return this.promotionActivityCode;
	}

    /**
     * 获取  促销活动编码
     */
    public String getPromotionActivityName(){
        return this.promotionActivityName;
    }

	/**
	 * 获取  优惠金额
	 */
	public BigDecimal getDiscountAmount(){
		// Returns the same BigDecimal instance that was stored, with its original scale.
		return this.discountAmount;
	}

	/**
	 * 获取  活动赠品商品ID
	 */
	public Long getGiftItemId(){
		return this.giftItemId;
	}

	/**
	 * 获取  活动赠品商品名称
	 */
	public String getGiftItemName(){
		return this.giftItemName;
	}

	/**
	 * 获取  活动赠品商品编码
	 */
	public String getGiftItemCode(){
		return this.giftItemCode;
	}

	/**
	 * 获取  活动赠品商品类型
	 */
	public String getGiftItemType(){
		return this.giftItemType;
	}

	/**
	 * 获取  活动赠品商品数量
	 */
	public BigDecimal getGiftItemNum(){
		// Returns the stored quantity as is, which may be null or carry any scale the caller gave
		// it.
		return this.giftItemNum;
	}

	/**
	 * 获取  活动赠品skuId
	 */
	public Long getGiftSkuId(){
		return this.giftSkuId;
	}

	/**
	 * 获取  活动赠品sku编码
	 */
	public String getGiftSkuCode(){
		return this.giftSkuCode;
	}

    /**
     * 默认构造器
     */
    public SaleOrderPromotionGiftPageReqDto() {
    }

    /**
     * Assigns all 22 fields from parameters in declaration order and leaves the paging state as
     * the implicit no-argument super constructor sets it. Ten parameters are Long, ten are String
     * and two are BigDecimal, and many of them sit next to one another. Swapping two of the same
     * type, for example formOrderId and formOrderItemId, still compiles and silently stores each
     * value in the other's field, so callers must keep to this exact order.
     */
    public SaleOrderPromotionGiftPageReqDto(final Long organizationId, final String organizationCode, final String organizationName, final Long formOrderId, final Long formOrderItemId, final Long formMainOrderId, final Long formMainOrderItemId, final Long linkMainOrderId, final Long linkMainOrderItemId, final Long platformOrderId, final String platformOrderNo, final String platformOrderItemNo, final String promotionActivityCode, final String promotionActivityName, final BigDecimal discountAmount, final Long giftItemId, final String giftItemName, final String giftItemCode, final String giftItemType, final BigDecimal giftItemNum, final Long giftSkuId, final String giftSkuCode) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.formOrderId = formOrderId;
        this.formOrderItemId = formOrderItemId;
        this.formMainOrderId = formMainOrderId;
        this.formMainOrderItemId = formMainOrderItemId;
        this.linkMainOrderId = linkMainOrderId;
        this.linkMainOrderItemId = linkMainOrderItemId;
        this.platformOrderId = platformOrderId;
        this.platformOrderNo = platformOrderNo;
        this.platformOrderItemNo = platformOrderItemNo;
        this.promotionActivityCode = promotionActivityCode;
        this.promotionActivityName = promotionActivityName;
        this.discountAmount = discountAmount;
        this.giftItemId = giftItemId;
        this.giftItemName = giftItemName;
        this.giftItemCode = giftItemCode;
        this.giftItemType = giftItemType;
        this.giftItemNum = giftItemNum;
        this.giftSkuId = giftSkuId;
        this.giftSkuCode = giftSkuCode;
    }
}
