/*
 * Pairs a UserDto with a PersonalInfoDto so that one imported record carries both.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;

/**
 * @Description 导入用户dto
 */

@ApiModel(value="ImportUsersDto", description="批量导入用户数据")
public class ImportUsersDto extends BaseDto {

    /**
     * These fields are package-private and carry no Swagger annotation; other classes in this
     * package can read them directly as well as through the accessors.
     */
    UserDto user;

    PersonalInfoDto person;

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
}
