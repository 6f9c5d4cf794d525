/*
 * Carries one organization node between the user service and its callers. Nodes link into a tree
 * through parentId upward and children downward. The class has only plain field accessors with no
 * checks or conversions, so every rule stated in the Swagger annotations is up to the code that
 * fills or consumes it.
 */
package com.brasanor.yundt.cube.center.user.dto;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 组织
 *
 */
@ApiModel(value = "OrganizationDto", description = "组织信息")
public class OrganizationDto extends BaseDto {

    /**
     * May be null; the annotation records how the server picks a parent in that case, and this
     * class does nothing about it.
     */
    @ApiModelProperty(name = "parentId", value = "父组织id## 若parentId为空，则查询该实例id是否有根组织节点信息，如果没有，则设置parentId为root根节点，否则设置为实例的根节点", allowEmptyValue = true)
    protected Long parentId;

    @ApiModelProperty(name = "description", value = "组织描述, 选填", allowEmptyValue = true)
    protected String description;

    @ApiModelProperty(name = "code", value = "组织编号, 选填", allowEmptyValue = true)
    protected String code;

    @ApiModelProperty(name = "name_i1", value = "组织名称1, 选填", allowEmptyValue = true)
    protected String name_i1;

    @ApiModelProperty(name = "id", value = "组织id", allowEmptyValue = true)
    protected Long id;

    @ApiModelProperty(name = "type", value = "组织类型, 选填", allowEmptyValue = true)
    protected String type;

    /**
     * Nothing here checks this value, so a null or blank name passes through the DTO as is.
     */
    @ApiModelProperty(name = "name", value = "组织名称, 必填", allowEmptyValue = true)
    protected String name;

    /**
     * A boxed Integer, so null can mean no sort order was given, as distinct from zero.
     */
    @ApiModelProperty(name = "sortNO", value = "排序号, 选填", allowEmptyValue = true)
    protected Integer sortNO;

    @ApiModelProperty(name = "name_i2", value = "组织名称2, 选填", allowEmptyValue = true)
    protected String name_i2;

    /**
     * Holds OrganizationDto again, so a whole subtree can nest to any depth; null and an empty
     * list are both possible values.
     */
    @ApiModelProperty(name = "children", value = "子组织", allowEmptyValue = true)
    protected List<OrganizationDto> children;

    /**
     * This field and erpCode set no allowEmptyValue in their annotations, unlike the fields above.
     */
    @ApiModelProperty(name = "entityPropCode", value = "实体属性编码")
    protected String entityPropCode;

    @ApiModelProperty(name = "erpCode", value = "销售组织外部编码")
    protected String erpCode;

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName_i1(String name_i1) {
        this.name_i1 = name_i1;
    }

    public String getName_i1() {
        return name_i1;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSortNO(Integer sortNO) {
        this.sortNO = sortNO;
    }

    public Integer getSortNO() {
        return sortNO;
    }

    public void setName_i2(String name_i2) {
        this.name_i2 = name_i2;
    }

    public String getName_i2() {
        return name_i2;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list also show through
     * getChildren.
     */
    public void setChildren(List<OrganizationDto> children) {
        this.children = children;
    }

    /**
     * Returns the stored list directly, so a caller who edits it changes this node's children.
     */
    public List<OrganizationDto> getChildren() {
        return children;
    }

    public String getEntityPropCode() {
        return entityPropCode;
    }

    public void setEntityPropCode(String entityPropCode) {
        this.entityPropCode = entityPropCode;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }
}
