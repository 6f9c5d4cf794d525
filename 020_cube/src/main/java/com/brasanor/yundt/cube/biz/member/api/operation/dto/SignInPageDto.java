package com.brasanor.yundt.cube.biz.member.api.operation.dto;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * SignInPageDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "SignInPageDto", description = "SignInPageDto")
public class SignInPageDto extends RequestDto {
}
