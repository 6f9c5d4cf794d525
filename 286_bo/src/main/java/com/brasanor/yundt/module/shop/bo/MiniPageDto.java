/*
 * A minimal micro-page reference holding only an id and a name, serializable with a
 * serialVersionUID fixed at 1.
 */
package com.brasanor.yundt.module.shop.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "MiniPageDto", description = "微页面")
public class MiniPageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "微页面id")
    private Long id;

    @ApiModelProperty(name = "name", value = "微页面名称")
    private String name;
}
