/*
 * Bundles request fields for person–partner relation records, which are mostly single identifiers
 * paired with list forms (row, employee number, master OU) alongside person, store, organization
 * and role attributes. Unlike the sales-range requests, it uses hand-written accessors instead of
 * Lombok. It declares no equals, hashCode or toString of its own, so those come from RequestDto or
 * Object. Each accessor reads or writes its field directly, without validation.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * Eo对象
 * </p>
 *
 */
@ApiModel(value="TbPersonPartnerRelReqDto", description="Eo对象")
public class TbPersonPartnerRelReqDto extends RequestDto{

    @ApiModelProperty(name = "rowId",value = "")
    private String rowId;

    /**
     * rowIds is independent of rowId, and nothing here keeps the two consistent, so a caller may
     * set either, both or neither.
     */
    @ApiModelProperty(name = "rowIds",value = "")
    private List<String> rowIds;

    @ApiModelProperty(name = "masterOuIds",value = "")
    private List<String> masterOuIds;

    /**
     * storeThirdPartyIds has no single-value counterpart, and storeId is an unrelated separate
     * field.
     */
    @ApiModelProperty(name = "storeThirdPartyIds",value = "")
    private List<String> storeThirdPartyIds;

    @ApiModelProperty(name = "fullName",value = "")
    private String fullName;

    @ApiModelProperty(name = "empNo",value = "")
    private String empNo;

    @ApiModelProperty(name = "empNos",value = "")
    private List<String> empNos;

    @ApiModelProperty(name = "phoneNumber",value = "")
    private String phoneNumber;

    @ApiModelProperty(name = "customerId",value = "")
    private String customerId;

    @ApiModelProperty(name = "name",value = "")
    private String name;

    @ApiModelProperty(name = "masterOuId",value = "")
    private String masterOuId;

    @ApiModelProperty(name = "storeId",value = "")
    private String storeId;

    /**
     * orgId is the only Long in the class, while every other identifier is a String or a list of
     * String.
     */
    @ApiModelProperty(name = "orgId",value = "")
        private Long orgId;

    @ApiModelProperty(name = "roleType",value = "")
    private String roleType;

    @ApiModelProperty(name = "roleTypeName",value = "")
    private String roleTypeName;

    /**
     * Setters store any value as given, including null, and getters return it unchanged.
     */
    public void setRowId(String rowId){
        this.rowId = rowId;
    }

    public String getRowId(){
        return this.rowId;
    }
    public void setFullName(String fullName){
        this.fullName = fullName;
    }

    public String getFullName(){
        return this.fullName;
    }
    public void setEmpNo(String empNo){
        this.empNo = empNo;
    }

    public String getEmpNo(){
        return this.empNo;
    }
    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber(){
        return this.phoneNumber;
    }
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }

    public String getCustomerId(){
        return this.customerId;
    }
    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }
    public void setMasterOuId(String masterOuId){
        this.masterOuId = masterOuId;
    }

    public String getMasterOuId(){
        return this.masterOuId;
    }

    /**
     * List getters return the stored reference itself, so edits made through the returned list
     * change this request.
     */
    public List<String> getRowIds() {
        return rowIds;
    }

    /**
     * List setters keep the caller's list without copying it, so later changes by the caller show
     * up here.
     */
    public void setRowIds(List<String> rowIds) {
        this.rowIds = rowIds;
    }

    public List<String> getEmpNos() {
        return empNos;
    }

    public void setEmpNos(List<String> empNos) {
        this.empNos = empNos;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

        public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public void setRoleTypeName(String roleTypeName) {
        this.roleTypeName = roleTypeName;
    }

    public List<String> getMasterOuIds() {
        return masterOuIds;
    }

    public void setMasterOuIds(List<String> masterOuIds) {
        this.masterOuIds = masterOuIds;
    }

    public List<String> getStoreThirdPartyIds() {
        return storeThirdPartyIds;
    }

    public void setStoreThirdPartyIds(List<String> storeThirdPartyIds) {
        this.storeThirdPartyIds = storeThirdPartyIds;
    }
}
