/*
 * A subclass of EntityDto that adds nothing, so it carries exactly the entity fields under its own
 * Swagger name.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "EntityTransferDto", description = "元数据转发实体")
public class EntityTransferDto extends EntityDto {
}
