/*
 * Query body for controlled entities, filtered by domain id, code and name, plus the BaseDto
 * fields, which equality also compares.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EntityControlledReqDto", description = "受控实体查询")
public class EntityControlledReqDto extends BaseDto {

    private Long domainId;
    private String code;
    private String name;
}
