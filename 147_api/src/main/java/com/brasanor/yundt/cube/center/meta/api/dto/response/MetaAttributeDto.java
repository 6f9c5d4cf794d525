/*
 * Attribute metadata with code, name, data type, length, default value and the Integer flags isPk,
 * isIdx, isNullable and isCalcFactor. isCalcFactor has the same Integer type as the
 * AttributeIsCalcFactorEnum codes.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "MetaAttributeDto", description = "属性元数据")
public class MetaAttributeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long entityId;
    private String code;
    private String name;
    private String dataType;
    private Integer length;
    private Integer isPk;
    private Integer isIdx;
    private Integer isNullable;
    private Integer isCalcFactor;
    private String defaultValue;
}
