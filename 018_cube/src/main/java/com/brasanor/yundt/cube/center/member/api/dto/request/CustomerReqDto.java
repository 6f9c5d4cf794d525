package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * CustomerReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "CustomerReqDto", description = "CustomerReqDto")
public class CustomerReqDto extends RequestDto {
}
