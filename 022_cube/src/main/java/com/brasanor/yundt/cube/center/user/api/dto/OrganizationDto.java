/*
 * Full organization record used as a recursive tree. Each node holds its parent id, code, name,
 * type, description, sort number, tenant and instance, two language name variants, child nodes,
 * its employees and a free-form extension map. Lombok @Data generates accessors, equals, hashCode
 * and toString over all of these.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@ApiModel(value = "OrganizationDto", description = "组织信息")
public class OrganizationDto {

    @ApiModelProperty(name = "id", value = "组织id")
    private Long id;

    @ApiModelProperty(name = "parentId", value = "父组织id")
    private Long parentId;

    @ApiModelProperty(name = "code", value = "组织编号")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    @ApiModelProperty(name = "type", value = "组织类型")
    private String type;

    @ApiModelProperty(name = "description", value = "组织描述")
    private String description;

    /**
     * Lombok derives getSortNO and setSortNO from the field name as written.
     */
    @ApiModelProperty(name = "sortNO", value = "排序号")
    private Integer sortNO;

    @ApiModelProperty(name = "children", value = "子组织")
    private List<OrganizationDto> children;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    /**
     * Underscored field names give Lombok accessors getName_i1 and getName_i2.
     */
    @ApiModelProperty(name = "name_i1", value = "名称(语言1)")
    private String name_i1;

    @ApiModelProperty(name = "name_i2", value = "名称(语言2)")
    private String name_i2;

    /**
     * EmployeeDto can in turn hold OrganizationDto objects, so a node and an employee must not
     * refer to each other, or hashCode and toString recurse without end.
     */
    @ApiModelProperty(name = "employees", value = "员工")
    private List<EmployeeDto> employees;

    /**
     * Values are typed as Object, so readers must know or check each key's type before casting.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;
}
