/*
 * Base bean for permission resources, extended by Menu and Button. It holds identity, type,
 * display, routing, ordering and status fields. Lombok @Data generates the accessors and equality
 * over these fields.
 */
package com.brasanor.yundt.module.admin.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "Resource", description = "资源")
public class Resource {

    @ApiModelProperty(name = "id", value = "资源id")
    private Long id;

    /**
     * Per the Swagger description, code 1 marks a menu and code 2 a button.
     */
    @ApiModelProperty(name = "resourceType", value = "资源类型：1菜单，2按钮")
    private Integer resourceType;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Links to the parent by code, alongside the numeric parentId declared in Menu.
     */
    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    @ApiModelProperty(name = "action", value = "动作")
    private String action;

    @ApiModelProperty(name = "routePath", value = "路由")
    private String routePath;

    @ApiModelProperty(name = "urlParam", value = "url参数")
    private String urlParam;

    @ApiModelProperty(name = "icon", value = "图标")
    private String icon;

    @ApiModelProperty(name = "sortNo", value = "排序")
    private Integer sortNo;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;
}
