/*
 * Request body that carries Long primary keys for batch operations. Unlike BaseBatchDto, it fixes
 * the element type to Long and names the field ids.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BatchDto", description = "批量操作参数")
public class BatchDto extends RequestDto {

    /**
     * No check for null, empty or duplicate ids is made in this class.
     */
    @ApiModelProperty(name = "ids", value = "主键集")
    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
