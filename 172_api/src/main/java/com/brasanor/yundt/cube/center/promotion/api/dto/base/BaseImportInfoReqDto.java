/*
 * Request base type with no fields, so Lombok generates only equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.base;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "BaseImportInfoReqDto")
public class BaseImportInfoReqDto {
}
