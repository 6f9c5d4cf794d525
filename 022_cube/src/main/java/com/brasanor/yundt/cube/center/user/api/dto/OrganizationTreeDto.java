/*
 * Light tree node for organization selection: id, parent id, code, name, a selectable flag and
 * nested children of the same type.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "OrganizationTreeDto", description = "组织树")
public class OrganizationTreeDto {

    @ApiModelProperty(name = "id", value = "组织id")
    private Long id;

    @ApiModelProperty(name = "parentId", value = "父组织id")
    private Long parentId;

    @ApiModelProperty(name = "code", value = "组织编号")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    /**
     * A Boolean wrapper, so null is a third state besides true and false; Lombok names the getter
     * getSelectAble.
     */
    @ApiModelProperty(name = "selectAble", value = "是否可选")
    private Boolean selectAble;

    /**
     * Children repeat this type, so Lombok equals, hashCode and toString walk the whole subtree.
     */
    @ApiModelProperty(name = "children", value = "子组织")
    private List<OrganizationTreeDto> children;
}
