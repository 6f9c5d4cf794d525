/*
 * Empty response type for activity information, documented for Swagger; it declares no fields or
 * methods of its own.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ActivityInfoRespDto", description = "活动信息dto")
public class ActivityInfoRespDto {
}
