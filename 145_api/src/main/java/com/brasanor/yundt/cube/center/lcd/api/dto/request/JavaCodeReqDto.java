/*
 * Holds the parameters for Java code generation: the entity ids to generate and whether to strip
 * an entity prefix such as it from it_item.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("java代码生成参数")
public class JavaCodeReqDto {

    @ApiModelProperty("实体ID列表")
    private List<Long> entityIds;

    /**
     * The field has no initializer, so it stays null when unset, even though the annotation names
     * true as the default.
     */
    @ApiModelProperty("是否截掉实体前缀，比如it_item截掉it,默认true")
    private Boolean isCutEntityPrefix;

    public List<Long> getEntityIds() {
        return entityIds;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    /**
     * Because the accessors drop the is prefix, bean mapping exposes this property as
     * cutEntityPrefix.
     */
    public Boolean getCutEntityPrefix() {
        return isCutEntityPrefix;
    }

    public void setCutEntityPrefix(Boolean cutEntityPrefix) {
        isCutEntityPrefix = cutEntityPrefix;
    }
}
