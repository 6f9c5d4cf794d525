/*
 * Maps one coupon held by a user to a row of mk_coupon, whose rows the class annotation splits
 * across shards by the userId field. Each field is bound to a column by @Column and read or
 * written through plain getters and setters with no checks. Issuing, receiving and using a coupon
 * are all recorded on the same row, so the time, store, member, channel and amount fields come in
 * both received and used forms. newInstance builds an empty bean, and toString prints only a short
 * subset for logs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon;

import com.brasanor.annotation.ShardingColumn;
import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 优惠券表
 */
@Table(name = "mk_coupon")
@ShardingColumn(name = "userId") //按照用户ID分片
public class StdCouponEo extends BaseEo {

    /**
     * 优惠券类型
     */
    @Column(name = "coupon_type")
    private String couponType;

    /**
     * 发券渠道
     */
    @Column(name = "channel")
    private String channel;

    /**
     * 优惠券叠加类型
     */
    @Column(name = "use_superimposed_type")
    private String useSuperimposedType;

    /**
     * 优惠券编码
     */
    @Column(name = "coupon_code")
    private String couponCode;

    /**
     * 优惠券价值
     */
    @Column(name = "coupon_value")
    private BigDecimal couponValue;

    /**
     * 有效生效时间
     */
    @Column(name = "effective_time")
    private Date effectiveTime;

    /**
     * 失效时间
     */
    @Column(name = "invalid_time")
    private Date invalidTime;

    /**
     * 优惠券状态
     */
    @Column(name = "coupon_status")
    private String couponStatus;

    /**
     * 活动id
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * 优惠券模板id
     */
    @Column(name = "coupon_template_id")
    private Long couponTemplateId;

    /**
     * 商品范围
     */
    @Column(name = "item_range")
    private String itemRange;

    /**
     * 优惠券金额
     */
    @Column(name = "amount")
    private BigDecimal amount;

    /**
     * 用户id
     */
    @Column(name = "user_id")
    private Long userId;

    /**
     * 扩展字段
     */
    @Column(name = "extension")
    private String extension;
    /**
     * 卖家ID
     */
    @Column(name = "seller_id")
    private Long sellerId;
    /**
     * 门店ID
     */
    @Column(name = "shop_id")
    private Long shopId;
    /**
     * 使用时间
     */
    @Column(name = "use_time")
    private Date useTime;
    /**
     * 订单号
     */
    @Column(name = "order_code")
    private String orderCode;
    /**
     * 优惠券名称
     */
    @Column(name = "coupon_name")
    private String couponName;

	/**
	 * Stored as its own column next to couponTemplateId; nothing here keeps the code and the id
	 * pointing at the same template.
	 */
	@Column(name = "coupon_template_code")
    private String couponTemplateCode;

    /**
     * Same column name as batch_no on mk_coupon_gen_batch_flow, which StdCouponGenBatchFlowEo maps
     * in this package.
     */
    @Column(name = "batch_no")
    private String batchNo;

    /**
     * Kept apart from effectiveTime, invalidTime and useTime; all four are nullable Dates, and no
     * ordering between them is enforced here.
     */
    @Column(name = "receive_time")
    private Date receiveTime;
    
    /**领取门店编码**/
    @Column(name = "receive_store_code")
    private String receiveStoreCode;
    
    /**使用人手机号**/
    @Column(name = "use_phone")
    private String usePhone;

    /**
     * Separate from receiveStoreCode, so the store that handed out the coupon and the store where
     * it was used can hold different values.
     */
    @Column(name = "use_store_code")
    private String useStoreCode;
    /**
     * Distinct from userId: userId is the sharding field, while use_member_id and use_member_no
     * record the member on the use side, and no check ties them together.
     */
    @Column(name = "use_member_id")
    private Long useMemberId;
    @Column(name = "use_member_no")
    private String useMemberNo;
    /**
     * The use-side counterpart of channel; both are free text.
     */
    @Column(name = "use_channel")
    private String useChannel;
    /**
     * One of three BigDecimal money columns, with amount and couponValue; compare them with
     * compareTo, because equals also checks scale, so 10.0 and 10 are not equal under equals.
     */
    @Column(name = "use_amount")
    private BigDecimal useAmount;
    /**
     * Stored alongside activityId; the two columns are independent here.
     */
    @Column(name = "activity_code")
    private String activityCode;
    @Column(name = "hierarchy")
    private String hierarchy;//优惠券层级
    /**
     * Boxed, so an unset type stays null, and unboxing it into an int throws NullPointerException.
     */
    @Column(name = "validity_type")
    private Integer validityType;//优惠券有效期类型
    /**
     * 门店类型
     */
    @Column(name = "shop_type")
    private Integer shopType;
    
    /**
     * 付款码
     */
    @Column(name = "payment_code")
    private String paymentCode;
    
    /**
     * 外部订单号
     */
    @Column(name = "outer_order_code")
    private String outerOrderCode;

    /**是否实名*/
    @Column(name = "if_real_name")
    private String ifRealName;

    /**接口防重幂等入参*/
    @Column(name = "request_id")
    private String requestId;

