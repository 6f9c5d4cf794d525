/*
 * Adds nothing to its parent; because both share a simple name, the parent has to be written fully
 * qualified.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "BaseRespDto", description = "基础返回")
public class BaseRespDto extends com.brasanor.dto.BaseRespDto {
}
