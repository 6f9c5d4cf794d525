/*
 * Maps each st_partner_config row onto sixteen fields. These are the store, app, partner and pay
 * type codes, a status, the pt- and lc-prefixed id, account and key Strings, extra info, an expiry
 * number, a memo and an enter type. Every accessor reads or writes one field directly, without
 * validation. PartnerConfigEo extends this class under the same @Table, so both classes read and
 * write the same rows.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A collection account: the partner's merchant settings for a store, app and pay type (st_partner_config).
 */
@Table(name = "st_partner_config")
public class StdPartnerConfigEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "store_code")
    private String storeCode;

    @Column(name = "app_code")
    private String appCode;

    @Column(name = "partner_code")
    private String partnerCode;

    @Column(name = "pay_type")
    private String payType;

    /**
     * status is a free String; the setter accepts any value, null included.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "pt_mer_id")
    private String ptMerId;

    @Column(name = "pt_account")
    private String ptAccount;

    /**
     * ptPubKey, ptQueryKey, lcPrivKey and lcPubKey are held as plain Strings and returned exactly
     * as stored. This class does no parsing, encoding or format check on them.
     */
    @Column(name = "pt_pub_key")
    private String ptPubKey;

    @Column(name = "pt_query_key")
    private String ptQueryKey;

    @Column(name = "lc_priv_key")
    private String lcPrivKey;

    @Column(name = "lc_pub_key")
    private String lcPubKey;

    @Column(name = "attach_info")
    private String attachInfo;

    /**
     * expireTime is an Integer, not a Date, and may be null. No unit or range is attached to it
     * here, and unboxing a null value throws NullPointerException.
     */
    @Column(name = "expire_time")
    private Integer expireTime;

    @Column(name = "memo")
    private String memo;

    /**
     * enterType is a String with no fixed set of values in this class.
     */
    @Column(name = "enter_type")
    private String enterType;

    /**
     * Passes StdPartnerConfigEo.class. Static methods are hidden, not overridden, so
     * PartnerConfigEo declares its own newInstance, and a call through that class yields a
     * PartnerConfigEo instead.
     */
    public static StdPartnerConfigEo newInstance() {
        return BaseEo.newInstance(StdPartnerConfigEo.class);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPtMerId() {
        return ptMerId;
    }

    public void setPtMerId(String ptMerId) {
        this.ptMerId = ptMerId;
    }

    public String getPtAccount() {
        return ptAccount;
    }

    public void setPtAccount(String ptAccount) {
        this.ptAccount = ptAccount;
    }

    public String getPtPubKey() {
        return ptPubKey;
    }

    public void setPtPubKey(String ptPubKey) {
        this.ptPubKey = ptPubKey;
    }

    public String getPtQueryKey() {
        return ptQueryKey;
    }

    public void setPtQueryKey(String ptQueryKey) {
        this.ptQueryKey = ptQueryKey;
    }

    public String getLcPrivKey() {
        return lcPrivKey;
    }

    public void setLcPrivKey(String lcPrivKey) {
        this.lcPrivKey = lcPrivKey;
    }

    public String getLcPubKey() {
        return lcPubKey;
    }

    public void setLcPubKey(String lcPubKey) {
        this.lcPubKey = lcPubKey;
    }

    public String getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(String attachInfo) {
        this.attachInfo = attachInfo;
    }

    public Integer getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Integer expireTime) {
        this.expireTime = expireTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getEnterType() {
        return enterType;
    }

    public void setEnterType(String enterType) {
        this.enterType = enterType;
    }
}
