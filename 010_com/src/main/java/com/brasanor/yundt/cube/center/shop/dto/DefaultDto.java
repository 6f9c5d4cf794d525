/*
 * Empty DTO class that only carries Swagger model metadata.
 */
package com.brasanor.yundt.cube.center.shop.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {

}
