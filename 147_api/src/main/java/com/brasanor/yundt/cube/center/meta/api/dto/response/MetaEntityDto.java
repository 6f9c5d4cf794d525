/*
 * Entity metadata with a code, name, remark and a list of MetaAttributeDto attributes, and with no
 * id or BaseDto fields.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "MetaEntityDto", description = "实体元数据")
public class MetaEntityDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private String remark;
    private List<MetaAttributeDto> attributes;
}
