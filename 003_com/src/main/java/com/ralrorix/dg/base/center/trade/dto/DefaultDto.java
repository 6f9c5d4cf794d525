/*
 * Declares an empty Swagger-documented model with no fields or behavior.
 */
package com.ralrorix.dg.base.center.trade.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {
}
