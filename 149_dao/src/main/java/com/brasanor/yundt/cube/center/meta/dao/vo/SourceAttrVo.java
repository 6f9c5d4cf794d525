/*
 * One value-source entry, a value with its name, serializable and with Lombok-generated accessors,
 * equals and toString.
 */
package com.brasanor.yundt.cube.center.meta.dao.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "SourceAttrVo", description = "值来源")
public class SourceAttrVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
    private String name;
}
