/*
 * Response object describing one user's authorisation: identity fields plus the roles, access
 * rights, menus and buttons available to them. It extends BaseVo rather than BaseDto. All the
 * fields are plain references that are null until set, and setters keep the collections they are
 * given.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

@ApiModel(value = "UserAccessRespDto", description = "用户权限资源返回dto")
public class UserAccessRespDto extends BaseVo {

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    /**
     * Held in a Set, so roles that are equal under RoleDto's equals and hashCode are stored once,
     * and iteration order depends on the set implementation supplied.
     */
    @ApiModelProperty(name = "roleSet", value = "角色列表")
    private Set<RoleDto> roleSet;

    /**
     * Access rights as a Set, so duplicates are removed according to AccessDto's equality. An
     * empty set and null can both occur and mean different things to a reader.
     */
    @ApiModelProperty(name = "accessSet", value = "权限")
    private Set<AccessDto> accessSet;

    /**
     * Menus as a List of MenuDto, which keeps insertion order and allows duplicates, unlike the
     * two sets above.
     */
    @ApiModelProperty(name = "menus", value = "菜单")
    private List<MenuDto> menus;

    /**
     * Buttons as a separate List of ButtonDto. Nothing here links them to entries in menus.
     */
    @ApiModelProperty(name = "buttons", value = "按钮")
    private List<ButtonDto> buttons;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Set<RoleDto> getRoleSet() {
        return roleSet;
    }

    public void setRoleSet(Set<RoleDto> roleSet) {
        this.roleSet = roleSet;
    }

    public Set<AccessDto> getAccessSet() {
        return accessSet;
    }

    public void setAccessSet(Set<AccessDto> accessSet) {
        this.accessSet = accessSet;
    }

    public List<MenuDto> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuDto> menus) {
        this.menus = menus;
    }

    public List<ButtonDto> getButtons() {
        return buttons;
    }

    public void setButtons(List<ButtonDto> buttons) {
        this.buttons = buttons;
    }
}
