/*
 * Row holder pairing a status string with an Integer count; Lombok @Data generates accessors, and
 * Swagger annotations document both fields.
 */
package com.brasanor.yundt.cube.center.price.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * StatusCountVo
 */
@Data
@ApiModel(value = "StatusCountVo", description = "StatusCountVo")
public class StatusCountVo {

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "num", value = "num")
    private Integer num;
}
