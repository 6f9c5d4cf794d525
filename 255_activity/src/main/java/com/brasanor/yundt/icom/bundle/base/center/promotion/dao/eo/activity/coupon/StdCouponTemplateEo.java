/*
 * Holds one row of table mk_coupon_template as a mutable bean. Each private field is bound to a
 * column by its @Column name, and the class adds only a static factory and plain getters and
 * setters. Values pass in and out unchanged, and no setter checks ranges, nulls or how fields
 * relate, so callers that fill the object must keep any rules between quantities, amounts and time
 * windows themselves. Every field has a boxed or reference type, so each can hold null, where a
 * primitive field would default to zero or false.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_coupon_template")
public class StdCouponTemplateEo extends BaseEo {

    /**
     * Hands its own class literal to the inherited newInstance(Class), so the object returned is
     * this subclass; a copy of this factory in another entity must pass that entity's class
     * instead.
     */
    public static StdCouponTemplateEo newInstance() {
        return newInstance(StdCouponTemplateEo.class);
    }
    /** 优惠券编码 */
    @Column(name = "coupon_code")
    @LogicColumn
    private String couponCode;

    /** 优惠券名称 */
    @Column(name = "coupon_name")
    private String couponName;

    /** 说明 */
    @Column(name = "remark")
    private String remark;

    /** 发放渠道 */
    @Column(name = "channel")
    private String channel;

    /** 优惠券模版状态 */
    @Column(name = "coupon_template_status")
    private String couponTemplateStatus;

    /** 优惠券总的发行数量 */
    @Column(name = "total_issue_quantity")
    private Long totalIssueQuantity;

    /** 优惠券剩余数量 */
    @Column(name = "remaining_quantity")
    private Long remainingQuantity;

    /** 优惠券冻结数量 */
    @Column(name = "freeze_quantity")
    private Long freezeQuantity;

    /** 领取开始时间 */
    @Column(name = "receive_start_time")
    private Date receiveStartTime;

    /** 领取结束时间 */
    @Column(name = "receive_end_time")
    private Date receiveEndTime;

    /** 优惠券有效期开始时间 */
    @Column(name = "effective_time")
    private Date effectiveTime;

    /** 优惠券有效期结束时间 */
    @Column(name = "invalid_time")
    private Date invalidTime;

    /** 优惠券面额 */
    @Column(name = "coupon_value")
    private BigDecimal couponValue;

    /** 优惠券类型 */
    @Column(name = "coupon_type")
    private String couponType;

    /** 优惠券编码生产方式 */
    @Column(name = "is_generate_code")
    private String isGenerateCode;

    /** 使用叠加方式 */
    @Column(name = "use_superimposed_type")
    private String useSuperimposedType;

    /** 优惠券生成方式 */
    @Column(name = "is_generate")
    private String isGenerate;

    /** 商品范围 */
    @Column(name = "item_range")
    private String itemRange;

    /** 优惠券总的发放金额 */
    @Column(name = "amount")
    private BigDecimal amount;

    /** 活动ID */
    @Column(name = "activity_id")
    private Long activityId;

    /** 扩展字段 */
    @Column(name = "extension")
    private String extension;
        
    /** 卖家标识 */
    @Column(name = "seller_id")
    private Long sellerId;
    
	/** 店铺标识 */
    @Column(name = "shop_id")
    private Long shopId;
    
    @Column(name = "status")
    private String status;
	
	/** 营销编码 */
    @Column(name = "marketing_code")
    private String marketingCode;
	
	/** 优惠券分类 */
    @Column(name = "coupon_category")
    private Integer couponCategory;
	
	/** 适用范围 */
    @Column(name = "coupon_range")
    private Integer couponRange;
	
	/** 适应商家 */
    @Column(name = "shop_type")
    private Integer shopType;
	
	/** 互斥类型 */
    @Column(name = "mutex_type")
    private Integer mutexType;
	
	/** 是否定向 */
    @Column(name = "is_directional")
    private Integer isDirectional;
	
	/** 定向人群 */
    @Column(name = "hierarchy")
    private String hierarchy;
	
	/** 优惠券用途 */
    @Column(name = "purpose")
    private Integer purpose;
	
	/** 供应商 */
    @Column(name = "supplier")
    private String supplier;
	
	/** 是否参加团购活动 */
    @Column(name = "is_group_purchase")
    private Integer isGroupPurchase;
	
	/** 团购价格 */
    @Column(name = "group_purchase_price")
    private BigDecimal groupPurchasePrice;
	
	/** 有效期类型 */
    @Column(name = "validity_type")
    private Integer validityType;
	
	/** 动态日期 */
    @Column(name = "dynamic_date")
    private String dynamicDate;
	
	/** 规则说明 */
    @Column(name = "rule_explain")
    private String ruleExplain;
	
	/** 发行部门 */
    @Column(name = "issue_dept")
    private String issueDept;
	
	/** 发放公司代码 */
    @Column(name = "bukrs")
    private String bukrs;
	
	/** 是否互斥门店 */
    @Column(name = "is_store_mutex")
    private Integer isStoreMutex;
	
	/** 申请人工号 */
    @Column(name = "applicant_no")
    private String applicantNo;
	
	/** 申请人 */
    @Column(name = "applicant_name")
    private String applicantName;
	
	/** 机构ID */
    @Column(name = "organization_id")
    private Long organizationId;
	
	/** 机构 */
    @Column(name = "organization_name")
    private String organizationName;
	
	/** 服务类型 */
    @Column(name = "service_type")
    private Integer serviceType;

	/**
	 * Integer codes such as serviceType are returned exactly as stored, and unboxing a null result
	 * into an int throws NullPointerException, so callers comparing codes should use equals or
	 * check for null first.
	 */
	public Integer getServiceType() {
		return serviceType;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * sellerId and shopId are raw Long ids with no object link, so nothing here loads either one
	 * or checks that the shop belongs to the seller.
	 */
	public Long getSellerId() {
		return sellerId;
	}

	public void setSellerId(Long sellerId) {
		this.sellerId = sellerId;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * This class has two separate status columns, coupon_template_status here and status further
     * down; setting one never changes the other, so callers must pick the one their query reads.
     */
    public void setCouponTemplateStatus(String couponTemplateStatus) {
        this.couponTemplateStatus = couponTemplateStatus;
    }

    public String getCouponTemplateStatus() {
        return couponTemplateStatus;
    }

    /**
     * totalIssueQuantity, remainingQuantity and freezeQuantity are independent columns: with a
     * total of 100 and 30 frozen, remainingQuantity still holds whatever the caller last set,
     * because no setter recomputes the others.
     */
    public void setTotalIssueQuantity(Long totalIssueQuantity) {
        this.totalIssueQuantity = totalIssueQuantity;
    }

    public Long getTotalIssueQuantity() {
        return totalIssueQuantity;
    }

    public void setRemainingQuantity(Long remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public Long getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setFreezeQuantity(Long freezeQuantity) {
        this.freezeQuantity = freezeQuantity;
    }

    public Long getFreezeQuantity() {
        return freezeQuantity;
    }

    /**
     * Date getters return the stored java.util.Date itself and Date setters keep the caller's
     * instance, so calling setTime on either one changes this entity's value too.
     */
    public Date getReceiveStartTime() {
        return receiveStartTime;
    }

    public void setReceiveStartTime(Date receiveStartTime) {
        this.receiveStartTime = receiveStartTime;
    }

    public Date getReceiveEndTime() {
        return receiveEndTime;
    }

    public void setReceiveEndTime(Date receiveEndTime) {
        this.receiveEndTime = receiveEndTime;
    }

    /**
     * effectiveTime and invalidTime bound the validity period, while receiveStartTime and
     * receiveEndTime bound the receiving period; the four are stored separately and their order is
     * never checked here.
     */
    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    /**
     * BigDecimal is immutable, so unlike the Date fields a shared reference cannot be changed by
     * another holder; the scale is kept as supplied, so 10 and 10.00 differ under equals though
     * compareTo treats them as equal.
     */
    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * isGenerateCode and isGenerate are String columns rather than booleans, so their accessors
     * use get and set names instead of the JavaBeans is prefix, and their contents must be
     * compared with equals.
     */
    public void setIsGenerateCode(String isGenerateCode) {
        this.isGenerateCode = isGenerateCode;
    }

    public String getIsGenerateCode() {
        return isGenerateCode;
    }

    public void setUseSuperimposedType(String useSuperimposedType) {
        this.useSuperimposedType = useSuperimposedType;
    }

    public String getUseSuperimposedType() {
        return useSuperimposedType;
    }

    public void setIsGenerate(String isGenerate) {
        this.isGenerate = isGenerate;
    }

    public String getIsGenerate() {
        return isGenerate;
    }

    public void setItemRange(String itemRange) {
        this.itemRange = itemRange;
    }

    public String getItemRange() {
        return itemRange;
    }

    /**
     * amount is not derived from couponValue and totalIssueQuantity: 50 coupons of value 10 leave
     * amount at whatever was last set, not at 500.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * activityId holds only the id value, so nothing here loads the activity or checks that it
     * exists.
     */
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityId() {
        return activityId;
    }

    /**
     * extension is free text that this class neither parses nor checks.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

	/**
	 * status maps the plain status column and has no comment of its own; it is kept apart from
	 * couponTemplateStatus.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMarketingCode() {
		return marketingCode;
	}

	public void setMarketingCode(String marketingCode) {
		this.marketingCode = marketingCode;
	}

	/**
	 * couponCategory, couponRange, shopType and mutexType are Integer codes whose allowed values
	 * are not listed or checked here.
	 */
	public Integer getCouponCategory() {
		return couponCategory;
	}

	public void setCouponCategory(Integer couponCategory) {
		this.couponCategory = couponCategory;
	}

	public Integer getCouponRange() {
		return couponRange;
	}

	public void setCouponRange(Integer couponRange) {
		this.couponRange = couponRange;
	}

	public Integer getShopType() {
		return shopType;
	}

	public void setShopType(Integer shopType) {
		this.shopType = shopType;
	}

	public Integer getMutexType() {
		return mutexType;
	}

	public void setMutexType(Integer mutexType) {
		this.mutexType = mutexType;
	}

	/**
	 * isDirectional is an Integer while isGenerate and isGenerateCode are Strings, so the is-named
	 * fields in this class come in two types and need matching comparisons.
	 */
	public Integer getIsDirectional() {
		return isDirectional;
	}

	public void setIsDirectional(Integer isDirectional) {
		this.isDirectional = isDirectional;
	}

	/**
	 * hierarchy is stored independently of isDirectional; setting the directional flag neither
	 * requires nor clears a hierarchy value.
	 */
	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public Integer getPurpose() {
		return purpose;
	}

	public void setPurpose(Integer purpose) {
		this.purpose = purpose;
	}

	public String getSupplier() {
		return supplier;
	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public Integer getIsGroupPurchase() {
		return isGroupPurchase;
	}

	public void setIsGroupPurchase(Integer isGroupPurchase) {
		this.isGroupPurchase = isGroupPurchase;
	}

	/**
	 * groupPurchasePrice is kept whether or not isGroupPurchase is set, so readers must check the
	 * flag before using the price.
	 */
	public BigDecimal getGroupPurchasePrice() {
		return groupPurchasePrice;
	}

	public void setGroupPurchasePrice(BigDecimal groupPurchasePrice) {
		this.groupPurchasePrice = groupPurchasePrice;
	}

	public Integer getValidityType() {
		return validityType;
	}

	public void setValidityType(Integer validityType) {
		this.validityType = validityType;
	}

	/**
	 * dynamicDate is a String, not a Date, so this class does no parsing and accepts text in any
	 * format; its use alongside validityType is left to callers.
	 */
	public String getDynamicDate() {
		return dynamicDate;
	}

	public void setDynamicDate(String dynamicDate) {
		this.dynamicDate = dynamicDate;
	}

	public String getRuleExplain() {
		return ruleExplain;
	}

	public void setRuleExplain(String ruleExplain) {
		this.ruleExplain = ruleExplain;
	}

	public String getIssueDept() {
		return issueDept;
	}

	public void setIssueDept(String issueDept) {
		this.issueDept = issueDept;
	}

	public String getBukrs() {
		return bukrs;
	}

	public void setBukrs(String bukrs) {
		this.bukrs = bukrs;
	}

	public Integer getIsStoreMutex() {
		return isStoreMutex;
	}

	public void setIsStoreMutex(Integer isStoreMutex) {
		this.isStoreMutex = isStoreMutex;
	}

	/**
	 * applicantNo and applicantName are stored apart, so changing one does not refresh the other.
	 */
	public String getApplicantNo() {
		return applicantNo;
	}

	public void setApplicantNo(String applicantNo) {
		this.applicantNo = applicantNo;
	}

	public String getApplicantName() {
		return applicantName;
	}

	public void setApplicantName(String applicantName) {
		this.applicantName = applicantName;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	/**
	 * organizationId and organizationName are separate columns; setting a new id leaves the old
	 * name in place until setOrganizationName is also called.
	 */
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

    
}
