/*
 * A value paired with a name, returned as one option of a value source.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SourceAttrRespDto", description = "值来源")
public class SourceAttrRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    private String name;
}
