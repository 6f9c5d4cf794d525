/*
 * Generic response node for a resource that can be either a menu or a button, extending
 * ResourceDto. The type field tells them apart, and three recursive lists (menus, buttons and
 * children) of this same class let one node form a tree of mixed resources. It also carries the
 * owning template code, a page id, a selection flag, and two name fields labelled for language 1
 * and language 2.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * 资源查询结果
 */
@ApiModel(value = "ResourceQueryResDto", description = "资源查询结果")
public class ResourceQueryResDto extends ResourceDto {

    /**
     * The annotation gives 1 for a menu and 2 for a button. The field is an Integer, so other
     * values or null are not rejected here.
     */
    @ApiModelProperty(name = "type", value = "类型:1菜单,2按钮")
    private Integer type;

    @ApiModelProperty(name = "pageId", value = "页面ID")
    private String pageId;

    @ApiModelProperty(name = "appCode", value = "所属应用模板编码")
    private String appCode;

    @ApiModelProperty(name = "name_i1", value = "名称(语言1)")
    private String name_i1;

    @ApiModelProperty(name = "name_i2", value = "名称(语言2)")
    private String name_i2;

    /**
     * Three-state Boolean, with null meaning not evaluated, like the flag on the menu response.
     */
    @ApiModelProperty(name = "checked", value = "是否选中")
    private Boolean checked;

    /**
     * The three lists below all hold ResourceQueryResDto nodes. menus and buttons split child
     * resources by kind, while children holds sub-resources without that split. Each list is
     * filled independently, so a producer may use either style.
     */
    @ApiModelProperty(name = "menus", value = "下级菜单")
    private List<ResourceQueryResDto> menus;

    @ApiModelProperty(name = "buttons", value = "按钮")
    private List<ResourceQueryResDto> buttons;

    @ApiModelProperty(name = "children", value = "下级资源")
    private List<ResourceQueryResDto> children;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getName_i1() {
        return name_i1;
    }

    public void setName_i1(String name_i1) {
        this.name_i1 = name_i1;
    }

    public String getName_i2() {
        return name_i2;
    }

    public void setName_i2(String name_i2) {
        this.name_i2 = name_i2;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public List<ResourceQueryResDto> getMenus() {
        return menus;
    }

    public void setMenus(List<ResourceQueryResDto> menus) {
        this.menus = menus;
    }

    public List<ResourceQueryResDto> getButtons() {
        return buttons;
    }

    public void setButtons(List<ResourceQueryResDto> buttons) {
        this.buttons = buttons;
    }

    public List<ResourceQueryResDto> getChildren() {
        return children;
    }

    public void setChildren(List<ResourceQueryResDto> children) {
        this.children = children;
    }

}
