/*
 * Empty data holder whose only content is a Swagger model annotation.
 */
package com.brasanor.yundt.cube.center.trade.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {

}
