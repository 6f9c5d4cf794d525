/*
 * Entity fields on top of BaseDto: domain id and code, entity code, name and remark, a controlled
 * flag held as a String, and a list of AttributeDto.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EntityDto", description = "实体")
public class EntityDto extends BaseDto {

    private Long domainId;
    private String domainCode;
    private String code;
    private String name;
    private String remark;
    private String isControlled;
    private List<AttributeDto> attributeDtoList;
}
