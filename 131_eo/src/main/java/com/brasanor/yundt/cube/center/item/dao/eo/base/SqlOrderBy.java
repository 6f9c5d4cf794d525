/*
 * An empty Swagger-annotated Lombok data class; with no fields, any two instances compare equal.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "SqlOrderBy", description = "SqlOrderBy")
public class SqlOrderBy {
}
