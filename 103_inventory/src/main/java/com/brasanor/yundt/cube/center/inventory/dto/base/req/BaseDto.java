/*
 * Empty serializable base for DTOs; with no fields, @Data adds only equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "BaseDto", description = "BaseDto")
public class BaseDto implements Serializable {
}