    /**
     * Uses the constructor directly instead of the inherited class-based factory that the sibling
     * entities call, so every field declared here starts null.
     */
    public static StdCouponEo newInstance() {
        return new StdCouponEo();
    }
    
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
	 * entity; the same holds for every Date getter in this class.
	 */
	public Date getUseTime() {
		return useTime;
	}

	public void setUseTime(Date useTime) {
		this.useTime = useTime;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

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
    
    
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }


    public String getCouponType() {
        return couponType;
    }


    public void setChannel(String channel) {
        this.channel = channel;
    }


    public String getChannel() {
        return channel;
    }


    public void setUseSuperimposedType(String useSuperimposedType) {
        this.useSuperimposedType = useSuperimposedType;
    }


    public String getUseSuperimposedType() {
        return useSuperimposedType;
    }


    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


    public String getCouponCode() {
        return couponCode;
    }


    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }


    public BigDecimal getCouponValue() {
        return couponValue;
    }


    /**
     * Stores the caller's Date reference, so later changes to that object show up here; nothing
     * checks that it precedes invalidTime.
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


    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }


    public String getCouponStatus() {
        return couponStatus;
    }


    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }


    public Long getActivityId() {
        return activityId;
    }


    public void setCouponTemplateId(Long couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }


    public Long getCouponTemplateId() {
        return couponTemplateId;
    }


    public void setItemRange(String itemRange) {
        this.itemRange = itemRange;
    }


    public String getItemRange() {
        return itemRange;
    }


    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }


    public BigDecimal getAmount() {
        return amount;
    }


    /**
     * userId is the field the class-level sharding annotation names, so its value decides which
     * shard this row belongs to.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }


    public Long getUserId() {
        return userId;
    }


    public void setExtension(String extension) {
        this.extension = extension;
    }


    public String getExtension() {
        return extension;
    }


	public String getReceiveStoreCode() {
		return receiveStoreCode;
	}


	public void setReceiveStoreCode(String receiveStoreCode) {
		this.receiveStoreCode = receiveStoreCode;
	}

    public String getUseStoreCode() {
        return useStoreCode;
    }

    public void setUseStoreCode(String useStoreCode) {
        this.useStoreCode = useStoreCode;
    }

    public Long getUseMemberId() {
        return useMemberId;
    }

    public void setUseMemberId(Long useMemberId) {
        this.useMemberId = useMemberId;
    }

    public String getUseMemberNo() {
        return useMemberNo;
    }

    public void setUseMemberNo(String useMemberNo) {
        this.useMemberNo = useMemberNo;
    }

    public String getUseChannel() {
        return useChannel;
    }

    public void setUseChannel(String useChannel) {
        this.useChannel = useChannel;
    }

    public String getCouponTemplateCode() {
        return couponTemplateCode;
    }

    public void setCouponTemplateCode(String couponTemplateCode) {
        this.couponTemplateCode = couponTemplateCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

	public String getUsePhone() {
		return usePhone;
	}

	public void setUsePhone(String usePhone) {
		this.usePhone = usePhone;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public Integer getValidityType() {
		return validityType;
	}

	public void setValidityType(Integer validityType) {
		this.validityType = validityType;
	}


	public Integer getShopType() {
		return shopType;
	}


	public void setShopType(Integer shopType) {
		this.shopType = shopType;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public BigDecimal getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(BigDecimal useAmount) {
		this.useAmount = useAmount;
	}

	public String getOuterOrderCode() {
		return outerOrderCode;
	}

	public void setOuterOrderCode(String outerOrderCode) {
		this.outerOrderCode = outerOrderCode;
	}

	/**
	 * Held as a String flag rather than a Boolean; the values it may take are not constrained
	 * here.
	 */
	public String getIfRealName() {
		return ifRealName;
	}

	public void setIfRealName(String ifRealName) {
		this.ifRealName = ifRealName;
	}

	public String getRequestId() {
		return requestId;
	}

	/**
	 * No unique constraint is declared on request_id in this mapping, so this class alone does not
	 * reject a repeated id.
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * Prints ten fields only: times, store and member fields, order codes, the amount used and
	 * extension are left out. Null strings print inside quotes, so an unset couponType shows as
	 * couponType='null'.
	 */
	@Override
    public String toString() {
        return "StdCouponEo{" +
                "couponType='" + couponType + '\'' +
                ", channel='" + channel + '\'' +
                ", useSuperimposedType='" + useSuperimposedType + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", couponValue=" + couponValue +
                ", couponStatus='" + couponStatus + '\'' +
                ", activityId=" + activityId +
                ", couponTemplateId=" + couponTemplateId +
                ", amount=" + amount +
                ", userId=" + userId +
                '}';
    }

    public String getUseStoreName() {
        return useStoreName;
    }

    public void setUseStoreName(String useStoreName) {
        this.useStoreName = useStoreName;
    }

    /**
     * Pairs with useStoreCode; the name is stored as its own column, so it is a copy that nothing
     * here keeps in step with the code.
     */
    @Column(name = "use_store_name")
    private String useStoreName;
}
