/*
 * Holds one node of an organization tree for a response: name and codes, parent ID, sort number,
 * leaf flag, owning company data and channel account fields. Nodes nest through children, a list
 * of the OrgAdvTreeRespDto subclass, so a tree is built by filling each node's list. Every
 * accessor stores or returns its field as is; nothing links parentId to the children list or
 * computes isLeaf, so whoever fills the tree must keep them in step.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.dto.OrganizationInfoDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * OrgAdvTreeRespWrapperDto
 */
@ApiModel(value = "OrgAdvTreeRespWrapperDto", description = "OrgAdvTreeRespWrapperDto")
public class OrgAdvTreeRespWrapperDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "组织单元编号")
    private String code;
    @ApiModelProperty(name = "accountName", value = "渠道账号名称")
    private String accountName;
    @ApiModelProperty(name = "companyOrgName", value = "公司组织机构名称")
    private String companyOrgName;
    /**
     * A String code; the annotation documents 0 to 3 for company, department, business unit and
     * virtual unit, but any text is accepted.
     */
    @ApiModelProperty(name = "type", value = "用户组织功能包需求 0：公司 1：部门 2：业务组织单元 3：虚拟组织单元")
    private String type;
    /**
     * Boxed Boolean, so it can be null as well as true or false; because the getter is getIsLeaf
     * on a Boolean, bean tools name the property isLeaf.
     */
    @ApiModelProperty(name = "isLeaf", value = "是否叶子节点")
    private Boolean isLeaf;
    @ApiModelProperty(name = "orgInfoId", value = "业务单元所属公司ID")
    private Long orgInfoId;
    @ApiModelProperty(name = "sortNO", value = "排序号")
    private Integer sortNO;
    /**
     * Elements are OrgAdvTreeRespDto rather than this class, so any node taken from the list can
     * hold its own children; null and an empty list stay distinct.
     */
    @ApiModelProperty(name = "children", value = "子业务单元列表")
    private List<OrgAdvTreeRespDto> children;
    @ApiModelProperty(name = "erpCode", value = "组织外部编码")
    private String erpCode;
    @ApiModelProperty(name = "entityPropCode", value = "实体属性编码")
    private String entityPropCode;
    @ApiModelProperty(name = "companyOrgCode", value = "公司组织机构码")
    private String companyOrgCode;
    @ApiModelProperty(name = "companyInfo", value = "业务单元所属公司信息")
    private OrganizationInfoDto companyInfo;
    /**
     * The annotation lists codes from -1 to 8 for account kinds, with -1 as the default, but
     * nothing here fills in -1, so an unset field is null.
     */
    @ApiModelProperty(name = "accountType", value = "账号类型[-1默认 0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]")
    private Integer accountType;
    @ApiModelProperty(name = "parentId", value = "父级ID(保存当前组织单元的上级组织单元ID)")
    private Long parentId;
    @ApiModelProperty(name = "name", value = "组织单元名称")
    private String name;
    @ApiModelProperty(name = "account", value = "渠道账号")
    private String account;
    /**
     * Status is text, documented as 0 for disabled and 1 for enabled; compare it as a string, not
     * a number.
     */
    @ApiModelProperty(name = "status", value = "状态(0禁用,1启用)")
    private String status;

    public void setCode(String code) {
        this.code = code;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCompanyOrgName(String companyOrgName) {
        this.companyOrgName = companyOrgName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsLeaf(Boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setSortNO(Integer sortNO) {
        this.sortNO = sortNO;
    }

    /**
     * Keeps the caller's list itself, not a copy, and getChildren hands out that same list, so
     * changes through either reference show in this node.
     */
    public void setChildren(List<OrgAdvTreeRespDto> children) {
        this.children = children;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public void setEntityPropCode(String entityPropCode) {
        this.entityPropCode = entityPropCode;
    }

    public void setCompanyOrgCode(String companyOrgCode) {
        this.companyOrgCode = companyOrgCode;
    }

    public void setCompanyInfo(OrganizationInfoDto companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCompanyOrgName() {
        return companyOrgName;
    }

    public String getType() {
        return type;
    }

    public Boolean getIsLeaf() {
        return isLeaf;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public Integer getSortNO() {
        return sortNO;
    }

    public List<OrgAdvTreeRespDto> getChildren() {
        return children;
    }

    public String getErpCode() {
        return erpCode;
    }

    public String getEntityPropCode() {
        return entityPropCode;
    }

    public String getCompanyOrgCode() {
        return companyOrgCode;
    }

    public OrganizationInfoDto getCompanyInfo() {
        return companyInfo;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getStatus() {
        return status;
    }
}
