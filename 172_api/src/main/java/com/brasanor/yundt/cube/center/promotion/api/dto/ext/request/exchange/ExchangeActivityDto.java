/*
 * Carries an exchange-type promotion activity as a bean: the activity's codes and flags, its audit
 * record, its shop name and a list of rule tiers of type ExchangeRuleContent. Callers fill it
 * through setters and read it back through getters. No setter validates or copies its argument, so
 * lists and nested objects are shared by reference with the caller. Equality, hash code and text
 * form are built only from the fields declared in this class, shield included. They ignore any
 * state inherited from PromotionActivityDto.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.exchange;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.PromotionActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Extends the shared promotion activity bean with exchange-specific settings. equals and hashCode
 * here never call the superclass versions, so two instances that differ only in inherited fields
 * compare equal and hash alike.
 */
public class ExchangeActivityDto extends PromotionActivityDto {

    @ApiModelProperty(name = "selectType", value = "适用商品：0不限，1指定商品，2指定品类")
    private Integer selectType;

    @ApiModelProperty(name = "promotionMethod", value = "促销方式：1 整单，2 单品")
    private Integer promotionMethod;

    /**
     * Activity-level threshold mode. Each ExchangeRuleContent also carries its own thresholdType,
     * and nothing in these classes keeps the two in step, so code that changes one must set the
     * other itself.
     */
    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    @ApiModelProperty(name = "promotionType", value = "促销类别：1 满减，2 满折 3 换购")
    private Integer promotionType;

    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满，3 满")
    private Integer promotionCondition;

    @ApiModelProperty(name = "activityAudit", value = "审核信息")
    private ActivityRespDto activityAudit;

    /**
     * Rule tiers of the activity. In equals a null list matches only another null list, while an
     * empty list matches any other empty list. Elements are compared with ExchangeRuleContent's
     * inherited Object.equals, which is identity, so separately built tiers with the same values
     * never match.
     */
    @ApiModelProperty(name = "promotionContents", value = "促销内容条件")
    private List<ExchangeRuleContent> promotionContents;

    @ApiModelProperty(name = "tagType", value = "活动标签类型：0 默认 1 自定义")
    private Integer tagType;

    @ApiModelProperty(value = "店铺名字")
    private String shopName;

    @ApiModelProperty(name = "ifBalanceAccount", value = "是否额度累积：0 否 1 是")
    private Integer ifBalanceAccount;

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
     * Overrides the superclass accessor, so reads and writes through either type's reference use
     * this class's own field. equals, hashCode and toString all read it through this getter.
     */
    @Override
    public Integer getPromotionMethod() {
        return promotionMethod;
    }

