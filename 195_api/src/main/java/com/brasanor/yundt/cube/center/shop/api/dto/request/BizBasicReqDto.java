/*
 * Wraps a single nullable Long id, documented as an audit id, for calls that need only that key.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizBasicReqDto", description = "审核业务标识")
public class BizBasicReqDto {

    @ApiModelProperty(name = "id", value = "审核id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
