/*
 * Holds one notification's data as a mutable bean of 48 private fields, 38 of type String and 10
 * of type Integer, each read and written only through its own getter and setter with no checks or
 * conversion. No constructor is declared, so the implicit no-argument one leaves every field null
 * until its setter runs, and setters may be called in any order. equals and hashCode both read
 * every field through the getters: two instances are equal exactly when each pair of values is
 * both null or equal by value, and equal instances always hash alike. toString prints every field
 * in declaration order. Because the hash covers every field, changing any field after an instance
 * is placed in a hash-based collection changes its hash code.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.notify;

/**
 * The class is neither final nor given a superclass, so it extends Object and may be subclassed.
 * canEqual is the hook a subclass would override so that equality with plain instances stays
 * symmetric.
 */
public class UnionWebpayNotifyRespDto {
    /**
     * 商户编号
     */
    private String mid;

    /**
     * 终端编号
     */
    private String tid;

    /**
     * 机构商户号
     */
    private String instMid;

    /**
     * 附加数据
     */
    private String attachedData;

    /**
     * 付款方银行卡号
     */
    private String bankCardNo;

    /**
     * 银行类型
     */
    private String bankInfo;

    /**
     * 资金渠道
     */
    private String billFunds;

    /**
     * 资金渠道说明
     */
    private String billFundsDesc;

    /**
     * Unlike most fields this one has no Javadoc, but the class treats it the same way: it is
     * stored as given, compared in equals, mixed into hashCode and printed by toString.
     */
    private String buyerId;
    /**
     * Handled exactly like buyerId: a raw String with no parsing, no length rule and no default,
     * so it stays null unless setBuyerUsername is called.
     */
    private String buyerUsername;

    /**
     * 优惠金额
     */
    private Integer couponAmount;

    /**
     * 用户实付金额
     */
    private Integer buyerPayAmount;

    /**
     * 交易总金额
     */
    private Integer totalAmount;

    /**
     * 开票金额
     */
    private Integer invoiceAmount;

    /**
     * 商户订单号
     */
    private String merOrderId;

    /**
     * 付款时间
     */
    private String payTime;

    /**
     * 实收金额
     */
    private Integer receiptAmount;

    /**
     * 系统参考号
     */
    private String refId;

    /**
     * 退款金额
     */
    private Integer refundAmount;

    /**
     * 退款内容描述
     */
    private String refundDesc;

    /**
     * 商户退款订单号
     */
    private String refundOrderId;

    /**
     * 清算流水号
     */
    private String seqId;

    /**
     * 清算日期
     */
    private String settleDate;

    /**
     * 订单状态
     */
    private String status;

    /**
     * 子用户编号
     */
    private String subBuyerId;

    /**
     * 目标平台订单号
     */
    private String targetOrderId;

    /**
     * 目标平台
     */
    private String targetSys;

    /**
     * 通知id
     */
    private String notifyId;

    /**
     * 随机串
     */
    private String 随机key;

    /**
     * 签名值
     */
    private String sign;

    /**
     * 商户优惠券贡献金额
     */
    private Integer couponMerchantContribute;

    /**
     * 他方优惠券贡献金额
     */
    private Integer couponOtherContribute;

    /**
     * 活动编号集合
     */
    private String activityIds;

    /**
     * 退款目标平台订单号
     */
    private String refundTargetOrderId;

    /**
     * 退款支付时间
     */
    private String refundPayTime;

    /**
     * 退款清算日期
     */
    private String refundSettleDate;

    /**
     * 订单描述
     */
    private String orderDesc;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 商户唯一标识
     */
    private String mchntUuid;

    /**
     * 接入系统
     */
    private String connectSys;

    /**
     * 子机构号
     */
    private String subInst;

    /**
     * 银联立减活动金额
     */
    private Integer yxlmAmount;

    /**
     * 退款外部订单号
     */
    private String refundExtOrderId;

    /**
     * 商品交易单号
     */
    private String goodsTradeNo;

    /**
     * 外部订单号
     */
    private String extOrderId;

    /**
     * 安全认证状态
     */
    private String secureStatus;

    /**
     * 完成金额
     */
    private Integer completeAmount;

    /**
     * 授权码
     */
    private String authIdRespCd;


