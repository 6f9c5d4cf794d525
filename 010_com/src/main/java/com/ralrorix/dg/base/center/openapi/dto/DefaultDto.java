package com.ralrorix.dg.base.center.openapi.dto;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * DefaultDto
 * </p>
 *
 * @description 默认Dto类
 */
@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {
}
