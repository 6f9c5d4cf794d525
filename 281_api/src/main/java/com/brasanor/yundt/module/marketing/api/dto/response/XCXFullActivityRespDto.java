/*
 * Carries the details of a full-reduction activity for display: name, time window, rule
 * descriptions, item conditions, status and a countdown. Rules appear both as text and as
 * rule-to-item pairs built from XCXActivityRuleAndItemDto. Accessors are hand-written, and with no
 * equals or toString overrides, instances compare by identity.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "XCXFullReductionActivityRespDto", description = "商品满减活动详情小程序dto")
public class XCXFullActivityRespDto {

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's state.
     */
    public List<String> getFullRuleDecList() {
        return fullRuleDecList;
    }

    public void setFullRuleDecList(List<String> fullRuleDecList) {
        this.fullRuleDecList = fullRuleDecList;
    }

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "activityName", value = "活动名称")
    private String activityName;

    @ApiModelProperty(name = "beginTime", value = "开始时间")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "截止时间")
    private Date endTime;

    /**
     * Rule text as one string, alongside the list form below; nothing here keeps the two in step.
     */
    @ApiModelProperty("活动规则")
    private String fullRuleDec;

    @ApiModelProperty("活动规则，数组")
    private List<String> fullRuleDecList;

    /**
     * Each entry pairs a rule with its items (gifts, per the description), so a rule can be shown
     * together with what it grants.
     */
    @ApiModelProperty("活动规则跟对应赠品")
    private List<XCXActivityRuleAndItemDto> activityRuleAndItems;

    @ApiModelProperty("商品条件")
    private String itemsConditionDec;

    /**
     * 1 applies the promotion to the whole order, 2 to single items.
     */
    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    /**
     * 0 means any item, 1 chosen items, 2 chosen categories.
     */
    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类，")
    private Integer selectType;

    /**
     * A plain String, so values outside ENABLE, DISABLE, ACTIVITYING, TIMEOUT and FINISH are not
     * rejected.
     */
    @ApiModelProperty(name = "activityStatus", value = "活动状态（ENABLE：启用、DISABLE：停用、ACTIVITYING：活动中、TIMEOUT：暂停、FINISH：活动结束）")
    private String activityStatus;

    /**
     * Primitive long, so an unset countdown reads as 0 rather than null and cannot be told apart
     * from zero remaining.
     */
    @ApiModelProperty("获取倒计时")
    private long countdown;

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public List<XCXActivityRuleAndItemDto> getActivityRuleAndItems() {
        return activityRuleAndItems;
    }

    public void setActivityRuleAndItems(List<XCXActivityRuleAndItemDto> activityRuleAndItems) {
        this.activityRuleAndItems = activityRuleAndItems;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getFullRuleDec() {
        return fullRuleDec;
    }

    public void setFullRuleDec(String fullRuleDec) {
        this.fullRuleDec = fullRuleDec;
    }

    public String getItemsConditionDec() {
        return itemsConditionDec;
    }

    public void setItemsConditionDec(String itemsConditionDec) {
        this.itemsConditionDec = itemsConditionDec;
    }

    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

}
