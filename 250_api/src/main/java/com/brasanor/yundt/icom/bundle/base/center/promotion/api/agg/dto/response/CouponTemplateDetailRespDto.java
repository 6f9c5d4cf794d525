/*
 * Coupon template detail built on CouponTemplate. It adds the shops, categories, brands and items
 * the coupon applies to, plus remaining, used and received counts. It also adds settings: send
 * point, shared-discount codes, audience, collection method, daily and overall limits, item
 * selection and audit status. Every accessor is hand-written and stores or returns the exact
 * reference given, with no copying or checks. Fields from sendPoint on are declared next to their
 * own accessors rather than grouped above them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponBrandRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponDirRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponShopBaseDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 优惠券模板DTO
 *
 */
@ApiModel(value = "CouponTemplateDetailRespDto", description = "模板详情返回参数")
public class CouponTemplateDetailRespDto extends CouponTemplate {

    /**
     * The four applicability lists are independent and each stays null until set. A null list and
     * an empty list are both possible.
     */
    @ApiModelProperty(name = "shopList", value = "适用的店铺列表")
    private List<CouponShopBaseDto> shopList;

    /**
     * Holds CouponDirRespDto rows, which add nothing to DirectoryItemRespDto.
     */
    @ApiModelProperty(name = "dirList", value = "适用的类目列表")
    private List<CouponDirRespDto> dirList;

    /**
     * Holds CouponBrandRespDto rows, which add nothing to BrandRespDto.
     */
    @ApiModelProperty(name = "branList", value = "适用的品牌列表")
    private List<CouponBrandRespDto> brandList;

    /**
     * Holds CouponItemRespDto rows, so each entry carries a shop name and a SKU.
     */
    @ApiModelProperty(name = "itemList", value = "适用的商品列表")
    private List<CouponItemRespDto> itemList;

    /**
     * remainingQuantity is a Long, while usedQuantity and receivedQuantity are Integers.
     * Arithmetic across them unboxes and throws NullPointerException if any of them is null.
     */
    @ApiModelProperty(name = "remainingQuantity", value = "剩余库存数量")
    private Long remainingQuantity;

    /**
     * The used and received counts are reported as given. This class does not check that used is
     * at most received.
     */
    @ApiModelProperty(name = "usedQuantity", value = "已使用数量")
    private Integer usedQuantity;

    @ApiModelProperty(name = "receivedQuantity", value = "已领取数量")
    private Integer receivedQuantity;

    /**
     * Returns the stored list itself, so a caller's edits to it change this object.
     */
    public List<CouponShopBaseDto> getShopList() {
        return shopList;
    }

    public void setShopList(List<CouponShopBaseDto> shopList) {
        this.shopList = shopList;
    }

    public List<CouponDirRespDto> getDirList() {
        return dirList;
    }

    public void setDirList(List<CouponDirRespDto> dirList) {
        this.dirList = dirList;
    }

    public List<CouponBrandRespDto> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<CouponBrandRespDto> brandList) {
        this.brandList = brandList;
    }

    public List<CouponItemRespDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<CouponItemRespDto> itemList) {
        this.itemList = itemList;
    }

    /**
     * Returned exactly as stored. This class never computes it from receivedQuantity or
     * usedQuantity.
     */
    public Long getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(Long remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public Integer getUsedQuantity() {
        return usedQuantity;
    }

    public void setUsedQuantity(Integer usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public Integer getReceivedQuantity() {
        return receivedQuantity;
    }

    public void setReceivedQuantity(Integer receivedQuantity) {
        this.receivedQuantity = receivedQuantity;
    }

    @ApiModelProperty(name = "sendPoint")
    private String sendPoint;

    public String getSendPoint() {
        return sendPoint;
    }

    public void setSendPoint(String sendPoint) {
        this.sendPoint = sendPoint;
    }

    /**
     * A list of Integer codes. Null and empty are both possible, and this class treats neither
     * specially.
     */
    @ApiModelProperty(name = "sharedDiscountList")
    private List<Integer> sharedDiscountList;

    public List<Integer> getSharedDiscountList() {
        return sharedDiscountList;
    }

    public void setSharedDiscountList(List<Integer> sharedDiscountList) {
        this.sharedDiscountList = sharedDiscountList;
    }

    /**
     * Integer code kept as given. This class does not define or check its allowed values.
     */
    @ApiModelProperty(name = "forPeople")
    private Integer forPeople;

    public Integer getForPeople() {
        return forPeople;
    }

    public void setForPeople(Integer forPeople) {
        this.forPeople = forPeople;
    }

    /**
     * Integer code stored as given, with no range check here.
     */
    @ApiModelProperty(name = "collectionMethod")
    private Integer collectionMethod;

    public Integer getCollectionMethod() {
        return collectionMethod;
    }

    public void setCollectionMethod(Integer collectionMethod) {
        this.collectionMethod = collectionMethod;
    }

    /**
     * Per-day limit beside the overall limitNum. This class does not check that the daily value
     * stays at or below the overall one.
     */
    @ApiModelProperty(name = "dailyLimitNum")
    private Integer dailyLimitNum;

    public Integer getDailyLimitNum() {
        return dailyLimitNum;
    }

    public void setDailyLimitNum(Integer dailyLimitNum) {
        this.dailyLimitNum = dailyLimitNum;
    }

    @ApiModelProperty(name = "limitNum")
    private Integer limitNum;

    public Integer getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(Integer limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * Same name as selectType in the activity request DTOs. It is stored independently of
     * shopList, dirList, brandList and itemList.
     */
    @ApiModelProperty(name = "selectType")
    private Integer selectType;

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    /**
     * A String here, whereas the activity request DTOs carry audit data as an ActivityRespDto.
     */
    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
