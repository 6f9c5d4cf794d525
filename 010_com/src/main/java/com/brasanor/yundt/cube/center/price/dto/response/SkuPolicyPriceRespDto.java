/*
 * A response object that carries the pricing of one SKU under a price policy, with its item, shop,
 * customer, supplier, brand and sales-company context. It holds values only: callers fill it
 * through the setters and read it back through the getters, and no method computes, checks or
 * links one field to another. Every field is an object type, so each starts as null until set, and
 * a null stays null on read. The Swagger annotations only describe the fields for generated API
 * documentation and do not change how values are stored.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.dto.es.PricePolicyEsSkuExtDto;
import com.brasanor.yundt.cube.center.price.dto.item.PriceItemSkuSectionRespDto;
import com.brasanor.yundt.cube.center.price.dto.vo.PriceDetailVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseVo, so anything BaseVo declares also travels with each instance. The fields below
 * are in no logical order, so related values such as the two price limits, or the two validity
 * dates, sit far apart.
 */
@ApiModel(value = "SkuPolicyPriceRespDto", description = "sku粒度价格政策信息")
public class SkuPolicyPriceRespDto extends BaseVo {
    /**
     * The upper bound is independent of skuLowerLimit. Nothing here makes sure the lower bound is
     * at or below the upper one, so a producer must keep that order itself.
     */
    @ApiModelProperty(name = "skuUpperLimit", value = "sku价盘上限")
    private BigDecimal skuUpperLimit;
    @ApiModelProperty(name = "supplierId", value = "supplierId")
    private Long supplierId;
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;
    /**
     * This list and skuPriceLimitListShow are set by separate setters and never derived from each
     * other. Updating one leaves the other as it was.
     */
    @ApiModelProperty(name = "skuPriceLimitList", value = "直接定价的区间数量价格限制")
    private List<PriceItemSkuSectionRespDto> skuPriceLimitList;
    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;
    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;
    /**
     * Holds a single PriceDetailVo, while pricePolicyEsSkuExtDtos below holds a list. The two are
     * set separately, and nothing ties this value to any element of that list.
     */
    @ApiModelProperty(name = "priceDetailVo", value = "匹配的政策")
    private PriceDetailVo priceDetailVo;
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
    @ApiModelProperty(name = "itemPic", value = "商品主图")
    private String itemPic;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "skuDealerBasePrice", value = "sku经销商基础价")
    private BigDecimal skuDealerBasePrice;
    /**
     * An Integer rather than a primitive, so null, meaning "not set", stays distinct from both
     * coded values. Compare it with equals rather than ==, since == on boxed Integers compares
     * references.
     */
    @ApiModelProperty(name = "giftBox", value = "商品礼盒，0-是，1-否")
    private Integer giftBox;
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;
    /**
     * A String, unlike the Long ids in the rest of this class. Code that joins it with other ids
     * must not assume it parses as a number.
     */
    @ApiModelProperty(name = "id", value = "序号id")
    private String id;
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
    @ApiModelProperty(name = "skuId", value = "skuid")
    private Long skuId;
    @ApiModelProperty(name = "supplierName", value = "供应商名称")
    private String supplierName;
    @ApiModelProperty(name = "priceLimitPolicyId", value = "价盘政策id")
    private Long priceLimitPolicyId;
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String brandName;
    @ApiModelProperty(name = "skubrandBasePrice", value = "sku品牌方基础价")
    private BigDecimal skubrandBasePrice;
    /**
     * Kept separate from the base, dealer and exchange prices. Setting this never changes them,
     * and setting them never changes it.
     */
    @ApiModelProperty(name = "supplyPrice", value = "供货价（通过取价规则获取到的最终价格）")
    private BigDecimal supplyPrice;
    @ApiModelProperty(name = "itemOrgName", value = "商品所属组织名字")
    private String itemOrgName;
    /**
     * Stored and returned as the exact list reference that was passed in, so later changes the
     * caller makes to that list also show through this object.
     */
    @ApiModelProperty(name = "pricePolicyEsSkuExtDtos", value = "sku价格政策dtoList")
    private List<PricePolicyEsSkuExtDto> pricePolicyEsSkuExtDtos;
    @ApiModelProperty(name = "saleCompanyId", value = "销售公司id")
    private Long saleCompanyId;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;
    @ApiModelProperty(name = "itemOrgId", value = "商品所属组织id")
    private Long itemOrgId;
    /**
     * BigDecimal equals() takes scale into account, so 10.0 and 10.00 are not equal. Use compareTo
     * when checking a price against this limit or against skuUpperLimit.
     */
    @ApiModelProperty(name = "skuLowerLimit", value = "sku价盘下限")
    private BigDecimal skuLowerLimit;
    /**
     * Boxed and unchecked, so any Integer, or null, can be stored here, not only the two codes the
     * annotation lists.
     */
    @ApiModelProperty(name = "controlType", value = "管控方式（0：管控1：提醒）")
    private Integer controlType;
    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;
    @ApiModelProperty(name = "skubrandExchangePrice", value = "sku品牌方换购价")
    private BigDecimal skubrandExchangePrice;
    @ApiModelProperty(name = "subType", value = "商品子类型##1-产品，2-赠品，3-物料")
    private Integer subType;
    @ApiModelProperty(name = "dirId", value = "商品类目")
    private Long dirId;
    @ApiModelProperty(name = "skuAttr", value = "sku规格值json")
    private String skuAttr;
    /**
     * A plain String kept next to skuPriceLimitList. Nothing in this class builds it from that
     * list, so whoever fills the list must also fill this text if it is to match.
     */
    @ApiModelProperty(name = "skuPriceLimitListShow", value = "直接定价的区间数量价格限制展示")
    private String skuPriceLimitListShow;
    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;
    /**
     * The last field. Like dirId, it is filled independently, so a name can be present while the
     * id is null, or the reverse.
     */
    @ApiModelProperty(
            name = "dirName",
            value = "商品类目名字"
    )
    private String dirName;

    /**
     * A public no-argument constructor leaves every field null. It lets code that builds JavaBeans
     * by reflection create an instance and then fill it through the setters.
     */
    public SkuPolicyPriceRespDto() {
    }

    /**
     * Each setter assigns its argument directly, with no null check, range check or copy. Passing
     * null clears a field, and calling the same setter twice keeps only the last value.
     */
    public void setSkuUpperLimit(final BigDecimal skuUpperLimit) {
        this.skuUpperLimit = skuUpperLimit;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * The Date is stored as given, not copied. Because Date is mutable, a caller that later
     * changes its own Date object also changes the effective time seen here.
     */
    public void setEffectiveTime(final Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    /**
     * Keeps the caller's list itself. Adding or removing elements through either reference changes
     * what getSkuPriceLimitList returns.
     */
    public void setSkuPriceLimitList(final List<PriceItemSkuSectionRespDto> skuPriceLimitList) {
        this.skuPriceLimitList = skuPriceLimitList;
    }

    /**
     * Stored independently of effectiveTime. No check places the invalid time after the effective
     * time.
     */
    public void setInvalidTime(final Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setPriceDetailVo(final PriceDetailVo priceDetailVo) {
        this.priceDetailVo = priceDetailVo;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setItemPic(final String itemPic) {
        this.itemPic = itemPic;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setSkuDealerBasePrice(final BigDecimal skuDealerBasePrice) {
        this.skuDealerBasePrice = skuDealerBasePrice;
    }

    public void setGiftBox(final Integer giftBox) {
        this.giftBox = giftBox;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPriceLimitPolicyId(final Long priceLimitPolicyId) {
        this.priceLimitPolicyId = priceLimitPolicyId;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setSkubrandBasePrice(final BigDecimal skubrandBasePrice) {
        this.skubrandBasePrice = skubrandBasePrice;
    }

    public void setSupplyPrice(final BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public void setItemOrgName(final String itemOrgName) {
        this.itemOrgName = itemOrgName;
    }

    /**
     * Like the other list setter, this keeps the reference. Passing an empty list and passing null
     * give different results when the list is read back.
     */
    public void setPricePolicyEsSkuExtDtos(final List<PricePolicyEsSkuExtDto> pricePolicyEsSkuExtDtos) {
        this.pricePolicyEsSkuExtDtos = pricePolicyEsSkuExtDtos;
    }

    public void setSaleCompanyId(final Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setSaleCompanyName(final String saleCompanyName) {
        this.saleCompanyName = saleCompanyName;
    }

    public void setItemOrgId(final Long itemOrgId) {
        this.itemOrgId = itemOrgId;
    }

    public void setSkuLowerLimit(final BigDecimal skuLowerLimit) {
        this.skuLowerLimit = skuLowerLimit;
    }

    public void setControlType(final Integer controlType) {
        this.controlType = controlType;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setSkubrandExchangePrice(final BigDecimal skubrandExchangePrice) {
        this.skubrandExchangePrice = skubrandExchangePrice;
    }

    public void setSubType(final Integer subType) {
        this.subType = subType;
    }

    public void setDirId(final Long dirId) {
        this.dirId = dirId;
    }

    public void setSkuAttr(final String skuAttr) {
        this.skuAttr = skuAttr;
    }

    public void setSkuPriceLimitListShow(final String skuPriceLimitListShow) {
        this.skuPriceLimitListShow = skuPriceLimitListShow;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setDirName(final String dirName) {
        this.dirName = dirName;
    }

    /**
     * Each getter returns the stored value directly, so a mutable one, a Date or a List, can be
     * changed by the reader, and the change shows up in this object.
     */
    public BigDecimal getSkuUpperLimit() {
        return this.skuUpperLimit;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public Date getEffectiveTime() {
        return this.effectiveTime;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getShopName() {
        return this.shopName;
    }

    /**
     * Returns the same list instance that was set, not a copy. This is null if the list was never
     * set.
     */
    public List<PriceItemSkuSectionRespDto> getSkuPriceLimitList() {
        return this.skuPriceLimitList;
    }

    public Date getInvalidTime() {
        return this.invalidTime;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public PriceDetailVo getPriceDetailVo() {
        return this.priceDetailVo;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemPic() {
        return this.itemPic;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public BigDecimal getSkuDealerBasePrice() {
        return this.skuDealerBasePrice;
    }

    public Integer getGiftBox() {
        return this.giftBox;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getId() {
        return this.id;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPriceLimitPolicyId() {
        return this.priceLimitPolicyId;
    }

    public String getBrandName() {
        return this.brandName;
    }

    /**
     * Under JavaBeans naming, this getter exposes a property called skubrandBasePrice, with a
     * lowercase b in "brand". Renaming the method would change the property name that bean-based
     * tools see.
     */
    public BigDecimal getSkubrandBasePrice() {
        return this.skubrandBasePrice;
    }

    public BigDecimal getSupplyPrice() {
        return this.supplyPrice;
    }

    public String getItemOrgName() {
        return this.itemOrgName;
    }

    public List<PricePolicyEsSkuExtDto> getPricePolicyEsSkuExtDtos() {
        return this.pricePolicyEsSkuExtDtos;
    }

    public Long getSaleCompanyId() {
        return this.saleCompanyId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getSaleCompanyName() {
        return this.saleCompanyName;
    }

    public Long getItemOrgId() {
        return this.itemOrgId;
    }

    public BigDecimal getSkuLowerLimit() {
        return this.skuLowerLimit;
    }

    public Integer getControlType() {
        return this.controlType;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    /**
     * Same naming pattern as getSkubrandBasePrice. The property name follows the field's lowercase
     * spelling, so consumers that match on property names depend on it staying as it is.
     */
    public BigDecimal getSkubrandExchangePrice() {
        return this.skubrandExchangePrice;
    }

    public Integer getSubType() {
        return this.subType;
    }

    public Long getDirId() {
        return this.dirId;
    }

    public String getSkuAttr() {
        return this.skuAttr;
    }

    public String getSkuPriceLimitListShow() {
        return this.skuPriceLimitListShow;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    /**
     * Returns null until setDirName has been called.
     */
    public String getDirName() {
        return this.dirName;
    }
}
