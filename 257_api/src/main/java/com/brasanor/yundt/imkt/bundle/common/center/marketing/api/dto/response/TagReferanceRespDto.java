/*
 * Reports whether a tag is referenced. Because the field is a primitive boolean, an unset result
 * reads as false.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

/**
 * 标签被引用情况
 */
public class TagReferanceRespDto {
    @ApiModelProperty(value = "是否被引用")
    private boolean referenced;

    public boolean isReferenced() {
        return referenced;
    }

    public void setReferenced(boolean referenced) {
        this.referenced = referenced;
    }
}
