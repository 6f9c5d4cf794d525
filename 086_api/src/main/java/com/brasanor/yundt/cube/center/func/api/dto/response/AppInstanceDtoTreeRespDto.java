/*
 * Represents one property of a DTO in the authorization tree: its code, name, data type, depth and
 * authorization status. It links upward through parentId and parentCode and downward through its
 * children list. A node can therefore be placed either by its parent references or by containment,
 * and the class does nothing to keep the two in agreement.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppInstanceDtoTreeRespDto", description = "API响应DTO属性树")
public class AppInstanceDtoTreeRespDto extends BaseRespDto {

    /**
     * Refers to the parent property's authorization record by id, while parentCode refers to it by
     * code; nothing here requires either to be set.
     */
    @ApiModelProperty(name = "parentId", value = "上级属性权限id")
    private Long parentId;

    @ApiModelProperty(name = "parentCode", value = "上级属性编码")
    private String parentCode;

    @ApiModelProperty(name = "propertyCode", value = "属性编码")
    private String propertyCode;

    @ApiModelProperty(name = "name", value = "属性名称")
    private String name;

    @ApiModelProperty(name = "dataType", value = "数据类型")
    private String dataType;

    /**
     * Depth in the tree as an Integer. The class does not derive it from the parent chain, so it
     * must be set together with the parent links.
     */
    @ApiModelProperty(name = "hierarchy", value = "层级")
    private Integer hierarchy;

    @ApiModelProperty(name = "status", value = "授权状态")
    private Integer status;

    @ApiModelProperty(name = "children", value = "下级属性")
    private List<AppInstanceDtoTreeRespDto> children;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Integer hierarchy) {
        this.hierarchy = hierarchy;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<AppInstanceDtoTreeRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<AppInstanceDtoTreeRespDto> children) {
        this.children = children;
    }
}
