/*
 * Carries one row of a member consumption report as a flat bean. The row holds who the member is
 * and where they belong (brand, shopper, level, district, office, home store), the store and order
 * of the purchase, one order line's product and price data, and order-wide amounts and coupon
 * data. Every field is private and has a getter and setter that store and return the value as
 * given, with no checks or conversion. Nulls therefore pass through, and whoever fills the bean
 * decides every format. The Swagger annotations only describe each field in the generated API
 * model and do not affect the values.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The value and description here are what Swagger shows as the model's name and summary (member
 * consumption report), so renaming the class does not change them.
 */
@ApiModel(value = "MemberExpenseRespDto", description = "会员消费报表")
public class MemberExpenseRespDto extends BaseVo {

    /**
     * Member identity fields are plain strings, and sex and phone are stored exactly as the caller
     * supplies them, with no normalization in this class.
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String  memberNo;
    @ApiModelProperty(name = "realName", value = "会员姓名")
    private String  realName;
    @ApiModelProperty(name = "sex", value = "性别")
    private String  sex;
    @ApiModelProperty(name = "phone", value = "手机号")
    private String  phone;
    /**
     * Brand, shopper, level and the organization fields below describe the member's own
     * assignment, which is kept apart from the store where the purchase happened (the expense
     * fields).
     */
    @ApiModelProperty(name = "brandName", value = "品牌")
    private String  brandName;
    @ApiModelProperty(name = "shopperCode", value = "所属导购编号")
    private String  shopperCode;
    @ApiModelProperty(name = "shopperName", value = "所属导购")
    private String  shopperName;
    @ApiModelProperty(name = "levelName", value = "等级")
    private String  levelName;
    /**
     * Join time is kept as text rather than a date, so its format is fixed by whoever sets it and
     * consumers must parse it themselves.
     */
    @ApiModelProperty(name = "createTime", value = "入会时间")
    private String  createTime;
    @ApiModelProperty(name = "district", value = "区域")
    private String  district;
    @ApiModelProperty(name = "officeCode", value = "所属办事处/加盟商编码")
    private String  officeCode;
    @ApiModelProperty(name = "officeName", value = "所属办事处/加盟商名称")
    private String  officeName;
    @ApiModelProperty(name = "storeCode", value = "所属门店编号")
    private String  storeCode;
    @ApiModelProperty(name = "memberNo", value = "所属门店名称")
    private String  storeName;
    /**
     * Purchase time is also a String, so any sorting or range filtering on it must parse the text
     * first or depend on a format that sorts lexically.
     */
    @ApiModelProperty(name = "expenseTime", value = "消费时间")
    private String  expenseTime;
    /**
     * The purchase store's code, name and type are separate from storeCode and storeName, which
     * hold the member's home store.
     */
    @ApiModelProperty(name = "expenseStoreCode", value = "消费门店编码")
    private String  expenseStoreCode;
    @ApiModelProperty(name = "expenseStoreName", value = "消费门店名称")
    private String  expenseStoreName;
    @ApiModelProperty(name = "expenseShopType", value = "消费门店类型")
    private String  expenseShopType;
    @ApiModelProperty(name = "orderNo", value = "订单编码")
    private String  orderNo;
    @ApiModelProperty(name = "bizType", value = "订单类型")
    private String  bizType;
    /**
     * Line number is a boxed Integer, so it can be null, and together with orderNo it points at
     * one order line.
     */
    @ApiModelProperty(name = "lineNum", value = "行号")
    private Integer  lineNum;
    @ApiModelProperty(name = "itemSerial", value = "商品代码")
    private String  itemSerial;
    @ApiModelProperty(name = "attr", value = "尺码")
    private String  attr;
    @ApiModelProperty(name = "itemBrand", value = "产品品牌")
    private String  itemBrand;
    @ApiModelProperty(name = "year", value = "产品年份")
    private String  year;
    /**
     * Marketing series, marketing type and season are numeric codes with no mapping in this class,
     * and a null means no value was set, which is distinct from any code.
     */
    @ApiModelProperty(name = "marketingSeries", value = "营销系列")
    private Integer marketingSeries;
    @ApiModelProperty(name = "marketingType", value = "营销类型")
    private Integer marketingType;
    @ApiModelProperty(name = "season", value = "商品系列")
    private Integer season;
    @ApiModelProperty(name = "itemName", value = "产品名称")
    private String  itemName;
    /**
     * Tag price, discount, actual price and total tag price are Strings, not numbers, so they keep
     * whatever formatting the producer chose and cannot be summed or compared without parsing.
     */
    @ApiModelProperty(name = "itemOrigPrice", value = "产品吊牌价格")
    private String itemOrigPrice;
    @ApiModelProperty(name = "discountRate", value = "折扣")
    private String discountRate;
    @ApiModelProperty(name = "itemPrice", value = "产品实际金额")
    private String itemPrice;
    @ApiModelProperty(name = "itemTotalAmount", value = "总吊牌价格")
    private String  itemTotalAmount;
    /**
     * Order-wide totals use BigDecimal, unlike the line prices above, so they keep exact decimal
     * scale: a value built from "199.90" keeps scale 2.
     */
    @ApiModelProperty(name = "totalAmount", value = "总订单金额")
    private BigDecimal totalAmount;
    /**
     * Coupon flag and coupon type are free text, and no allowed values are enforced here.
     */
    @ApiModelProperty(name = "是否使用优惠券", value = "是否使用优惠券")
    private String  ifCoupon;
    @ApiModelProperty(name = "优惠券类型", value = "优惠券类型")
    private String  discountType;
    /**
     * Whole-order coupon amount, set independently of ifCoupon, so the bean itself does not keep
     * the two consistent.
     */
    @ApiModelProperty(name = "总订单卡券金额", value = "总订单卡券金额")
    private BigDecimal actualDiscountAmount;
    /**
     * Amount received for the whole order; nothing here derives it from totalAmount and
     * actualDiscountAmount, so it is whatever the caller sets.
     */
    @ApiModelProperty(name = "payAamount", value = "总订单实收金额")
    private BigDecimal payAamount;
    /**
     * Original transaction number from the source record, held as a string separate from orderNo.
     */
    @ApiModelProperty(name = "thirdOrderNo", value = "原流水号")
    private String  thirdOrderNo;

