/*
 * Empty Swagger-annotated model class with no fields or behaviour.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value="DefaultDto", description = "默认Dto类")
public class DefaultDto {

}
