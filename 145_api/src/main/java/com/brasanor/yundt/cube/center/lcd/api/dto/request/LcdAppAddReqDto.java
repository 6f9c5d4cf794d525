/*
 * Adds nothing to AppCreateReqDto, so it carries code, name, type, remark and moduleIdList plus
 * the BaseDto fields.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "LcdAppAddReqDto", description = "新增应用请求对象")
public class LcdAppAddReqDto extends AppCreateReqDto {
}