    /**
     * Every getter returns the field as last stored, with no copy, trimming or default. A field
     * that was never set reads as null, and an empty string set by a caller is returned as an
     * empty string.
     */
    public String getMid() {
        return mid;
    }

    public String getTid() {
        return tid;
    }

    public String getInstMid() {
        return instMid;
    }

    public String getAttachedData() {
        return attachedData;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public String getBillFunds() {
        return billFunds;
    }

    public String getBillFundsDesc() {
        return billFundsDesc;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerUsername() {
        return buyerUsername;
    }

    /**
     * The amount getters return Integer, not int, so an unset amount comes back as null. Assigning
     * the result to an int unboxes it, which throws NullPointerException when the value is null;
     * callers doing arithmetic must check for null first.
     */
    public Integer getCouponAmount() {
        return couponAmount;
    }

    /**
     * Nothing here links this value to totalAmount or couponAmount. Each amount is stored on its
     * own, and no sum or difference between them is checked or derived.
     */
    public Integer getBuyerPayAmount() {
        return buyerPayAmount;
    }

    public Integer getTotalAmount() {
        return totalAmount;
    }

    public Integer getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    /**
     * The time is kept as the String it was set with and is never parsed. Any ordering or
     * comparison a caller makes on it is a String comparison, unless the caller parses it first.
     */
    public String getPayTime() {
        return payTime;
    }

    public Integer getReceiptAmount() {
        return receiptAmount;
    }

    public String getRefId() {
        return refId;
    }

    public Integer getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDesc() {
        return refundDesc;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public String getSeqId() {
        return seqId;
    }

    /**
     * settleDate, like every date and time field here, is an unparsed String. equals therefore
     * treats two spellings of the same date as different values.
     */
    public String getSettleDate() {
        return settleDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubBuyerId() {
        return subBuyerId;
    }

    public String getTargetOrderId() {
        return targetOrderId;
    }

    public String getTargetSys() {
        return targetSys;
    }

    public String getNotifyId() {
        return notifyId;
    }

    /**
     * The field and accessor names contain non-ASCII characters, which Java identifiers allow. The
     * getter name is simply "get" followed by the field name as written, so any code that looks
     * fields up by name must use that exact spelling.
     */
    public String get随机key() {
        return 随机key;
    }

    /**
     * Returns the stored value as is. This class never computes or checks it against the other
     * fields, so any check on it is the caller's job.
     */
    public String getSign() {
        return sign;
    }

    public Integer getCouponMerchantContribute() {
        return couponMerchantContribute;
    }

    public Integer getCouponOtherContribute() {
        return couponOtherContribute;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public String getRefundTargetOrderId() {
        return refundTargetOrderId;
    }

    public String getRefundPayTime() {
        return refundPayTime;
    }

    public String getRefundSettleDate() {
        return refundSettleDate;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMchntUuid() {
        return mchntUuid;
    }

    public String getConnectSys() {
        return connectSys;
    }

    public String getSubInst() {
        return subInst;
    }

    /**
     * Same nullable Integer pattern as the other amounts: null means never set, not zero.
     */
    public Integer getYxlmAmount() {
        return yxlmAmount;
    }

    public String getRefundExtOrderId() {
        return refundExtOrderId;
    }

    public String getGoodsTradeNo() {
        return goodsTradeNo;
    }

    public String getExtOrderId() {
        return extOrderId;
    }

    public String getSecureStatus() {
        return secureStatus;
    }

    public Integer getCompleteAmount() {
        return completeAmount;
    }

    /**
     * Last getter, paired with setAuthIdRespCd. It returns null until that setter is called.
     */
    public String getAuthIdRespCd() {
        return authIdRespCd;
    }

    /**
     * Every setter assigns its argument straight to the field and returns void. Null is accepted
     * and clears the field, and calling a setter twice keeps only the last value.
     */
    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setInstMid(String instMid) {
        this.instMid = instMid;
    }

    public void setAttachedData(String attachedData) {
        this.attachedData = attachedData;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBillFunds(String billFunds) {
        this.billFunds = billFunds;
    }

    public void setBillFundsDesc(String billFundsDesc) {
        this.billFundsDesc = billFundsDesc;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerUsername(String buyerUsername) {
        this.buyerUsername = buyerUsername;
    }

    /**
     * Accepts any Integer, including null, zero or a negative number. No range or sign check is
     * made here or elsewhere in the class.
     */
    public void setCouponAmount(Integer couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setBuyerPayAmount(Integer buyerPayAmount) {
        this.buyerPayAmount = buyerPayAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setInvoiceAmount(Integer invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setReceiptAmount(Integer receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * refundAmount is set on its own. Nothing compares it with totalAmount or receiptAmount, so
     * any value the caller passes is kept.
     */
    public void setRefundAmount(Integer refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundDesc(String refundDesc) {
        this.refundDesc = refundDesc;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubBuyerId(String subBuyerId) {
        this.subBuyerId = subBuyerId;
    }

    public void setTargetOrderId(String targetOrderId) {
        this.targetOrderId = targetOrderId;
    }

    public void setTargetSys(String targetSys) {
        this.targetSys = targetSys;
    }

    public void setNotifyId(String notifyId) {
        this.notifyId = notifyId;
    }

    /**
     * Stores the value under the non-ASCII field name. Like the other setters it accepts null, and
     * the value is compared in equals, hashed and printed by toString.
     */
    public void set随机key(String 随机key) {
        this.随机key = 随机key;
    }

    /**
     * Overwrites the stored value with no check. Because equals compares this field, two instances
     * that differ only here are not equal.
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setCouponMerchantContribute(Integer couponMerchantContribute) {
        this.couponMerchantContribute = couponMerchantContribute;
    }

    public void setCouponOtherContribute(Integer couponOtherContribute) {
        this.couponOtherContribute = couponOtherContribute;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public void setRefundTargetOrderId(String refundTargetOrderId) {
        this.refundTargetOrderId = refundTargetOrderId;
    }

    public void setRefundPayTime(String refundPayTime) {
        this.refundPayTime = refundPayTime;
    }

    public void setRefundSettleDate(String refundSettleDate) {
        this.refundSettleDate = refundSettleDate;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMchntUuid(String mchntUuid) {
        this.mchntUuid = mchntUuid;
    }

    public void setConnectSys(String connectSys) {
        this.connectSys = connectSys;
    }

    public void setSubInst(String subInst) {
        this.subInst = subInst;
    }

    public void setYxlmAmount(Integer yxlmAmount) {
        this.yxlmAmount = yxlmAmount;
    }

    public void setRefundExtOrderId(String refundExtOrderId) {
        this.refundExtOrderId = refundExtOrderId;
    }

    public void setGoodsTradeNo(String goodsTradeNo) {
        this.goodsTradeNo = goodsTradeNo;
    }

    public void setExtOrderId(String extOrderId) {
        this.extOrderId = extOrderId;
    }

    public void setSecureStatus(String secureStatus) {
        this.secureStatus = secureStatus;
    }

    public void setCompleteAmount(Integer completeAmount) {
        this.completeAmount = completeAmount;
    }

    /**
     * Last setter. As with the rest, calling it after an instance is in a HashSet or used as a
     * HashMap key changes that instance's hash code.
     */
    public void setAuthIdRespCd(String authIdRespCd) {
        this.authIdRespCd = authIdRespCd;
    }

    /**
     * Compares every one of the 48 fields by value: first the ten Integer amounts, then the 38
     * String fields. It returns false at the first pair that differs.
     */
    @Override
    public boolean equals(final Object o) {
        // A quick path for comparing an instance with itself, which skips all the field reads.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. It also rejects objects of any other class.
        if (!(o instanceof UnionWebpayNotifyRespDto)) return false;
        // After the instanceof check the cast cannot throw. It gives access to the other object's
        // getters.
        final UnionWebpayNotifyRespDto other = (UnionWebpayNotifyRespDto) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, a plain instance and a subclass instance compare unequal in both
        // directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters, not fields, so a subclass that overrides a getter also
        // changes what equality compares.
        final Object this$couponAmount = this.getCouponAmount();
        final Object other$couponAmount = other.getCouponAmount();
        // The null-aware test continues when both values are null and returns false when only one
        // is null. Otherwise it uses Integer.equals, which compares values: two separate Integer
        // objects holding 1000 are equal here even though == on them could be false.
        if (this$couponAmount == null ? other$couponAmount != null : !this$couponAmount.equals(other$couponAmount))
            return false;
        final Object this$buyerPayAmount = this.getBuyerPayAmount();
        final Object other$buyerPayAmount = other.getBuyerPayAmount();
        if (this$buyerPayAmount == null ? other$buyerPayAmount != null : !this$buyerPayAmount.equals(other$buyerPayAmount))
            return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$invoiceAmount = this.getInvoiceAmount();
        final Object other$invoiceAmount = other.getInvoiceAmount();
        if (this$invoiceAmount == null ? other$invoiceAmount != null : !this$invoiceAmount.equals(other$invoiceAmount))
            return false;
        final Object this$receiptAmount = this.getReceiptAmount();
        final Object other$receiptAmount = other.getReceiptAmount();
        if (this$receiptAmount == null ? other$receiptAmount != null : !this$receiptAmount.equals(other$receiptAmount))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$couponMerchantContribute = this.getCouponMerchantContribute();
        final Object other$couponMerchantContribute = other.getCouponMerchantContribute();
        if (this$couponMerchantContribute == null ? other$couponMerchantContribute != null : !this$couponMerchantContribute.equals(other$couponMerchantContribute))
            return false;
        final Object this$couponOtherContribute = this.getCouponOtherContribute();
        final Object other$couponOtherContribute = other.getCouponOtherContribute();
        if (this$couponOtherContribute == null ? other$couponOtherContribute != null : !this$couponOtherContribute.equals(other$couponOtherContribute))
            return false;
        final Object this$yxlmAmount = this.getYxlmAmount();
        final Object other$yxlmAmount = other.getYxlmAmount();
        if (this$yxlmAmount == null ? other$yxlmAmount != null : !this$yxlmAmount.equals(other$yxlmAmount))
            return false;
        final Object this$completeAmount = this.getCompleteAmount();
        final Object other$completeAmount = other.getCompleteAmount();
        if (this$completeAmount == null ? other$completeAmount != null : !this$completeAmount.equals(other$completeAmount))
            return false;
        // From here the String fields are compared with String.equals, which is case-sensitive and
        // compares content. "ABC" and "abc" differ, and an empty string is not equal to null.
        final Object this$mid = this.getMid();
        final Object other$mid = other.getMid();
        if (this$mid == null ? other$mid != null : !this$mid.equals(other$mid)) return false;
        final Object this$tid = this.getTid();
        final Object other$tid = other.getTid();
        if (this$tid == null ? other$tid != null : !this$tid.equals(other$tid)) return false;
        final Object this$instMid = this.getInstMid();
        final Object other$instMid = other.getInstMid();
        if (this$instMid == null ? other$instMid != null : !this$instMid.equals(other$instMid)) return false;
        final Object this$attachedData = this.getAttachedData();
        final Object other$attachedData = other.getAttachedData();
        if (this$attachedData == null ? other$attachedData != null : !this$attachedData.equals(other$attachedData))
            return false;
        final Object this$bankCardNo = this.getBankCardNo();
        final Object other$bankCardNo = other.getBankCardNo();
        if (this$bankCardNo == null ? other$bankCardNo != null : !this$bankCardNo.equals(other$bankCardNo))
            return false;
        final Object this$bankInfo = this.getBankInfo();
        final Object other$bankInfo = other.getBankInfo();
        if (this$bankInfo == null ? other$bankInfo != null : !this$bankInfo.equals(other$bankInfo)) return false;
        final Object this$billFunds = this.getBillFunds();
        final Object other$billFunds = other.getBillFunds();
        if (this$billFunds == null ? other$billFunds != null : !this$billFunds.equals(other$billFunds)) return false;
        final Object this$billFundsDesc = this.getBillFundsDesc();
        final Object other$billFundsDesc = other.getBillFundsDesc();
        if (this$billFundsDesc == null ? other$billFundsDesc != null : !this$billFundsDesc.equals(other$billFundsDesc))
            return false;
        final Object this$buyerId = this.getBuyerId();
        final Object other$buyerId = other.getBuyerId();
        if (this$buyerId == null ? other$buyerId != null : !this$buyerId.equals(other$buyerId)) return false;
        final Object this$buyerUsername = this.getBuyerUsername();
        final Object other$buyerUsername = other.getBuyerUsername();
        if (this$buyerUsername == null ? other$buyerUsername != null : !this$buyerUsername.equals(other$buyerUsername))
            return false;
        final Object this$merOrderId = this.getMerOrderId();
        final Object other$merOrderId = other.getMerOrderId();
        if (this$merOrderId == null ? other$merOrderId != null : !this$merOrderId.equals(other$merOrderId))
            return false;
        final Object this$payTime = this.getPayTime();
        final Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        final Object this$refId = this.getRefId();
        final Object other$refId = other.getRefId();
        if (this$refId == null ? other$refId != null : !this$refId.equals(other$refId)) return false;
        final Object this$refundDesc = this.getRefundDesc();
        final Object other$refundDesc = other.getRefundDesc();
        if (this$refundDesc == null ? other$refundDesc != null : !this$refundDesc.equals(other$refundDesc))
            return false;
        final Object this$refundOrderId = this.getRefundOrderId();
        final Object other$refundOrderId = other.getRefundOrderId();
        if (this$refundOrderId == null ? other$refundOrderId != null : !this$refundOrderId.equals(other$refundOrderId))
            return false;
        final Object this$seqId = this.getSeqId();
        final Object other$seqId = other.getSeqId();
        if (this$seqId == null ? other$seqId != null : !this$seqId.equals(other$seqId)) return false;
        final Object this$settleDate = this.getSettleDate();
        final Object other$settleDate = other.getSettleDate();
        if (this$settleDate == null ? other$settleDate != null : !this$settleDate.equals(other$settleDate))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$subBuyerId = this.getSubBuyerId();
        final Object other$subBuyerId = other.getSubBuyerId();
        if (this$subBuyerId == null ? other$subBuyerId != null : !this$subBuyerId.equals(other$subBuyerId))
            return false;
        final Object this$targetOrderId = this.getTargetOrderId();
        final Object other$targetOrderId = other.getTargetOrderId();
        if (this$targetOrderId == null ? other$targetOrderId != null : !this$targetOrderId.equals(other$targetOrderId))
            return false;
        final Object this$targetSys = this.getTargetSys();
        final Object other$targetSys = other.getTargetSys();
        if (this$targetSys == null ? other$targetSys != null : !this$targetSys.equals(other$targetSys)) return false;
        final Object this$notifyId = this.getNotifyId();
        final Object other$notifyId = other.getNotifyId();
        if (this$notifyId == null ? other$notifyId != null : !this$notifyId.equals(other$notifyId)) return false;
        // The non-ASCII field follows the same null-aware rule as every other String field.
        final Object this$随机key = this.get随机key();
        final Object other$随机key = other.get随机key();
        if (this$随机key == null ? other$随机key != null : !this$随机key.equals(other$随机key)) return false;
        // sign takes part in equality like any data field, so two otherwise identical
        // notifications with different sign values are unequal.
        final Object this$sign = this.getSign();
        final Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        final Object this$activityIds = this.getActivityIds();
        final Object other$activityIds = other.getActivityIds();
        if (this$activityIds == null ? other$activityIds != null : !this$activityIds.equals(other$activityIds))
            return false;
        final Object this$refundTargetOrderId = this.getRefundTargetOrderId();
        final Object other$refundTargetOrderId = other.getRefundTargetOrderId();
        if (this$refundTargetOrderId == null ? other$refundTargetOrderId != null : !this$refundTargetOrderId.equals(other$refundTargetOrderId))
            return false;
        final Object this$refundPayTime = this.getRefundPayTime();
        final Object other$refundPayTime = other.getRefundPayTime();
        if (this$refundPayTime == null ? other$refundPayTime != null : !this$refundPayTime.equals(other$refundPayTime))
            return false;
        final Object this$refundSettleDate = this.getRefundSettleDate();
        final Object other$refundSettleDate = other.getRefundSettleDate();
        if (this$refundSettleDate == null ? other$refundSettleDate != null : !this$refundSettleDate.equals(other$refundSettleDate))
            return false;
        final Object this$orderDesc = this.getOrderDesc();
        final Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$mchntUuid = this.getMchntUuid();
        final Object other$mchntUuid = other.getMchntUuid();
        if (this$mchntUuid == null ? other$mchntUuid != null : !this$mchntUuid.equals(other$mchntUuid)) return false;
        final Object this$connectSys = this.getConnectSys();
        final Object other$connectSys = other.getConnectSys();
        if (this$connectSys == null ? other$connectSys != null : !this$connectSys.equals(other$connectSys))
            return false;
        final Object this$subInst = this.getSubInst();
        final Object other$subInst = other.getSubInst();
        if (this$subInst == null ? other$subInst != null : !this$subInst.equals(other$subInst)) return false;
        final Object this$refundExtOrderId = this.getRefundExtOrderId();
        final Object other$refundExtOrderId = other.getRefundExtOrderId();
        if (this$refundExtOrderId == null ? other$refundExtOrderId != null : !this$refundExtOrderId.equals(other$refundExtOrderId))
            return false;
        final Object this$goodsTradeNo = this.getGoodsTradeNo();
        final Object other$goodsTradeNo = other.getGoodsTradeNo();
        if (this$goodsTradeNo == null ? other$goodsTradeNo != null : !this$goodsTradeNo.equals(other$goodsTradeNo))
            return false;
        final Object this$extOrderId = this.getExtOrderId();
        final Object other$extOrderId = other.getExtOrderId();
        if (this$extOrderId == null ? other$extOrderId != null : !this$extOrderId.equals(other$extOrderId))
            return false;
        final Object this$secureStatus = this.getSecureStatus();
        final Object other$secureStatus = other.getSecureStatus();
        if (this$secureStatus == null ? other$secureStatus != null : !this$secureStatus.equals(other$secureStatus))
            return false;
        // authIdRespCd is the last field checked. The order of checks only affects which mismatch
        // stops the method first, not the result.
        final Object this$authIdRespCd = this.getAuthIdRespCd();
        final Object other$authIdRespCd = other.getAuthIdRespCd();
        if (this$authIdRespCd == null ? other$authIdRespCd != null : !this$authIdRespCd.equals(other$authIdRespCd))
            return false;
        // Reached only when all 48 pairs matched, counting null-with-null as a match.
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. A subclass with extra fields
     * would override it to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UnionWebpayNotifyRespDto;
    }

    @Override
    public int hashCode() {
        // The 59 multiplier and the constant 43 used for null follow the same per-field mixing as
        // equals. Every field equals compares is hashed here, so equal instances get equal hash
        // codes.
        final int PRIME = 59;
        // Starting at 1, with every field null: after the first field result is 1*59+43 = 102, and
        // after the second it is 102*59+43 = 6061.
        int result = 1;
        final Object $couponAmount = this.getCouponAmount();
        // With couponAmount set to 100, Integer.hashCode gives 100, so result becomes 1*59+100 =
        // 159. If buyerPayAmount is null, the next step gives 159*59+43 = 9424.
        result = result * PRIME + ($couponAmount == null ? 43 : $couponAmount.hashCode());
        final Object $buyerPayAmount = this.getBuyerPayAmount();
        result = result * PRIME + ($buyerPayAmount == null ? 43 : $buyerPayAmount.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $invoiceAmount = this.getInvoiceAmount();
        result = result * PRIME + ($invoiceAmount == null ? 43 : $invoiceAmount.hashCode());
        final Object $receiptAmount = this.getReceiptAmount();
        result = result * PRIME + ($receiptAmount == null ? 43 : $receiptAmount.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $couponMerchantContribute = this.getCouponMerchantContribute();
        result = result * PRIME + ($couponMerchantContribute == null ? 43 : $couponMerchantContribute.hashCode());
        final Object $couponOtherContribute = this.getCouponOtherContribute();
        result = result * PRIME + ($couponOtherContribute == null ? 43 : $couponOtherContribute.hashCode());
        final Object $yxlmAmount = this.getYxlmAmount();
        result = result * PRIME + ($yxlmAmount == null ? 43 : $yxlmAmount.hashCode());
        final Object $completeAmount = this.getCompleteAmount();
        result = result * PRIME + ($completeAmount == null ? 43 : $completeAmount.hashCode());
        // String fields add String.hashCode, which depends only on the characters. Equal strings
        // therefore add the same amount no matter which object holds them.
        final Object $mid = this.getMid();
        result = result * PRIME + ($mid == null ? 43 : $mid.hashCode());
        final Object $tid = this.getTid();
        result = result * PRIME + ($tid == null ? 43 : $tid.hashCode());
        final Object $instMid = this.getInstMid();
        result = result * PRIME + ($instMid == null ? 43 : $instMid.hashCode());
        final Object $attachedData = this.getAttachedData();
        result = result * PRIME + ($attachedData == null ? 43 : $attachedData.hashCode());
        final Object $bankCardNo = this.getBankCardNo();
        result = result * PRIME + ($bankCardNo == null ? 43 : $bankCardNo.hashCode());
        final Object $bankInfo = this.getBankInfo();
        result = result * PRIME + ($bankInfo == null ? 43 : $bankInfo.hashCode());
        final Object $billFunds = this.getBillFunds();
        result = result * PRIME + ($billFunds == null ? 43 : $billFunds.hashCode());
        final Object $billFundsDesc = this.getBillFundsDesc();
        result = result * PRIME + ($billFundsDesc == null ? 43 : $billFundsDesc.hashCode());
        final Object $buyerId = this.getBuyerId();
        result = result * PRIME + ($buyerId == null ? 43 : $buyerId.hashCode());
        final Object $buyerUsername = this.getBuyerUsername();
        result = result * PRIME + ($buyerUsername == null ? 43 : $buyerUsername.hashCode());
        final Object $merOrderId = this.getMerOrderId();
        result = result * PRIME + ($merOrderId == null ? 43 : $merOrderId.hashCode());
        final Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        final Object $refId = this.getRefId();
        result = result * PRIME + ($refId == null ? 43 : $refId.hashCode());
        final Object $refundDesc = this.getRefundDesc();
        result = result * PRIME + ($refundDesc == null ? 43 : $refundDesc.hashCode());
        final Object $refundOrderId = this.getRefundOrderId();
        result = result * PRIME + ($refundOrderId == null ? 43 : $refundOrderId.hashCode());
        final Object $seqId = this.getSeqId();
        result = result * PRIME + ($seqId == null ? 43 : $seqId.hashCode());
        final Object $settleDate = this.getSettleDate();
        result = result * PRIME + ($settleDate == null ? 43 : $settleDate.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $subBuyerId = this.getSubBuyerId();
        result = result * PRIME + ($subBuyerId == null ? 43 : $subBuyerId.hashCode());
        final Object $targetOrderId = this.getTargetOrderId();
        result = result * PRIME + ($targetOrderId == null ? 43 : $targetOrderId.hashCode());
        final Object $targetSys = this.getTargetSys();
        result = result * PRIME + ($targetSys == null ? 43 : $targetSys.hashCode());
        final Object $notifyId = this.getNotifyId();
        result = result * PRIME + ($notifyId == null ? 43 : $notifyId.hashCode());
        // The non-ASCII field is hashed in the same place it holds in equals, between notifyId and
        // sign.
        final Object $随机key = this.get随机key();
        result = result * PRIME + ($随机key == null ? 43 : $随机key.hashCode());
        final Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        final Object $activityIds = this.getActivityIds();
        result = result * PRIME + ($activityIds == null ? 43 : $activityIds.hashCode());
        final Object $refundTargetOrderId = this.getRefundTargetOrderId();
        result = result * PRIME + ($refundTargetOrderId == null ? 43 : $refundTargetOrderId.hashCode());
        final Object $refundPayTime = this.getRefundPayTime();
        result = result * PRIME + ($refundPayTime == null ? 43 : $refundPayTime.hashCode());
        final Object $refundSettleDate = this.getRefundSettleDate();
        result = result * PRIME + ($refundSettleDate == null ? 43 : $refundSettleDate.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $mchntUuid = this.getMchntUuid();
        result = result * PRIME + ($mchntUuid == null ? 43 : $mchntUuid.hashCode());
        final Object $connectSys = this.getConnectSys();
        result = result * PRIME + ($connectSys == null ? 43 : $connectSys.hashCode());
        final Object $subInst = this.getSubInst();
        result = result * PRIME + ($subInst == null ? 43 : $subInst.hashCode());
        final Object $refundExtOrderId = this.getRefundExtOrderId();
        result = result * PRIME + ($refundExtOrderId == null ? 43 : $refundExtOrderId.hashCode());
        final Object $goodsTradeNo = this.getGoodsTradeNo();
        result = result * PRIME + ($goodsTradeNo == null ? 43 : $goodsTradeNo.hashCode());
        final Object $extOrderId = this.getExtOrderId();
        result = result * PRIME + ($extOrderId == null ? 43 : $extOrderId.hashCode());
        final Object $secureStatus = this.getSecureStatus();
        result = result * PRIME + ($secureStatus == null ? 43 : $secureStatus.hashCode());
        final Object $authIdRespCd = this.getAuthIdRespCd();
        // After 48 rounds of multiplying by 59 the int overflows many times. Java wraps it
        // silently, so the result can be any int value, negative ones included.
        result = result * PRIME + ($authIdRespCd == null ? 43 : $authIdRespCd.hashCode());
        // The value depends on the order of the steps, since each step multiplies all earlier ones
        // by 59. Reordering these lines changes every hash code, while equal instances still hash
        // alike.
        return result;
    }

    /**
     * Builds the text from the getters in field declaration order, which differs from the
     * Integer-first order used by equals and hashCode.
     */
    @Override
    public String toString() {
        // String concatenation turns null into the text "null", so a freshly built instance prints
        // as UnionWebpayNotifyRespDto(mid=null, tid=null, ...). Every field appears, bankCardNo
        // and sign included, in the string this returns.
        return "UnionWebpayNotifyRespDto(mid=" + this.getMid() + ", tid=" + this.getTid() + ", instMid=" + this.getInstMid() + ", attachedData=" + this.getAttachedData() + ", bankCardNo=" + this.getBankCardNo() + ", bankInfo=" + this.getBankInfo() + ", billFunds=" + this.getBillFunds() + ", billFundsDesc=" + this.getBillFundsDesc() + ", buyerId=" + this.getBuyerId() + ", buyerUsername=" + this.getBuyerUsername() + ", couponAmount=" + this.getCouponAmount() + ", buyerPayAmount=" + this.getBuyerPayAmount() + ", totalAmount=" + this.getTotalAmount() + ", invoiceAmount=" + this.getInvoiceAmount() + ", merOrderId=" + this.getMerOrderId() + ", payTime=" + this.getPayTime() + ", receiptAmount=" + this.getReceiptAmount() + ", refId=" + this.getRefId() + ", refundAmount=" + this.getRefundAmount() + ", refundDesc=" + this.getRefundDesc() + ", refundOrderId=" + this.getRefundOrderId() + ", seqId=" + this.getSeqId() + ", settleDate=" + this.getSettleDate() + ", status=" + this.getStatus() + ", subBuyerId=" + this.getSubBuyerId() + ", targetOrderId=" + this.getTargetOrderId() + ", targetSys=" + this.getTargetSys() + ", notifyId=" + this.getNotifyId() + ", 随机key=" + this.get随机key() + ", sign=" + this.getSign() + ", couponMerchantContribute=" + this.getCouponMerchantContribute() + ", couponOtherContribute=" + this.getCouponOtherContribute() + ", activityIds=" + this.getActivityIds() + ", refundTargetOrderId=" + this.getRefundTargetOrderId() + ", refundPayTime=" + this.getRefundPayTime() + ", refundSettleDate=" + this.getRefundSettleDate() + ", orderDesc=" + this.getOrderDesc() + ", createTime=" + this.getCreateTime() + ", mchntUuid=" + this.getMchntUuid() + ", connectSys=" + this.getConnectSys() + ", subInst=" + this.getSubInst() + ", yxlmAmount=" + this.getYxlmAmount() + ", refundExtOrderId=" + this.getRefundExtOrderId() + ", goodsTradeNo=" + this.getGoodsTradeNo() + ", extOrderId=" + this.getExtOrderId() + ", secureStatus=" + this.getSecureStatus() + ", completeAmount=" + this.getCompleteAmount() + ", authIdRespCd=" + this.getAuthIdRespCd() + ")";
    }
}
