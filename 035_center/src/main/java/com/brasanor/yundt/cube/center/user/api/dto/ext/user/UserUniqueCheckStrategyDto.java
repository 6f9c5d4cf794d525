/*
 * A user record plus a flag telling whether that user already exists, for use in a uniqueness
 * check.
 */
package com.brasanor.yundt.cube.center.user.api.dto.ext.user;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import org.springframework.beans.BeanUtils;

public class UserUniqueCheckStrategyDto extends UserDto {
    boolean userIsExists;

    public boolean isUserIsExists() {
        return userIsExists;
    }

    public void setUserIsExists(boolean userIsExists) {
        this.userIsExists = userIsExists;
    }



    /**
     * 初始化
     */
    public static UserUniqueCheckStrategyDto init(Long tenantId,Long instanceId,UserDto userDto,boolean  userIsExists){
        UserUniqueCheckStrategyDto userUniqueCheckStrategyDto =new UserUniqueCheckStrategyDto();
        // BeanUtils copies the matching readable properties from userDto first, and a null userDto
        // makes it throw. tenantId and instanceId are set afterwards, so the arguments win over
        // whatever userDto held.
        BeanUtils.copyProperties(userDto,userUniqueCheckStrategyDto);
        userUniqueCheckStrategyDto.setTenantId(tenantId);
        userUniqueCheckStrategyDto.setInstanceId(instanceId);
        userUniqueCheckStrategyDto.setUserIsExists(userIsExists);
        return userUniqueCheckStrategyDto;

    }
}
