/*
 * Response that groups roles under application instances. Each instance has an id, a name and a
 * list of nested RoleRespDto entries. Each role carries an id, a name and a selectable flag, which
 * per its label is false for roles already linked to a rule.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 应用实例及角色响应对象
 */
@ApiModel(value = "AppInstanceAndRoleRespDto", description = "应用实例及角色响应对象")
public class AppInstanceAndRoleRespDto extends BaseDto {

    @ApiModelProperty("应用实例id")
    private Long id;

    @ApiModelProperty("应用实例名称")
    private String appInsName;

    /**
     * Nested RoleRespDto items, each carrying its own id, name and selectable flag.
     */
    @ApiModelProperty("应用实例下的角色")
    private List<RoleRespDto> roles;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public List<RoleRespDto> getRoles() {
        return roles;
    }

    public void setRoles(List<RoleRespDto> roles) {
        this.roles = roles;
    }

    /**
     * 应用实例下的角色
     */
    public static class RoleRespDto {

        @ApiModelProperty("角色id")
        private Long id;

        @ApiModelProperty("角色名称")
        private String name;

        /**
         * Boxed Boolean rather than boolean, so it can be null when not set.
         */
        @ApiModelProperty("是否可选，已关联规则的角色不可选")
        private Boolean selectable;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getSelectable() {
            return selectable;
        }

        public void setSelectable(Boolean selectable) {
            this.selectable = selectable;
        }
    }
}