    /**
     * Explicit no-argument constructor that leaves every field null, so reflection-based mappers
     * can create the bean and fill it through setters; keep it if other constructors are added.
     */
    public MemberExpenseRespDto() {
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getExpenseTime() {
        return expenseTime;
    }

    public void setExpenseTime(String expenseTime) {
        this.expenseTime = expenseTime;
    }

    public String getExpenseStoreName() {
        return expenseStoreName;
    }

    public void setExpenseStoreName(String expenseStoreName) {
        this.expenseStoreName = expenseStoreName;
    }

    public String getExpenseShopType() {
        return expenseShopType;
    }

    public void setExpenseShopType(String expenseShopType) {
        this.expenseShopType = expenseShopType;
    }

    /**
     * Returns the boxed value, so a caller that assigns it to an int will throw
     * NullPointerException when no line number was set.
     */
    public Integer getLineNum() {
        return lineNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public String getItemSerial() {
        return itemSerial;
    }

    public void setItemSerial(String itemSerial) {
        this.itemSerial = itemSerial;
    }

    public String getExpenseStoreCode() {
        return expenseStoreCode;
    }

    public void setExpenseStoreCode(String expenseStoreCode) {
        this.expenseStoreCode = expenseStoreCode;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Getter and setter keep the field's spelling, so bean-property serializers expose it as
     * payAamount and clients must use that exact name.
     */
    public BigDecimal getPayAamount() {
        return payAamount;
    }

    public void setPayAamount(BigDecimal payAamount) {
        this.payAamount = payAamount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemOrigPrice() {
        return itemOrigPrice;
    }

    public void setItemOrigPrice(String itemOrigPrice) {
        this.itemOrigPrice = itemOrigPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemTotalAmount() {
        return itemTotalAmount;
    }

    public void setItemTotalAmount(String itemTotalAmount) {
        this.itemTotalAmount = itemTotalAmount;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * Stores the reference as given; BigDecimal is immutable, so sharing it with the caller cannot
     * change this value later.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getItemBrand() {
        return itemBrand;
    }

    public void setItemBrand(String itemBrand) {
        this.itemBrand = itemBrand;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Integer getMarketingSeries() {
        return marketingSeries;
    }

    public void setMarketingSeries(Integer marketingSeries) {
        this.marketingSeries = marketingSeries;
    }

    public Integer getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(Integer marketingType) {
        this.marketingType = marketingType;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getIfCoupon() {
        return ifCoupon;
    }

    public void setIfCoupon(String ifCoupon) {
        this.ifCoupon = ifCoupon;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public BigDecimal getActualDiscountAmount() {
        return actualDiscountAmount;
    }

    /**
     * Accepts null as well as zero, and the two stay distinct to anyone reading the bean.
     */
    public void setActualDiscountAmount(BigDecimal actualDiscountAmount) {
        this.actualDiscountAmount = actualDiscountAmount;
    }
}
