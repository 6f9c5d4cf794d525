/*
 * Carries an employee account together with its authorization scope: role ids, warehouse and shop
 * permissions, administrative and sales organizations, and the customers or areas it manages.
 * Scalar fields identify and describe the user. The list fields link to CsREmployeeAuthDto,
 * OrgOrgDto and DgCsREmployeeManageCustomerDto entries. Unlike the other request DTOs in this
 * document, it extends no base class, so it has only the fields declared here. All state is plain
 * and mutable, and lists are stored and returned by reference with no copying or validation.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.yundt.cube.center.customer.dto.entity.CsREmployeeAuthDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgCsREmployeeDto", description = "DgCsREmployeeDto")
public class DgCsREmployeeDto {

    /**
     * warehouseAuthList and shopAuthList share the element type CsREmployeeAuthDto. Which kind of
     * resource an entry grants is known only from the list that holds it, so entries must not be
     * moved between the two lists.
     */
    @ApiModelProperty(name = "warehouseAuthList", value = "仓库权限列表")
    private List<CsREmployeeAuthDto> warehouseAuthList;

    /**
     * Described as the role ids under the current application. A null list and an empty list are
     * both accepted and are not told apart here.
     */
    @ApiModelProperty(name = "roleIdList", value = "该应用下角色id列表")
    private List<Long> roleIdList;

    @ApiModelProperty(name = "rootOrganization", value = "根组织id")
    private Long rootOrganization;

    /**
     * Uses the same OrgOrgDto element as orgDtoList. The sales-organization meaning comes from the
     * field alone, so the two lists must be kept separate.
     */
    @ApiModelProperty(name = "saleOrgDtoList", value = "所属销售组织")
    private List<OrgOrgDto> saleOrgDtoList;

    /**
     * Holds bare organization ids, while customerDtoList holds one DgCsREmployeeManageCustomerDto
     * per managed entry. Nothing keeps the two in step.
     */
    @ApiModelProperty(name = "orgList", value = "管辖组织")
    private List<Long> orgList;

    @ApiModelProperty(name = "phoneNum", value = "手机号")
    private String phoneNum;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;

    @ApiModelProperty(name = "employeeNo", value = "工号")
    private String employeeNo;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    @ApiModelProperty(name = "shopAuthList", value = "店铺权限列表")
    private List<CsREmployeeAuthDto> shopAuthList;

    @ApiModelProperty(name = "password", value = "password")
    private String password;

    /**
     * Typed as a String rather than a boolean. The accepted values are not defined or checked in
     * this class.
     */
    @ApiModelProperty(name = "useH5", value = "useH5")
    private String useH5;

    @ApiModelProperty(name = "instanceId", value = "实列ID")
    private Long instanceId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "orgDtoList", value = "关联行政组织")
    private List<OrgOrgDto> orgDtoList;

    @ApiModelProperty(name = "account", value = "account")
    private String account;

    @ApiModelProperty(name = "customerDtoList", value = "管辖组织详情")
    private List<DgCsREmployeeManageCustomerDto> customerDtoList;

    /**
     * Documented as 1 for enabled and 2 for disabled. As an Integer it can also be null or another
     * number, and nothing here rejects that.
     */
    @ApiModelProperty(name = "status", value = "状态:1启用,2禁用")
    private Integer status;

    /**
     * List setters store the caller's list itself, so later changes to that list by the caller
     * change this object too.
     */
    public void setWarehouseAuthList(List<CsREmployeeAuthDto> warehouseAuthList){
         this.warehouseAuthList = warehouseAuthList;
    }

    public void setRoleIdList(List<Long> roleIdList){
         this.roleIdList = roleIdList;
    }

    public void setRootOrganization(Long rootOrganization){
         this.rootOrganization = rootOrganization;
    }

    public void setSaleOrgDtoList(List<OrgOrgDto> saleOrgDtoList){
         this.saleOrgDtoList = saleOrgDtoList;
    }

    public void setOrgList(List<Long> orgList){
         this.orgList = orgList;
    }

    public void setPhoneNum(String phoneNum){
         this.phoneNum = phoneNum;
    }

    public void setRemark(String remark){
         this.remark = remark;
    }

    public void setAvatar(String avatar){
         this.avatar = avatar;
    }

    public void setEmployeeNo(String employeeNo){
         this.employeeNo = employeeNo;
    }

    public void setUserName(String userName){
         this.userName = userName;
    }

    public void setUserId(Long userId){
         this.userId = userId;
    }

    public void setShopAuthList(List<CsREmployeeAuthDto> shopAuthList){
         this.shopAuthList = shopAuthList;
    }

    public void setPassword(String password){
         this.password = password;
    }

    public void setUseH5(String useH5){
         this.useH5 = useH5;
    }

    public void setInstanceId(Long instanceId){
         this.instanceId = instanceId;
    }

    public void setId(Long id){
         this.id = id;
    }

    public void setOrgDtoList(List<OrgOrgDto> orgDtoList){
         this.orgDtoList = orgDtoList;
    }

    public void setAccount(String account){
         this.account = account;
    }

    public void setCustomerDtoList(List<DgCsREmployeeManageCustomerDto> customerDtoList){
         this.customerDtoList = customerDtoList;
    }

    public void setStatus(Integer status){
         this.status = status;
    }

    /**
     * List getters return the live stored list, and edits through it alter this object's state
     * directly.
     */
    public List<CsREmployeeAuthDto> getWarehouseAuthList(){
         return this.warehouseAuthList;
    }

    public List<Long> getRoleIdList(){
         return this.roleIdList;
    }

    public Long getRootOrganization(){
         return this.rootOrganization;
    }

    public List<OrgOrgDto> getSaleOrgDtoList(){
         return this.saleOrgDtoList;
    }

    public List<Long> getOrgList(){
         return this.orgList;
    }

    public String getPhoneNum(){
         return this.phoneNum;
    }

    public String getRemark(){
         return this.remark;
    }

    public String getAvatar(){
         return this.avatar;
    }

    public String getEmployeeNo(){
         return this.employeeNo;
    }

    public String getUserName(){
         return this.userName;
    }

    public Long getUserId(){
         return this.userId;
    }

    public List<CsREmployeeAuthDto> getShopAuthList(){
         return this.shopAuthList;
    }

    public String getPassword(){
         return this.password;
    }

    public String getUseH5(){
         return this.useH5;
    }

    public Long getInstanceId(){
         return this.instanceId;
    }

    public Long getId(){
         return this.id;
    }

    public List<OrgOrgDto> getOrgDtoList(){
         return this.orgDtoList;
    }

    public String getAccount(){
         return this.account;
    }

    public List<DgCsREmployeeManageCustomerDto> getCustomerDtoList(){
         return this.customerDtoList;
    }

    public Integer getStatus(){
         return this.status;
    }

}
