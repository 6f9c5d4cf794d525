/*
 * Carries the input for generating Java code: a list of entity ids and a flag for trimming the
 * entity name prefix.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "java代码生成参数")
public class JavaCodeReqDto {

    @ApiModelProperty(value = "实体ID列表")
    private List<Long> entityIds;
    @ApiModelProperty(value = "是否截掉实体前缀，比如it_item截掉it,默认true")
    private Boolean isCutEntityPrefix;

    public JavaCodeReqDto() {

    }

    public List<Long> getEntityIds() {
        return entityIds;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    /**
     * The accessor names follow the JavaBeans rule for a property called cutEntityPrefix. The
     * Boolean is null until set, so unboxing it without a check would throw.
     */
    public Boolean getCutEntityPrefix() {
        return isCutEntityPrefix;
    }

    public void setCutEntityPrefix(Boolean cutEntityPrefix) {
        isCutEntityPrefix = cutEntityPrefix;
    }
}
