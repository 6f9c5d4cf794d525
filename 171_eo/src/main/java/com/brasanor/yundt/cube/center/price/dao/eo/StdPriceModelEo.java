/*
 * Maps a price model row of pr_price_model and gives it value semantics: equals and hashCode
 * compare the ten fields declared here, and toString prints them. Any state held in CubeBaseEo is
 * not compared, so two instances that differ only there compare equal. equals consults canEqual on
 * the other object so that a subclass can refuse equality with this class, and hashCode reads the
 * same ten getters, which keeps equal objects at equal hash codes.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 价格模型 EO 对象
 * StdPriceModelEo
 * </p>
 *
 */
@Table(name = "pr_price_model")
public class StdPriceModelEo extends CubeBaseEo {

    /**
    * 分类编码
    */
    @Column(name = "category_code")
    private String categoryCode;

    /**
    * 模型名称
    */
    @Column(name = "model_name")
    private String modelName;

    /**
    * 模型编码
    */
    @Column(name = "model_code")
    private String modelCode;

    /**
    * 直接定价
    */
    @Column(name = "direct_set")
    private Integer directSet;

    /**
    * 折扣定价
    */
    @Column(name = "discount_set")
    private Integer discountSet;

    /**
    * 临时折扣
    */
    @Column(name = "temporary_discount")
    private Integer temporaryDiscount;

    /**
    * 固定折扣
    */
    @Column(name = "fixed_discount")
    private Integer fixedDiscount;

    /**
    * 关联数量
    */
    @Column(name = "related_num")
    private Integer relatedNum;

    /**
    * 状态
    */
    @Column(name = "status")
    private String status;

    /**
    * 组织id
    */
    @Column(name = "organization_id")
    private Long organizationId;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public Integer getRelatedNum() {
        return relatedNum;
    }

    public void setRelatedNum(Integer relatedNum) {
        this.relatedNum = relatedNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * directSet, discountSet, temporaryDiscount and fixedDiscount are Integers whose codes are not
     * defined in this class; each may be null, and equals treats null as a distinct value.
     */
    public Integer getDirectSet() {
        return directSet;
    }

    public Integer getDiscountSet() {
        return discountSet;
    }

    public Integer getTemporaryDiscount() {
        return temporaryDiscount;
    }

    public Integer getFixedDiscount() {
        return fixedDiscount;
    }

    public void setDirectSet(final Integer directSet) {
        this.directSet = directSet;
    }

    public void setDiscountSet(final Integer discountSet) {
        this.discountSet = discountSet;
    }

    public void setTemporaryDiscount(final Integer temporaryDiscount) {
        this.temporaryDiscount = temporaryDiscount;
    }

    public void setFixedDiscount(final Integer fixedDiscount) {
        this.fixedDiscount = fixedDiscount;
    }

    @Override
    public boolean equals(final Object o) {
        // The same instance short-circuits to true before any field is read.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof StdPriceModelEo)) {
            return false;
        }
        final StdPriceModelEo other = (StdPriceModelEo)o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // reject a plain StdPriceModelEo, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$directSet = this.getDirectSet();
        final Object other$directSet = other.getDirectSet();
        // Each field check treats two nulls as equal and a single null as unequal; the method
        // returns false at the first field that differs, so later fields are not read.
        if (this$directSet == null ? other$directSet != null : !this$directSet.equals(other$directSet)) {
            return false;
        }
        final Object this$discountSet = this.getDiscountSet();
        final Object other$discountSet = other.getDiscountSet();
        if (this$discountSet == null ? other$discountSet != null : !this$discountSet.equals(other$discountSet)) {
            return false;
        }
        final Object this$temporaryDiscount = this.getTemporaryDiscount();
        final Object other$temporaryDiscount = other.getTemporaryDiscount();
        if (this$temporaryDiscount == null ? other$temporaryDiscount != null
                : !this$temporaryDiscount.equals(other$temporaryDiscount)) {
            return false;
        }
        final Object this$fixedDiscount = this.getFixedDiscount();
        final Object other$fixedDiscount = other.getFixedDiscount();
        if (this$fixedDiscount == null ? other$fixedDiscount != null : !this$fixedDiscount.equals(other$fixedDiscount)) {
            return false;
        }
        final Object this$relatedNum = this.getRelatedNum();
        final Object other$relatedNum = other.getRelatedNum();
        if (this$relatedNum == null ? other$relatedNum != null : !this$relatedNum.equals(other$relatedNum)) {
            return false;
        }
        // Both sides are declared Long, so Long.equals compares the numeric values directly.
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        if (this$organizationId == null ? other$organizationId != null
                : !this$organizationId.equals(other$organizationId)) {
            return false;
        }
        final Object this$categoryCode = this.getCategoryCode();
        final Object other$categoryCode = other.getCategoryCode();
        if (this$categoryCode == null ? other$categoryCode != null : !this$categoryCode.equals(other$categoryCode)) {
            return false;
        }
        final Object this$modelName = this.getModelName();
        final Object other$modelName = other.getModelName();
        if (this$modelName == null ? other$modelName != null : !this$modelName.equals(other$modelName)) {
            return false;
        }
        final Object this$modelCode = this.getModelCode();
        final Object other$modelCode = other.getModelCode();
        if (this$modelCode == null ? other$modelCode != null : !this$modelCode.equals(other$modelCode)) {
            return false;
        }
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        // Reached only when all ten fields matched.
        return true;
    }

