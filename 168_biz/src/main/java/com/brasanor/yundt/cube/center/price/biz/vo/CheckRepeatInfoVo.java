/*
 * Pairs a record id with its code in a Lombok data holder.
 */
package com.brasanor.yundt.cube.center.price.biz.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CheckRepeatInfoVo
 */
@Data
@ApiModel(value = "CheckRepeatInfoVo", description = "CheckRepeatInfoVo")
public class CheckRepeatInfoVo {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "code")
    private String code;
}
