/*
 * Binds a row of cs_store_history to an object carrying thirty-five of StoreEo's columns, with
 * matching names and types. It lacks relation_change_time and so has no Date field. Each field has
 * a getter and setter that pass the value straight through, so a history row can be filled field
 * by field from a StoreEo. No field declared here records when that happened.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 药店信息历史
 */
@Table(name = "cs_store_history")
public class StoreHistoryEo extends CubeBaseEo {

    @Column(name = "store_id")
    private String storeId;
    @Column(name = "store_name")
    private String storeName;
    @Column(name = "store_alias")
    private String storeAlias;
    /**
     * The current and old credit numbers are both plain columns, and a history row keeps whatever
     * pair the caller hands it.
     */
    @Column(name = "social_credit_num")
    private String socialCreditNum;
    @Column(name = "old_social_credit_num")
    private String oldSocialCreditNum;
    @Column(name = "store_type")
    private String storeType;
    /**
     * Location is held as name-and-code pairs for province, city and district, plus two address
     * Strings. None of them are cross-checked.
     */
    @Column(name = "province")
    private String province;
    @Column(name = "province_code")
    private String provinceCode;
    @Column(name = "city")
    private String city;
    @Column(name = "city_code")
    private String cityCode;
    @Column(name = "district")
    private String district;
    @Column(name = "district_code")
    private String districtCode;
    @Column(name = "store_addr")
    private String storeAddr;
    @Column(name = "store_register_addr")
    private String storeRegisterAddr;
    /**
     * isChain and isInsurance keep StoreEo's String type, so copying them across needs no
     * conversion.
     */
    @Column(name = "is_chain")
    private String isChain;
    @Column(name = "is_insurance")
    private String isInsurance;
    /**
     * log, lat, dbln and state are Strings here, just as in StoreEo.
     */
    @Column(name = "log")
    private String log;
    @Column(name = "lat")
    private String lat;
    @Column(name = "dbln")
    private String dbln;
    @Column(name = "state")
    private String state;
    /**
     * Parent details are again a name and a credit number rather than a store id.
     */
    @Column(name = "store_parent_name")
    private String storeParentName;
    @Column(name = "parent_social_credit_num")
    private String parentSocialCreditNum;
    /**
     * isCustomer, isFlag and customerSystem through chainType are Integer wrappers matching
     * StoreEo's types one for one. A null in the source therefore stays null when passed through
     * these setters.
     */
    @Column(name = "is_customer")
    private Integer isCustomer;
    @Column(name = "biz_channel")
    private String bizChannel;
    @Column(name = "legal_person_name")
    private String legalPersonName;
    @Column(name = "is_flag")
    private Integer isFlag;
    @Column(name = "customer_system")
    private Integer customerSystem;
    @Column(name = "is_first_partner")
    private Integer isFirstPartner;
    @Column(name = "is_replenish")
    private Integer isReplenish;
    @Column(name = "data_origin")
    private Integer dataOrigin;
    @Column(name = "business_pattern")
    private Integer businessPattern;
    @Column(name = "chain_type")
    private Integer chainType;
    /**
     * The three ddi Strings end the column list. StoreEo has relation_change_time after them,
     * which this class lacks, so a field-by-field copy from StoreEo cannot carry that value.
     */
    @Column(name = "ddi_credit")
    private String ddiCredit;
    @Column(name = "ddi_store_name")
    private String ddiStoreName;
    @Column(name = "ddi_credit_relation")
    private String ddiCreditRelation;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAlias() {
        return storeAlias;
    }

    public void setStoreAlias(String storeAlias) {
        this.storeAlias = storeAlias;
    }

    public String getSocialCreditNum() {
        return socialCreditNum;
    }

    public void setSocialCreditNum(String socialCreditNum) {
        this.socialCreditNum = socialCreditNum;
    }

    public String getOldSocialCreditNum() {
        return oldSocialCreditNum;
    }

    public void setOldSocialCreditNum(String oldSocialCreditNum) {
        this.oldSocialCreditNum = oldSocialCreditNum;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getStoreAddr() {
        return storeAddr;
    }

    public void setStoreAddr(String storeAddr) {
        this.storeAddr = storeAddr;
    }

    public String getStoreRegisterAddr() {
        return storeRegisterAddr;
    }

    public void setStoreRegisterAddr(String storeRegisterAddr) {
        this.storeRegisterAddr = storeRegisterAddr;
    }

    public String getIsChain() {
        return isChain;
    }

    public void setIsChain(String isChain) {
        this.isChain = isChain;
    }

    public String getIsInsurance() {
        return isInsurance;
    }

    public void setIsInsurance(String isInsurance) {
        this.isInsurance = isInsurance;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getDbln() {
        return dbln;
    }

    public void setDbln(String dbln) {
        this.dbln = dbln;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStoreParentName() {
        return storeParentName;
    }

    public void setStoreParentName(String storeParentName) {
        this.storeParentName = storeParentName;
    }

    public String getParentSocialCreditNum() {
        return parentSocialCreditNum;
    }

    public void setParentSocialCreditNum(String parentSocialCreditNum) {
        this.parentSocialCreditNum = parentSocialCreditNum;
    }

    public Integer getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(Integer isCustomer) {
        this.isCustomer = isCustomer;
    }

    public String getBizChannel() {
        return bizChannel;
    }

    public void setBizChannel(String bizChannel) {
        this.bizChannel = bizChannel;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public Integer getIsFlag() {
        return isFlag;
    }

    public void setIsFlag(Integer isFlag) {
        this.isFlag = isFlag;
    }

    public Integer getCustomerSystem() {
        return customerSystem;
    }

    public void setCustomerSystem(Integer customerSystem) {
        this.customerSystem = customerSystem;
    }

    public Integer getIsFirstPartner() {
        return isFirstPartner;
    }

    public void setIsFirstPartner(Integer isFirstPartner) {
        this.isFirstPartner = isFirstPartner;
    }

    public Integer getIsReplenish() {
        return isReplenish;
    }

    public void setIsReplenish(Integer isReplenish) {
        this.isReplenish = isReplenish;
    }

    public Integer getDataOrigin() {
        return dataOrigin;
    }

    public void setDataOrigin(Integer dataOrigin) {
        this.dataOrigin = dataOrigin;
    }

    public Integer getBusinessPattern() {
        return businessPattern;
    }

    public void setBusinessPattern(Integer businessPattern) {
        this.businessPattern = businessPattern;
    }

    public Integer getChainType() {
        return chainType;
    }

    public void setChainType(Integer chainType) {
        this.chainType = chainType;
    }

    public String getDdiCredit() {
        return ddiCredit;
    }

    public void setDdiCredit(String ddiCredit) {
        this.ddiCredit = ddiCredit;
    }

    public String getDdiStoreName() {
        return ddiStoreName;
    }

    public void setDdiStoreName(String ddiStoreName) {
        this.ddiStoreName = ddiStoreName;
    }

    public String getDdiCreditRelation() {
        return ddiCreditRelation;
    }

    /**
     * This is the last setter, and like every other one it assigns its argument with no check.
     */
    public void setDdiCreditRelation(String ddiCreditRelation) {
        this.ddiCreditRelation = ddiCreditRelation;
    }
}
