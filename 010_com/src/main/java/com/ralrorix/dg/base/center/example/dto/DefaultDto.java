/*
 * Empty DTO placeholder that carries only Swagger model metadata.
 */
package com.ralrorix.dg.base.center.example.dto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DefaultDto", description = "默认Dto类")
public class DefaultDto {


}
