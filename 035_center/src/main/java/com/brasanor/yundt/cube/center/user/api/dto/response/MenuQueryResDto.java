/*
 * Response node for a menu in a menu tree, extending ResourceDto. Hierarchy runs both ways:
 * parentId points up to the parent menu and children holds the nested menus, so a tree can be
 * walked from either end. Each node also carries its own buttons, a selection flag, creator and
 * creation time, and two name fields labelled for language 1 and language 2.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;

/**
 * 菜单查询结果
 */
@ApiModel(value = "MenuQueryResDto", description = "菜单查询结果")
public class MenuQueryResDto extends ResourceDto {

    /**
     * Id of the parent menu. Whether a root menu leaves this null or uses another value is decided
     * by whoever fills the node.
     */
    @ApiModelProperty(name = "parentId", value = "父级菜单ID")
    private Long parentId;

    @ApiModelProperty(name = "name_i1", value = "名称(语言1)")
    private String name_i1;

    @ApiModelProperty(name = "name_i2", value = "名称(语言2)")
    private String name_i2;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false, and null for not
     * evaluated.
     */
    @ApiModelProperty(name = "checked", value = "是否选中")
    private Boolean checked;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * java.util.Date is mutable, and both the getter and the setter pass the same instance
     * through. Changing the returned Date changes this node.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Recursive list of the same type. Each child can have its own children and buttons, so the
     * depth is limited only by the data. Null and empty are distinct, with empty meaning no child
     * menus.
     */
    @ApiModelProperty(name = "children", value = "下级菜单")
    private List<MenuQueryResDto> children;

    /**
     * Buttons attached directly to this menu, as opposed to buttons of its descendants.
     */
    @ApiModelProperty(name = "buttons", value = "按钮")
    private List<ButtonQueryResDto> buttons;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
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

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<MenuQueryResDto> getChildren() {
        return children;
    }

    public void setChildren(List<MenuQueryResDto> children) {
        this.children = children;
    }

    public List<ButtonQueryResDto> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonQueryResDto> buttons) {
        this.buttons = buttons;
    }
}
