/*
 * Maps a row of cs_customer_check_relation that links a store id to one salesman's id, name, code,
 * type and phone. The row also holds a status, an org id, a business type, the store's third-party
 * code and a record of how the row was written. All fields are plain bean properties; the table
 * name comes from @Table and the common fields from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_check_relation")
public class CustomerCheckRelationEo extends CubeBaseEo {

    /**
     * Store and salesman ids are Strings here, unlike orgId and bizType, which are Long.
     */
    @Column(name = "store_id")
    private String storeId;
    @Column(name = "salesman_id")
    private String salesmanId;
    @Column(name = "salesman_name")
    private String salesmanName;
    @Column(name = "salesman_code")
    private String salesmanCode;
    /**
     * Salesman type is free text, not a numeric code like status.
     */
    @Column(name = "salesman_type")
    private String salesmanType;
    @Column(name = "salesman_phone")
    private String salesmanPhone;
    /**
     * A boxed Integer, so null means the column was not set; this class does not define the
     * allowed values.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "org_id")
    private Long orgId;

    /**
     * Business type is held as a Long, so the getter may return null, and unboxing that to a long
     * would throw.
     */
    @Column(name = "biz_type")
    private Long bizType;

    //经销商第三方编码
    @Column(name = "store_third_party_id")
    private String storeThirdPartyId;
    /**
     * 记录该条数据的操作方式
     */
    @Column(name = "source_operate_Type")
    private String sourceOperateType;

    /**
     * Nothing in this class sets the operate type; it stays null until a caller sets it.
     */
    public String getSourceOperateType() {
        return sourceOperateType;
    }

    public void setSourceOperateType(String sourceOperateType) {
        this.sourceOperateType = sourceOperateType;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanCode(String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public void setSalesmanType(String salesmanType) {
        this.salesmanType = salesmanType;
    }

    public String getSalesmanType() {
        return salesmanType;
    }

    public void setSalesmanPhone(String salesmanPhone) {
        this.salesmanPhone = salesmanPhone;
    }

    public String getSalesmanPhone() {
        return salesmanPhone;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

	public Long getBizType() {
		return bizType;
	}

	public void setBizType(Long bizType) {
		this.bizType = bizType;
	}

    public String getStoreThirdPartyId() {
        return storeThirdPartyId;
    }

    public void setStoreThirdPartyId(String storeThirdPartyId) {
        this.storeThirdPartyId = storeThirdPartyId;
    }
}