    @Override
    public void setPromotionMethod(Integer promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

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

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    public List<ExchangeRuleContent> getPromotionContents() {
        return promotionContents;
    }

    public void setPromotionContents(List<ExchangeRuleContent> promotionContents) {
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

    /**
     * Starts as true on each new instance, while every other field here starts null. It is the
     * first field equals compares and the first one mixed into hashCode.
     */
    private boolean shield = true;

    public boolean isShield() {
        return shield;
    }

    public void setShield(final boolean shield) {
        this.shield = shield;
    }

    /**
     * Compares field by field and returns false at the first mismatch. Two nulls count as equal,
     * but a null against a value does not. The order is shield, selectType, promotionMethod,
     * thresholdType, promotionType, promotionCondition, tagType, ifBalanceAccount, activityAudit,
     * promotionContents and shopName.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExchangeActivityDto)) {
            return false;
        }
        final ExchangeActivityDto other = (ExchangeActivityDto) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse equality with a plain ExchangeActivityDto, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (this.isShield() != other.isShield()) {
            return false;
        }
        final Object this$selectType = this.getSelectType();
        final Object other$selectType = other.getSelectType();
        if (this$selectType == null ? other$selectType != null : !this$selectType.equals(other$selectType)) {
            return false;
        }
        final Object this$promotionMethod = this.getPromotionMethod();
        final Object other$promotionMethod = other.getPromotionMethod();
        // Each labeled block breaks out when the pair matches, including when both are null, and
        // otherwise falls through to return false.
        promotionMethodCheck:
        {
            if (this$promotionMethod == null) {
                if (other$promotionMethod == null) {
                    break promotionMethodCheck;
                }
            } else if (this$promotionMethod.equals(other$promotionMethod)) {
                break promotionMethodCheck;
            }
            return false;
        }
        final Object this$thresholdType = this.getThresholdType();
        final Object other$thresholdType = other.getThresholdType();
        thresholdTypeCheck:
        {
            if (this$thresholdType == null) {
                if (other$thresholdType == null) {
                    break thresholdTypeCheck;
                }
            } else if (this$thresholdType.equals(other$thresholdType)) {
                break thresholdTypeCheck;
            }
            return false;
        }
        final Object this$promotionType = this.getPromotionType();
        final Object other$promotionType = other.getPromotionType();
        promotionTypeCheck:
        {
            if (this$promotionType == null) {
                if (other$promotionType == null) {
                    break promotionTypeCheck;
                }
            } else if (this$promotionType.equals(other$promotionType)) {
                break promotionTypeCheck;
            }
            return false;
        }
        final Object this$promotionCondition = this.getPromotionCondition();
        final Object other$promotionCondition = other.getPromotionCondition();
        promotionConditionCheck:
        {
            if (this$promotionCondition == null) {
                if (other$promotionCondition == null) {
                    break promotionConditionCheck;
                }
            } else if (this$promotionCondition.equals(other$promotionCondition)) {
                break promotionConditionCheck;
            }
            return false;
        }
        final Object this$tagType = this.getTagType();
        final Object other$tagType = other.getTagType();
        tagTypeCheck:
        {
            if (this$tagType == null) {
                if (other$tagType == null) {
                    break tagTypeCheck;
                }
            } else if (this$tagType.equals(other$tagType)) {
                break tagTypeCheck;
            }
            return false;
        }
        final Object this$ifBalanceAccount = this.getIfBalanceAccount();
        final Object other$ifBalanceAccount = other.getIfBalanceAccount();
        ifBalanceAccountCheck:
        {
            if (this$ifBalanceAccount == null) {
                if (other$ifBalanceAccount == null) {
                    break ifBalanceAccountCheck;
                }
            } else if (this$ifBalanceAccount.equals(other$ifBalanceAccount)) {
                break ifBalanceAccountCheck;
            }
            return false;
        }
        final Object this$activityAudit = this.getActivityAudit();
        final Object other$activityAudit = other.getActivityAudit();
        activityAuditCheck:
        {
            if (this$activityAudit == null) {
                if (other$activityAudit == null) {
                    break activityAuditCheck;
                }
            } else if (this$activityAudit.equals(other$activityAudit)) {
                break activityAuditCheck;
            }
            return false;
        }
        final Object this$promotionContents = this.getPromotionContents();
        final Object other$promotionContents = other.getPromotionContents();
        promotionContentsCheck:
        {
            if (this$promotionContents == null) {
                if (other$promotionContents == null) {
                    break promotionContentsCheck;
                }
            } else if (this$promotionContents.equals(other$promotionContents)) {
                break promotionContentsCheck;
            }
            return false;
        }
        // shopName is the last field checked, so a match here returns true at once instead of
        // breaking to a later check.
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null) {
            if (other$shopName == null) {
                return true;
            }
        } else if (this$shopName.equals(other$shopName)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any ExchangeActivityDto or subclass instance. A subclass that adds fields to
     * equality would override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExchangeActivityDto;
    }

    @Override
    public int hashCode() {
        // Folds each field in with result = result * 59 + part, using 79 or 97 for shield and 43
        // for a null field. Example: shield true gives 1 * 59 + 79 = 138, and a null selectType
        // then gives 138 * 59 + 43 = 8185. Later steps may overflow int, which only wraps the
        // value. The fields match those equals uses, so equal objects get equal hashes.
        final int PRIME = 59;
        int result = 1;
        result = result * 59 + (isShield() ? 79 : 97);
        final Object $selectType = this.getSelectType();
        result = result * 59 + (($selectType == null) ? 43 : $selectType.hashCode());
        final Object $promotionMethod = this.getPromotionMethod();
        result = result * 59 + (($promotionMethod == null) ? 43 : $promotionMethod.hashCode());
        final Object $thresholdType = this.getThresholdType();
        result = result * 59 + (($thresholdType == null) ? 43 : $thresholdType.hashCode());
        final Object $promotionType = this.getPromotionType();
        result = result * 59 + (($promotionType == null) ? 43 : $promotionType.hashCode());
        final Object $promotionCondition = this.getPromotionCondition();
        result = result * 59 + (($promotionCondition == null) ? 43 : $promotionCondition.hashCode());
        final Object $tagType = this.getTagType();
        result = result * 59 + (($tagType == null) ? 43 : $tagType.hashCode());
        final Object $ifBalanceAccount = this.getIfBalanceAccount();
        result = result * 59 + (($ifBalanceAccount == null) ? 43 : $ifBalanceAccount.hashCode());
        final Object $activityAudit = this.getActivityAudit();
        result = result * 59 + (($activityAudit == null) ? 43 : $activityAudit.hashCode());
        final Object $promotionContents = this.getPromotionContents();
        result = result * 59 + (($promotionContents == null) ? 43 : $promotionContents.hashCode());
        final Object $shopName = this.getShopName();
        result = result * 59 + (($shopName == null) ? 43 : $shopName.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order with shield last. The nested audit and rule objects
     * appear through their own toString, and inherited fields are left out.
     */
    @Override
    public String toString() {
        return "ExchangeActivityDto(selectType=" + this.getSelectType() + ", promotionMethod=" + this.getPromotionMethod() + ", thresholdType=" + this.getThresholdType() + ", promotionType=" + this.getPromotionType() + ", promotionCondition=" + this.getPromotionCondition() + ", activityAudit=" + this.getActivityAudit() + ", promotionContents=" + this.getPromotionContents() + ", tagType=" + this.getTagType() + ", shopName=" + this.getShopName() + ", ifBalanceAccount=" + this.getIfBalanceAccount() + ", shield=" + this.isShield() + ")";
    }
}