    /**
     * A subclass that adds fields to equals should override this so it accepts only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StdPriceModelEo;
    }

    /**
     * All fields are mutable, so changing one after the object is put in a HashSet or used as a
     * HashMap key leaves it filed under the old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Starts at 1 and, for each of the ten fields in equals order, multiplies by 59 and adds
        // that field's hash, or 43 for null; int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $directSet = this.getDirectSet();
        // Worked start: directSet = 1 gives 1*59 + 1 = 60, while a null directSet gives 1*59 + 43
        // = 102; a null discountSet then turns 60 into 60*59 + 43 = 3583.
        result = result * 59 + (($directSet == null) ? 43 : $directSet.hashCode());
        final Object $discountSet = this.getDiscountSet();
        result = result * 59 + (($discountSet == null) ? 43 : $discountSet.hashCode());
        final Object $temporaryDiscount = this.getTemporaryDiscount();
        result = result * 59 + (($temporaryDiscount == null) ? 43 : $temporaryDiscount.hashCode());
        final Object $fixedDiscount = this.getFixedDiscount();
        result = result * 59 + (($fixedDiscount == null) ? 43 : $fixedDiscount.hashCode());
        final Object $relatedNum = this.getRelatedNum();
        result = result * 59 + (($relatedNum == null) ? 43 : $relatedNum.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * 59 + (($organizationId == null) ? 43 : $organizationId.hashCode());
        final Object $categoryCode = this.getCategoryCode();
        result = result * 59 + (($categoryCode == null) ? 43 : $categoryCode.hashCode());
        final Object $modelName = this.getModelName();
        result = result * 59 + (($modelName == null) ? 43 : $modelName.hashCode());
        final Object $modelCode = this.getModelCode();
        result = result * 59 + (($modelCode == null) ? 43 : $modelCode.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + (($status == null) ? 43 : $status.hashCode());
        return result;
    }

    /**
     * Prints the ten fields in declaration order, which differs from the order equals checks them;
     * null fields print as the word null.
     */
    @Override
    public String toString() {
        return "StdPriceModelEo(categoryCode=" + this.getCategoryCode() + ", modelName=" + this.getModelName() + ", modelCode=" + this.getModelCode() + ", directSet=" + this.getDirectSet() + ", discountSet=" + this.getDiscountSet() + ", temporaryDiscount=" + this.getTemporaryDiscount() + ", fixedDiscount=" + this.getFixedDiscount() + ", relatedNum=" + this.getRelatedNum() + ", status=" + this.getStatus() + ", organizationId=" + this.getOrganizationId() + ")";
    }
}
