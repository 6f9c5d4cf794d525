/*
 * An empty Lombok data class published as a Swagger model named SqlFilter.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "SqlFilter", description = "SqlFilter")
public class SqlFilter {
}
