/*
 * Maps customer-side filter values to columns through @Column and carries a relateId and
 * relateType pair that links it to another record. Unlike the other entities beside it, it
 * declares no @Table, so the table name is not fixed in this class. Every multi-valued field is a
 * single String, and the accessors pass values through unchanged, so any splitting or joining is
 * left to callers.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;

/**
 * <p>
 * 客户条件 EO 对象
 * StdCustomerConditionEo
 * </p>
 *
 */
public class StdCustomerConditionEo extends CubeBaseEo {

    /**
    * 关联ID
    */
    @Column(name = "relate_id")
    private Long relateId;

    /**
    * 关联类型
    */
    @Column(name = "relate_type")
    private String relateType;

    /**
    * 客户ID
    */
    @Column(name = "customer_ids")
    private String customerIds;

    /**
    * 客户类型id
    */
    @Column(name = "customer_type_ids")
    private String customerTypeIds;

    /**
    * 客户区域
    */
    @Column(name = "customer_area_codes")
    private String customerAreaCodes;

    /**
    * 客户分组
    */
    @Column(name = "customer_group_ids")
    private String customerGroupIds;

    /**
    * 客户分组ext
    */
    @Column(name = "customer_group_id_ext")
    private String customerGroupIdExt;

    /**
    * 客户区域ext
    */
    @Column(name = "customer_area_code_ext")
    private String customerAreaCodeExt;

    /**
     * relateId and relateType are set independently; nothing here requires both to be present, so
     * a half-filled pair is possible.
     */
    public Long getRelateId() {
        return relateId;
    }

    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public String getRelateType() {
        return relateType;
    }

    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    /**
     * customerIds is a String rather than a collection; any separator or format inside it is not
     * defined in this class, so writers and readers must agree on it.
     */
    public String getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(String customerIds) {
        this.customerIds = customerIds;
    }

    public String getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(String customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    /**
     * Area codes are stored as one String in the same way, with no validation of the codes it
     * contains.
     */
    public String getCustomerAreaCodes() {
        return customerAreaCodes;
    }

    public void setCustomerAreaCodes(String customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

    public String getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(String customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

    /**
     * The ext columns are stored apart from customerGroupIds and customerAreaCodes; setting one
     * does not update its counterpart, so the two can disagree.
     */
    public String getCustomerGroupIdExt() {
        return customerGroupIdExt;
    }

    public void setCustomerGroupIdExt(String customerGroupIdExt) {
        this.customerGroupIdExt = customerGroupIdExt;
    }

    public String getCustomerAreaCodeExt() {
        return customerAreaCodeExt;
    }

    public void setCustomerAreaCodeExt(String customerAreaCodeExt) {
        this.customerAreaCodeExt = customerAreaCodeExt;
    }
}
