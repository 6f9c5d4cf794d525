/*
 * User information view that adds no fields of its own and exposes everything from UserDto, with
 * Lombok @Data on this class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.vo;

import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "UserVo", description = "用户信息")
public class UserVo extends UserDto {
}
