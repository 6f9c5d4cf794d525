/*
 * Request body for an exchange activity. It adds these to PromotionActivityDto: the item selection
 * code, threshold type, promotion category and condition codes, ExcRuleContentDto rule rows, audit
 * data, a tag type, the shop name, a balance flag, item rows and two limits. Unlike the Lombok
 * DTOs nearby, every accessor is written by hand. A new field therefore needs its own public
 * getter and setter before callers can reach it. Every field is a boxed number, object or list and
 * starts null, and each setter stores its argument without any check.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model.ExcRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.PromotionActivityDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Exchange (换购) activity request. It declares its own promotionMethod field and overrides the
 * parent's accessors, so that value is held here and not in PromotionActivityDto.
 */
public class ExchangeActivityDto extends PromotionActivityDto {
    /**
     * Stores the code as given. Values outside 0, 1 and 2 are not rejected in this class.
     */
    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类")
    private Integer selectType;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    /**
     * Each ExcRuleContentDto carries its own thresholdType as well, and the setters are
     * independent, so nothing in this class keeps the activity-level and rule-level values in
     * step.
     */
    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    /**
     * Here promotionType also admits 3 for exchange; FullReductionActivityDto documents only 1 and
     * 2.
     */
    @ApiModelProperty(name = "promotionType", value = "促销类别：1 满减，2 满折 3 换购")
    private Integer promotionType;

    /**
     * Uses the same code table as FullReductionActivityDto. 1 is tiered, 2 applies again for each
     * threshold reached, and 3 applies once the threshold is met.
     */
    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满，3 满")
    private Integer promotionCondition;

    /**
     * Audit details travel as an ActivityRespDto, a response type reused inside this request.
     */
    @ApiModelProperty(name = "activityAudit", value = "审核信息")
    private ActivityRespDto activityAudit;

    /**
     * Exchange rules are typed ExcRuleContentDto. FullReductionActivityDto uses FullDecRuleContent
     * rows instead.
     */
    @ApiModelProperty(name = "promotionContents", value = "促销内容条件")
    private List<ExcRuleContentDto> promotionContents;

    /**
     * 0 keeps the default activity tag and 1 marks a custom one.
     */
    @ApiModelProperty(name = "tagType", value = "活动标签类型：0 默认 1 自定义")
    private Integer tagType;

    @ApiModelProperty("店铺名字")
    private String shopName;

    /**
     * The flag uses 0/1, while ExcRuleContentDto.isOrderScale uses 1/2 for yes/no.
     */
    @ApiModelProperty(name = "ifBalanceAccount", value = "是否额度累积：0 否 1 是")
    private Integer ifBalanceAccount;

    /**
     * Same PromotionActivityItemDto row type as FullReductionActivityDto, so both activities list
     * their products alike.
     */
    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<PromotionActivityItemDto> activityItems;

    /**
     * Limit on how many kinds of exchange item may be taken. A null is stored as null and is not
     * turned into zero here.
     */
    @ApiModelProperty(name = "itemLimit", value = "换购商品种类限制")
    private Integer itemLimit;

    /**
     * Times each person may join. Unlike SeckillActivityDto, this class says nothing about what a
     * null value means.
     */
    @ApiModelProperty(name = "joinNum", value = "每人参与次数")
    private Integer joinNum;

    public Integer getIfBalanceAccount() {
        return ifBalanceAccount;
    }

    public void setIfBalanceAccount(Integer ifBalanceAccount) {
        this.ifBalanceAccount = ifBalanceAccount;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    /**
     * The override makes reads and writes through the parent type use this class's field.
     */
    @Override
    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    /**
     * Writes only the field declared in this class. The value is therefore invisible to any code
     * that reads a same-named parent field directly instead of calling the getter.
     */
    @Override
    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }


    /**
     * Code 0 allows exchange at any spend (free exchange). Code 1 requires a set spending
     * threshold (paid add-on exchange).
     */
    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }

    /**
     * Returns whatever was last set, which may be null or a code outside 1 to 3, because the
     * setter accepts any Integer.
     */
    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this object.
     */
    public List<ExcRuleContentDto> getPromotionContents() {
        return promotionContents;
    }

    public void setPromotionContents(List<ExcRuleContentDto> promotionContents) {
        this.promotionContents = promotionContents;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public ActivityRespDto getActivityAudit() {
        return activityAudit;
    }

    public void setActivityAudit(ActivityRespDto activityAudit) {
        this.activityAudit = activityAudit;
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public List<PromotionActivityItemDto> getActivityItems() {
        return activityItems;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * through here.
     */
    public void setActivityItems(List<PromotionActivityItemDto> activityItems) {
        this.activityItems = activityItems;
    }

    public Integer getItemLimit() {
        return itemLimit;
    }

    public void setItemLimit(Integer itemLimit) {
        this.itemLimit = itemLimit;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }
}
