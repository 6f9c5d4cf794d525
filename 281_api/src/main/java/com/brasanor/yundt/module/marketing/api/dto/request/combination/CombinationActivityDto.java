/*
 * Request payload for a combination (package) promotion. It adds to the shared promotion fields
 * the pricing mode, type code, logo, sales cap, third-party code, audit data, shop name and the
 * package rule. The rule is a CombinationRuleContent, which in turn lists GCombination items.
 * There are only getters and setters, so nothing validates the codes or relates the fields to each
 * other.
 */
package com.brasanor.yundt.module.marketing.api.dto.request.combination;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.common.PromotionActivityDto;

import io.swagger.annotations.ApiModelProperty;

public class CombinationActivityDto extends PromotionActivityDto {

    /**
     * Pricing mode: 0 is one fixed price for the whole set, 1 is a price per item. The value is
     * stored as given and not range-checked.
     */
    @ApiModelProperty(name = "thresholdType", value = "换购方式：0 一口价，1 单品价")
    private Integer thresholdType;

    /**
     * 促销类别：1 满减，2 满折 3 换购 4 组合商品
     */
    @ApiModelProperty(name = "promotionType", value = "促销类别：1 满减，2 满折 3 换购 4 组合商品")
    private Integer promotionType;

    @ApiModelProperty(name = "activityLogo", value = "活动logo")
    private String activityLogo;

    /**
     * Typed Long rather than Integer, so a sales cap beyond the Integer range still fits. It is
     * null until set.
     */
    @ApiModelProperty(name = "activityLimit", value = "活动销售数量")
    private Long activityLimit;

    @ApiModelProperty(name = "thirdPartyCode", value = "第三方Code")
    private String thirdPartyCode;

    /**
     * Audit data reuses a response DTO type from the promotion center package.
     */
    @ApiModelProperty(name = "activityAudit", value = "审核信息")
    private ActivityRespDto activityAudit;

    /**
     * 促销内容
     */
    @ApiModelProperty(name = "promotionContent", value = "促销内容条件")
    private CombinationRuleContent promotionContent;

    /**
     * Shop display name for the activity. Each GCombination item also carries its own shopName,
     * and nothing here keeps the two in step.
     */
    @ApiModelProperty("店铺名字")
    private String shopName;

    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public ActivityRespDto getActivityAudit() {
        return activityAudit;
    }

    public void setActivityAudit(ActivityRespDto activityAudit) {
        this.activityAudit = activityAudit;
    }

    /**
     * Returns the stored rule object itself, so edits to its item list change this DTO.
     */
    public CombinationRuleContent getPromotionContent() {
        return promotionContent;
    }

    public void setPromotionContent(CombinationRuleContent promotionContent) {
        this.promotionContent = promotionContent;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(String activityLogo) {
        this.activityLogo = activityLogo;
    }

    public Long getActivityLimit() {
        return activityLimit;
    }

    public void setActivityLimit(Long activityLimit) {
        this.activityLimit = activityLimit;
    }

    public String getThirdPartyCode() {
        return thirdPartyCode;
    }

    public void setThirdPartyCode(String thirdPartyCode) {
        this.thirdPartyCode = thirdPartyCode;
    }
}
