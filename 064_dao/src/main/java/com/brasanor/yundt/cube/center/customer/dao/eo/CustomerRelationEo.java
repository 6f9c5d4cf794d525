/*
 * Maps a row of cs_customer_relation that links a customer, given by internal id, code and
 * third-party code, to a parent customer given the same way. The row also holds brand and
 * organization codes, names and a level. Getters are grouped before setters, setters take final
 * parameters, and every accessor only reads or writes its field.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_relation")
public class CustomerRelationEo extends CubeBaseEo {

    /**
     * Internal ids are Long and codes are String, for both the customer and its parent.
     */
    @Column(name = "cus_id")
    private Long cusId;

    @Column(name = "third_code")
    private String thirdCode;

    @Column(name = "code")
    private String code;

    @Column(name = "parent_code")
    private String parentCode;

    /**
     * Parent fields mirror the customer's own id, code and third-party code, so one row records a
     * single child-to-parent link.
     */
    @Column(name = "parent_cus_id")
    private Long parentCusId;

    @Column(name = "parent_third_code")
    private String parentThirdCode;

    /**
     * In JPA, columnDefinition is the SQL fragment used when a schema is generated from the
     * entity; here, and on the fields below, it holds a description of the column.
     */
    @Column(name = "parent_third_name",columnDefinition = "经销商客户第三方code-大B")
    private String parentThirdName;

    @Column(name = "third_name",columnDefinition = "经销商客户名称")
    private String thirdName;

    @Column(name = "brand_name",columnDefinition = "品牌名称")
    private String brandName;

    @Column(name = "brand_code",columnDefinition = "品牌编码")
    private String brandCode;

    /**
     * brandId is a Long kept beside the string brand code and name, and nothing here keeps the
     * three consistent.
     */
    @Column(name = "brand_id",columnDefinition = "品牌ID")
    private Long brandId;

    @Column(name = "org_code",columnDefinition = "组织编码")
    private String orgCode;

    @Column(name ="org_name",columnDefinition = "组织名称")
    private String orgName;
    
    /**
     * Org level is stored as text, like the org code and name above.
     */
    @Column(name = "org_level",columnDefinition = "组织层级")
    private String orgLevel;

    public Long getCusId() {
        return cusId;
    }
    
    public String getThirdCode() {
        return thirdCode;
    }
    
    public String getCode() {
        return code;
    }
    
    public String getParentCode() {
        return parentCode;
    }
    
    public Long getParentCusId() {
        return parentCusId;
    }
    
    public String getParentThirdCode() {
        return parentThirdCode;
    }
    
    public String getParentThirdName() {
        return parentThirdName;
    }
    
    public String getThirdName() {
        return thirdName;
    }
    
    public String getBrandName() {
        return brandName;
    }
    
    public String getBrandCode() {
        return brandCode;
    }
    
    public Long getBrandId() {
        return brandId;
    }
    
    public String getOrgCode() {
        return orgCode;
    }
    
    public String getOrgName() {
        return orgName;
    }

	public String getOrgLevel() {
		return orgLevel;
	}

	/**
	 * The final on setter parameters only stops reassignment inside the method and changes nothing
	 * for callers.
	 */
	public void setCusId(final Long cusId) {
        this.cusId = cusId;
    }
    
    public void setThirdCode(final String thirdCode) {
        this.thirdCode = thirdCode;
    }
    
    public void setCode(final String code) {
        this.code = code;
    }
    
    public void setParentCode(final String parentCode) {
        this.parentCode = parentCode;
    }
    
    public void setParentCusId(final Long parentCusId) {
        this.parentCusId = parentCusId;
    }
    
    public void setParentThirdCode(final String parentThirdCode) {
        this.parentThirdCode = parentThirdCode;
    }
    
    public void setParentThirdName(final String parentThirdName) {
        this.parentThirdName = parentThirdName;
    }
    
    public void setThirdName(final String thirdName) {
        this.thirdName = thirdName;
    }
    
    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }
    
    public void setBrandCode(final String brandCode) {
        this.brandCode = brandCode;
    }
    
    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }
    
    public void setOrgCode(final String orgCode) {
        this.orgCode = orgCode;
    }
    
    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

	public void setOrgLevel(final String orgLevel) {
		this.orgLevel = orgLevel;
	}
    
}
