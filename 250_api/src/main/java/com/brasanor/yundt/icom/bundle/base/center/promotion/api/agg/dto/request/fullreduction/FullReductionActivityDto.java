/*
 * Request body for a full-reduction or full-discount activity. It adds these to
 * PromotionActivityDto: the item selection, method, type and condition codes, FullDecRuleContent
 * threshold rows, the shop name and the activity's item rows. The accessors are written by hand
 * and store or return values exactly as given, with no range checks. All fields start null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.PromotionActivityItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.PromotionActivityDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "FullReductionActivityDto", description = "满减满折活动dto")
public class FullReductionActivityDto extends PromotionActivityDto {
    /**
     * 0 means no item restriction, 1 specific items and 2 a category. Its setter is declared
     * further down, after the rule accessors.
     */
    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类")
    private Integer selectType;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    /**
     * Type 1 reduces by an amount and type 2 applies a discount rate; exchange (3) is only listed
     * on ExchangeActivityDto.
     */
    @ApiModelProperty(name = "promotionType", value = "促销类别：1 满减，2 满折")
    private Integer promotionType;

    /**
     * Condition 2 (每满) repeats per threshold reached, so threshold 100 on an order of 250 counts
     * twice; condition 3 counts once.
     */
    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满，3 满")
    private Integer promotionCondition;

    /**
     * The entries are FullDecRuleContent, not the ExchangeRuleContent used by exchange activities.
     */
    @ApiModelProperty(name = "promotionContents", value = "促销内容条件")
    private List<FullDecRuleContent> promotionContents;

    @ApiModelProperty("店铺名字")
    private String shopName;

    /**
     * Same PromotionActivityItemDto row type as ExchangeActivityDto.activityItems.
     */
    @ApiModelProperty(name = "activityItems", value = "活动商品")
    private List<PromotionActivityItemDto> activityItems;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getSelectType() {
        return selectType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    /**
     * Accepts any Integer. A 3, which only the exchange table lists, is not rejected here.
     */
    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    public List<FullDecRuleContent> getPromotionContents() {
        return promotionContents;
    }

    /**
     * Stores the list reference as passed, null included. No ordering of thresholds across the
     * rows is enforced in this class.
     */
    public void setPromotionContents(List<FullDecRuleContent> promotionContents) {
        this.promotionContents = promotionContents;
    }

    public void setSelectType(Integer selectType) {
        this.selectType = selectType;
    }

    public List<PromotionActivityItemDto> getActivityItems() {
        return activityItems;
    }

    public void setActivityItems(List<PromotionActivityItemDto> activityItems) {
        this.activityItems = activityItems;
    }
}
