/*
 * Bundles what a batch import needs for one user: the organization, the user account, the personal
 * details and a free-form extension map, each exposed through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import java.util.Map;

/**
 * <p>
 * 批量导入用户数据
 * </p>
 */
@ApiModel(value = "ImportUsersDto", description = "批量导入用户数据")
public class ImportUsersDto extends BaseDto {

    /**
     * 扩展字段
     */
    private Map<String, Object> extFields;

    /**
     * These three fields have package access, so classes in this package can read or set them
     * without the accessors.
     */
    OrganizationDto org;
    UserDto user;
    PersonalInfoDto person;

    public OrganizationDto getOrg() {
        return org;
    }

    public void setOrg(OrganizationDto org) {
        this.org = org;
    }

    public UserDto getUser() {
        return user;
    }

    public void setUser(UserDto user) {
        this.user = user;
    }

    public PersonalInfoDto getPerson() {
        return person;
    }

    public void setPerson(PersonalInfoDto person) {
        this.person = person;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
