/*
 * Holds one recharge order as returned to callers: who recharged which account, the paid, bonus
 * and total amounts, status and payment trace fields, audit fields, remarks and the stored-value
 * rule used. Each of the 23 fields has a plain getter and setter with no checks, so any value,
 * including null, is stored as given. Equality and hashing are value-based over all 23 fields
 * declared here, with canEqual keeping equals symmetric across subclasses. toString prints every
 * field in declaration order.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "充值单RespDto", description = "充值单RespDto")
public class AccountRechargeOrderRespDto extends BaseRespDto {

    /**
     * Typed Long, so null is allowed; equals treats two null userIds as matching, and hashCode
     * gives null a fixed contribution of 43.
     */
    @ApiModelProperty(name = "userId", value = "外部用户ID")
    private Long userId;

    /**
     * 充值订单流水号
     */
    @ApiModelProperty(name = "orderNo", value = "充值订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "accountId", value = "充值账户id")
    private Long accountId;

    /**
     * Stored as free text: the listed codes are not enforced anywhere in this class, so
     * setOrderStatus accepts any string, and equals compares with case-sensitive String.equals, so
     * "PAYING" and "paying" differ.
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态：WAIT_PAY:待付款(默认),PAYING:付款中,PAYED_SUCCESS: 付款成功，PAYED_FAIL: 付款失败,CANCEL:已取消,REFUND:已退款")
    private String orderStatus;

    /**
     * The amounts use BigDecimal, whose equals also compares scale: a payAmount of 10.0 and one of
     * 10.00 make two otherwise identical orders unequal, and since BigDecimal.hashCode follows
     * scale too, their hash codes usually differ as well.
     */
    @ApiModelProperty(name = "payAmount", value = "实付金额")
    private BigDecimal payAmount;

    @ApiModelProperty(name = "giveAmount", value = "赠送金额")
    private BigDecimal giveAmount;

    /**
     * Nothing here computes or checks totalAmount against payAmount plus giveAmount; for payAmount
     * 100 and giveAmount 20 the setter stores whatever total is passed, so whoever fills this
     * object must supply 120 itself.
     */
    @ApiModelProperty(name = "totalAmount", value = "充值金额(充值金额=实付金额+赠送金额)")
    private BigDecimal totalAmount;

    /**
     * Each Date field holds the reference passed to its setter, and the getter returns that same
     * reference, so editing the Date afterwards also changes what equals, hashCode and toString
     * see.
     */
    @ApiModelProperty(name = "paySuccessTime", value = "支付成功时间")
    private Date paySuccessTime;

    @ApiModelProperty(name = "payTradeId", value = " 支付订单流水编码")
    private String payTradeId;
    /**
     * 终端来源类型
     */
    @ApiModelProperty(name = "deviceType", value = "终端来源类型: 1: app端 2: PC端 3:微信端")
    private String deviceType;

    /**
     * closeTime is only stored here; nothing in this class compares it to the current time or
     * changes orderStatus when it passes.
     */
    @ApiModelProperty(name = "closeTime", value = "订单关闭时间(未支付订单过期时间)")
    private Date closeTime;

    /**
     * version takes part in equals, so two copies of the same order read at versions 3 and 4 are
     * unequal even when every other field matches.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private Integer version;

    @ApiModelProperty(name = "buyerRemark", value = "买家备注")
    private String buyerRemark;

    @ApiModelProperty(name = "sellerRemark", value = "卖家备注")
    private String sellerRemark;

    @ApiModelProperty(name = "rechargeType", value = "充值方式")
    private String rechargeType;

    /**
     * payeeId and the other Long and Integer fields are boxed and compared with equals, not ==, so
     * two separate Long objects holding 1000 count as equal here.
     */
    @ApiModelProperty(name = "payeeId", value = "收款方id")
    private Long payeeId;

    @ApiModelProperty(name = "financialAduTime", value = "财务审核时间")
    private Date financialAduTime;

    @ApiModelProperty(name = "createPersonName", value = "创建人名称")
    private String createPersonName;

    @ApiModelProperty(name = "financialAdu", value = "财务审核")
    private String financialAdu;

    /**
     * isRefer carries 1 or 0 per its annotation, but any integer or null is accepted and compared
     * as is.
     */
    @ApiModelProperty(name = "isRefer", value = "是否代充值1是0否")
    private Integer isRefer;

    /**
     * 支付方开户名称
     */
    @ApiModelProperty(name = "payAccountName", value = "支付方商家开户名称")
    private String payAccountName;

    /**
     * 支付方开户账户
     */
    @ApiModelProperty(name = "payAccountNo", value = "支付方商家开户账户")
    private String payAccountNo;
    
    /**
     * storedRuleId is declared last and printed last by toString, but equals and hashCode check it
     * sixth, because they handle the numeric fields before the others.
     */
    @ApiModelProperty(name = "storedRuleId", value = "储值规则id")
    private Long storedRuleId;

    /**
     * Getters return the fields directly with no defaults, so an unset field reads back as null.
     */
    public Long getUserId() {
        return this.userId;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public BigDecimal getPayAmount() {
        return this.payAmount;
    }

    public BigDecimal getGiveAmount() {
        return this.giveAmount;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public Date getPaySuccessTime() {
        return this.paySuccessTime;
    }

    public String getPayTradeId() {
        return this.payTradeId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public Date getCloseTime() {
        return this.closeTime;
    }

    public Integer getVersion() {
        return this.version;
    }

    public String getBuyerRemark() {
        return this.buyerRemark;
    }

    public String getSellerRemark() {
        return this.sellerRemark;
    }

    public String getRechargeType() {
        return this.rechargeType;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public Date getFinancialAduTime() {
        return this.financialAduTime;
    }

    public String getCreatePersonName() {
        return this.createPersonName;
    }

    public String getFinancialAdu() {
        return this.financialAdu;
    }

    public Integer getIsRefer() {
        return this.isRefer;
    }

    public String getPayAccountName() {
        return this.payAccountName;
    }

    public String getPayAccountNo() {
        return this.payAccountNo;
    }

    public Long getStoredRuleId() {
        return this.storedRuleId;
    }

    /**
     * final on the parameters only forbids reassigning them inside the body; the setters perform
     * no validation, trimming or derivation.
     */
    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    /**
     * 充值订单流水号
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setGiveAmount(final BigDecimal giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPaySuccessTime(final Date paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public void setPayTradeId(final String payTradeId) {
        this.payTradeId = payTradeId;
    }

    /**
     * 终端来源类型
     */
    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setCloseTime(final Date closeTime) {
        this.closeTime = closeTime;
    }

    public void setVersion(final Integer version) {
        this.version = version;
    }

    public void setBuyerRemark(final String buyerRemark) {
        this.buyerRemark = buyerRemark;
    }

    public void setSellerRemark(final String sellerRemark) {
        this.sellerRemark = sellerRemark;
    }

    public void setRechargeType(final String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setFinancialAduTime(final Date financialAduTime) {
        this.financialAduTime = financialAduTime;
    }

    public void setCreatePersonName(final String createPersonName) {
        this.createPersonName = createPersonName;
    }

    public void setFinancialAdu(final String financialAdu) {
        this.financialAdu = financialAdu;
    }

    public void setIsRefer(final Integer isRefer) {
        this.isRefer = isRefer;
    }

    /**
     * 支付方开户名称
     */
    public void setPayAccountName(final String payAccountName) {
        this.payAccountName = payAccountName;
    }

    /**
     * 支付方开户账户
     */
    public void setPayAccountNo(final String payAccountNo) {
        this.payAccountNo = payAccountNo;
    }

    public void setStoredRuleId(final Long storedRuleId) {
        this.storedRuleId = storedRuleId;
    }

    /**
     * Returns true at once for the same instance and false for null or any other type (instanceof
     * is false for null). It then compares each field pair null-safely and stops at the first
     * difference. Only fields declared here are compared; state inherited from BaseRespDto takes
     * no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AccountRechargeOrderRespDto)) {
            return false;
        }
        final AccountRechargeOrderRespDto other = (AccountRechargeOrderRespDto) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes base.equals(sub) false, matching sub.equals(base), so the
        // relation stays symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        // Both null counts as equal, one null as unequal, and otherwise the value's own equals
        // decides; userId 7 against 7 passes, while 7 against null returns false.
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) {
            return false;
        }
        final Object this$version = this.getVersion();
        final Object other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) {
            return false;
        }
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        final Object this$isRefer = this.getIsRefer();
        final Object other$isRefer = other.getIsRefer();
        if (this$isRefer == null ? other$isRefer != null : !this$isRefer.equals(other$isRefer)) {
            return false;
        }
        final Object this$storedRuleId = this.getStoredRuleId();
        final Object other$storedRuleId = other.getStoredRuleId();
        if (this$storedRuleId == null ? other$storedRuleId != null : !this$storedRuleId.equals(other$storedRuleId)) {
            return false;
        }
        // orderNo alone does not decide equality: two objects with the same order number but a
        // different status or remark are unequal.
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) {
            return false;
        }
        final Object this$payAmount = this.getPayAmount();
        final Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        final Object this$giveAmount = this.getGiveAmount();
        final Object other$giveAmount = other.getGiveAmount();
        if (this$giveAmount == null ? other$giveAmount != null : !this$giveAmount.equals(other$giveAmount)) {
            return false;
        }
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount)) {
            return false;
        }
        // Date.equals compares the millisecond instant, so two paySuccessTime values that print
        // the same second but differ in milliseconds are unequal.
        final Object this$paySuccessTime = this.getPaySuccessTime();
        final Object other$paySuccessTime = other.getPaySuccessTime();
        if (this$paySuccessTime == null ? other$paySuccessTime != null
                : !this$paySuccessTime.equals(other$paySuccessTime)) {
            return false;
        }
        final Object this$payTradeId = this.getPayTradeId();
        final Object other$payTradeId = other.getPayTradeId();
        if (this$payTradeId == null ? other$payTradeId != null : !this$payTradeId.equals(other$payTradeId)) {
            return false;
        }
        final Object this$deviceType = this.getDeviceType();
        final Object other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType)) {
            return false;
        }
        final Object this$closeTime = this.getCloseTime();
        final Object other$closeTime = other.getCloseTime();
        if (this$closeTime == null ? other$closeTime != null : !this$closeTime.equals(other$closeTime)) {
            return false;
        }
        final Object this$buyerRemark = this.getBuyerRemark();
        final Object other$buyerRemark = other.getBuyerRemark();
        if (this$buyerRemark == null ? other$buyerRemark != null : !this$buyerRemark.equals(other$buyerRemark)) {
            return false;
        }
        final Object this$sellerRemark = this.getSellerRemark();
        final Object other$sellerRemark = other.getSellerRemark();
        if (this$sellerRemark == null ? other$sellerRemark != null : !this$sellerRemark.equals(other$sellerRemark)) {
            return false;
        }
        final Object this$rechargeType = this.getRechargeType();
        final Object other$rechargeType = other.getRechargeType();
        if (this$rechargeType == null ? other$rechargeType != null
                : !this$rechargeType.equals(other$rechargeType)) {
            return false;
        }
        final Object this$financialAduTime = this.getFinancialAduTime();
        final Object other$financialAduTime = other.getFinancialAduTime();
        if (this$financialAduTime == null ? other$financialAduTime != null
                : !this$financialAduTime.equals(other$financialAduTime)) {
            return false;
        }
        final Object this$createPersonName = this.getCreatePersonName();
        final Object other$createPersonName = other.getCreatePersonName();
        if (this$createPersonName == null ? other$createPersonName != null
                : !this$createPersonName.equals(other$createPersonName)) {
            return false;
        }
        final Object this$financialAdu = this.getFinancialAdu();
        final Object other$financialAdu = other.getFinancialAdu();
        if (this$financialAdu == null ? other$financialAdu != null
                : !this$financialAdu.equals(other$financialAdu)) {
            return false;
        }
        final Object this$payAccountName = this.getPayAccountName();
        final Object other$payAccountName = other.getPayAccountName();
        if (this$payAccountName == null ? other$payAccountName != null
                : !this$payAccountName.equals(other$payAccountName)) {
            return false;
        }
        final Object this$payAccountNo = this.getPayAccountNo();
        final Object other$payAccountNo = other.getPayAccountNo();
        if (this$payAccountNo == null ? other$payAccountNo != null
                : !this$payAccountNo.equals(other$payAccountNo)) {
            return false;
        }
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass; subclasses may narrow it, and equals calls
     * it on the other object rather than on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AccountRechargeOrderRespDto;
    }

    /**
     * Mixes the same 23 fields as equals, in the same order, so equal objects always get equal
     * hashes. Each step is result*59 plus the field's hash, with 43 for null. With userId null and
     * accountId 5, result goes 1, then 1*59+43=102, then 102*59+5=6023. Overflow wraps silently
     * under int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userId = this.getUserId();
        // Changing any field after the object is put in a HashSet or used as a HashMap key changes
        // this value, so the collection can no longer find the entry.
        result = result * PRIME + (($userId == null) ? 43 : $userId.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + (($accountId == null) ? 43 : $accountId.hashCode());
        final Object $version = this.getVersion();
        result = result * PRIME + (($version == null) ? 43 : $version.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + (($payeeId == null) ? 43 : $payeeId.hashCode());
        final Object $isRefer = this.getIsRefer();
        result = result * PRIME + (($isRefer == null) ? 43 : $isRefer.hashCode());
        final Object $storedRuleId = this.getStoredRuleId();
        result = result * PRIME + (($storedRuleId == null) ? 43 : $storedRuleId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + (($orderNo == null) ? 43 : $orderNo.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + (($orderStatus == null) ? 43 : $orderStatus.hashCode());
        final Object $payAmount = this.getPayAmount();
        result = result * PRIME + (($payAmount == null) ? 43 : $payAmount.hashCode());
        final Object $giveAmount = this.getGiveAmount();
        result = result * PRIME + (($giveAmount == null) ? 43 : $giveAmount.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + (($totalAmount == null) ? 43 : $totalAmount.hashCode());
        final Object $paySuccessTime = this.getPaySuccessTime();
        result = result * PRIME + (($paySuccessTime == null) ? 43 : $paySuccessTime.hashCode());
        final Object $payTradeId = this.getPayTradeId();
        result = result * PRIME + (($payTradeId == null) ? 43 : $payTradeId.hashCode());
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + (($deviceType == null) ? 43 : $deviceType.hashCode());
        final Object $closeTime = this.getCloseTime();
        result = result * PRIME + (($closeTime == null) ? 43 : $closeTime.hashCode());
        final Object $buyerRemark = this.getBuyerRemark();
        result = result * PRIME + (($buyerRemark == null) ? 43 : $buyerRemark.hashCode());
        final Object $sellerRemark = this.getSellerRemark();
        result = result * PRIME + (($sellerRemark == null) ? 43 : $sellerRemark.hashCode());
        final Object $rechargeType = this.getRechargeType();
        result = result * PRIME + (($rechargeType == null) ? 43 : $rechargeType.hashCode());
        final Object $financialAduTime = this.getFinancialAduTime();
        result = result * PRIME + (($financialAduTime == null) ? 43 : $financialAduTime.hashCode());
        final Object $createPersonName = this.getCreatePersonName();
        result = result * PRIME + (($createPersonName == null) ? 43 : $createPersonName.hashCode());
        final Object $financialAdu = this.getFinancialAdu();
        result = result * PRIME + (($financialAdu == null) ? 43 : $financialAdu.hashCode());
        final Object $payAccountName = this.getPayAccountName();
        result = result * PRIME + (($payAccountName == null) ? 43 : $payAccountName.hashCode());
        final Object $payAccountNo = this.getPayAccountNo();
        result = result * PRIME + (($payAccountNo == null) ? 43 : $payAccountNo.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order. Null prints as "null", BigDecimal uses its
     * toString, and Date uses Date.toString in the JVM default time zone, so an empty object
     * begins "AccountRechargeOrderRespDto(userId=null, orderNo=null". Remarks and the payer
     * account name and number appear exactly as stored.
     */
    @Override
    public String toString() {
        return "AccountRechargeOrderRespDto(userId=" + this.getUserId() + ", orderNo=" + this.getOrderNo() + ", accountId="
                + this.getAccountId() + ", orderStatus=" + this.getOrderStatus() + ", payAmount=" + this.getPayAmount()
                + ", giveAmount=" + this.getGiveAmount() + ", totalAmount=" + this.getTotalAmount()
                + ", paySuccessTime=" + this.getPaySuccessTime() + ", payTradeId=" + this.getPayTradeId()
                + ", deviceType=" + this.getDeviceType() + ", closeTime=" + this.getCloseTime() + ", version="
                + this.getVersion() + ", buyerRemark=" + this.getBuyerRemark() + ", sellerRemark="
                + this.getSellerRemark() + ", rechargeType=" + this.getRechargeType() + ", payeeId=" + this.getPayeeId()
                + ", financialAduTime=" + this.getFinancialAduTime() + ", createPersonName=" + this.getCreatePersonName()
                + ", financialAdu=" + this.getFinancialAdu() + ", isRefer=" + this.getIsRefer() + ", payAccountName="
                + this.getPayAccountName() + ", payAccountNo=" + this.getPayAccountNo() + ", storedRuleId="
                + this.getStoredRuleId() + ")";
    }

}
