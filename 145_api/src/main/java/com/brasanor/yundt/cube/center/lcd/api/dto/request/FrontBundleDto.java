/*
 * A subclass of BundleDto that adds no fields and gives it a separate Swagger model name.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "FrontBundleDto", description = "前端bundle")
public class FrontBundleDto extends BundleDto {
}
