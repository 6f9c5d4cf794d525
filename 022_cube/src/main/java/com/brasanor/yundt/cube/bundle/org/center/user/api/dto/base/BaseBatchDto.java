/*
 * Generic request body that carries a list of parameters of any element type for batch queries. It
 * inherits whatever common request fields RequestDto defines.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BaseBatchDto", description = "批量查询参数")
public class BaseBatchDto<T> extends RequestDto {

    @ApiModelProperty(name = "list", value = "参数集")
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here; null
     * is accepted.
     */
    public void setList(List<T> list) {
        this.list = list;
    }
}
