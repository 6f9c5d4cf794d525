/*
 * Response DTO that carries one organization record to API callers and also acts as a node in a
 * tree of organizations. Through ITreeNode, tree-building code can read each node's key from id
 * and its parent's key from parentId, test for a root against OrgUserConstants.ORG_ROOT_ID, and
 * attach children with addChild. Those children fill the children list, which is then serialized
 * as nested nodes. Apart from that list, every field is plain data set and read through getters
 * and setters, with no validation.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.cube.utils.tree.ITreeNode;
import com.brasanor.yundt.cube.center.customer.api.constants.OrgUserConstants;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "CsOrganizationRespDto", description = "客户组织Eo对象")
public class CsOrganizationRespDto extends BaseDto implements ITreeNode<CsOrganizationRespDto> {

    /**
     * Primary identifier. getKey turns it into the tree key, so it must be set before the object
     * reaches any code that calls getKey.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "code", value = "组织代码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "nameI1", value = "组织名称1")
    private String nameI1;

    @ApiModelProperty(name = "nameI2", value = "组织名称2")
    private String nameI2;

    @ApiModelProperty(name = "description", value = "组织的描述说明")
    private String description;

    @ApiModelProperty(name = "type", value = "组织类型[开放应用自定义(2020-04-22 用户组织功能包需求-产品中心的定义 0：公司 1：部门)]")
    private String type;

    /**
     * Identifier of the parent organization. Both getParentKey and isRootNode read it, so it
     * decides where this node lands in the tree.
     */
    @ApiModelProperty(name = "parentId", value = "上级id")
    private Long parentId;

    @ApiModelProperty(name = "status", value = "状态(0禁用,1启用)")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "principal", value = "负责人")
    private String principal;

    @ApiModelProperty(name = "telephone", value = "电话")
    private String telephone;

    @ApiModelProperty(name = "companyOrgCode", value = "公司组织机构码")
    private String companyOrgCode;

    @ApiModelProperty(name = "companyOrgName", value = "公司组织机构名称")
    private String companyOrgName;

    @ApiModelProperty(name = "entityPropCode", value = "实体属性编码")
    private String entityPropCode;

    /**
     * The parent's code as a string, kept separately from parentId. The tree methods here use only
     * parentId, so changing this field does not move the node.
     */
    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    /**
     * sortno and sortNO are two separate fields, each with its own getter and setter. Setting one
     * leaves the other untouched, so readers must use the same one that writers filled.
     */
    @ApiModelProperty(name = "sortno", value = "序号")
    private Integer sortno;

    @ApiModelProperty(name = "shopId", value = "(LP)店铺id")
    private String shopId;

    @ApiModelProperty(name = "userId", value = "关联账号")
    private Long userId;

    @ApiModelProperty(name = "personId", value = "关联个人")
    private Long personId;

    @ApiModelProperty(value = "排序号")
    private Integer sortNO;

    /**
     * Child nodes. This stays null until addChild or setChildren is called, so a leaf serializes
     * with a null children value rather than an empty list.
     */
    @ApiModelProperty(value = "子业务单元列表")
    private List<CsOrganizationRespDto> children;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setNameI1(String nameI1) {
        this.nameI1 = nameI1;
    }

    public String getNameI1() {
        return this.nameI1;
    }

    public void setNameI2(String nameI2) {
        this.nameI2 = nameI2;
    }

    public String getNameI2() {
        return this.nameI2;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return this.address;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal() {
        return this.principal;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setCompanyOrgCode(String companyOrgCode) {
        this.companyOrgCode = companyOrgCode;
    }

    public String getCompanyOrgCode() {
        return this.companyOrgCode;
    }

    public void setCompanyOrgName(String companyOrgName) {
        this.companyOrgName = companyOrgName;
    }

    public String getCompanyOrgName() {
        return this.companyOrgName;
    }

    public void setEntityPropCode(String entityPropCode) {
        this.entityPropCode = entityPropCode;
    }

    public String getEntityPropCode() {
        return this.entityPropCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public void setSortno(Integer sortno) {
        this.sortno = sortno;
    }

    public Integer getSortno() {
        return this.sortno;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return this.shopId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public Long getPersonId() {
        return this.personId;
    }

    public Integer getSortNO() {
        return sortNO;
    }

    public void setSortNO(Integer sortNO) {
        this.sortNO = sortNO;
    }

    /**
     * Tree key built by calling toString on id, so a null id throws NullPointerException here.
     * Example: id 42 gives the key "42".
     */
    public String getKey() {
        return getId().toString();
    }

    /**
     * Parent key, built from parentId the same way as getKey. A node whose parentId is null throws
     * NullPointerException here, so even a root node needs a non-null parent id.
     */
    public String getParentKey() {
        return getParentId().toString();
    }

    /**
     * Returns true only when ORG_ROOT_ID.equals(parentId) holds. Because the constant is the
     * receiver, a null parentId gives false rather than throwing, as long as the constant itself
     * is non-null. The result is a boxed Boolean.
     */
    public Boolean isRootNode() {
        return OrgUserConstants.ORG_ROOT_ID.equals(getParentId());
    }

    @Override
    public void addChild(CsOrganizationRespDto child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(child);
    }

    public List<CsOrganizationRespDto> getChildren() {
        return children;
    }

    /**
     * Replaces the child list with the given reference as is. Passing null makes the next addChild
     * start a new list.
     */
    public void setChildren(List<CsOrganizationRespDto> children) {
        this.children = children;
    }
}
