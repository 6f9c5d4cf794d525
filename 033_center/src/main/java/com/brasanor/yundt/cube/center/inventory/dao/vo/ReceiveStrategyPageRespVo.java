/*
 * A serializable page row for a receive strategy, with @Data accessors and equality and Swagger
 * annotations naming each property for API docs.
 */
package com.brasanor.yundt.cube.center.inventory.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ReceiveStrategyPageRespVo", description = "ReceiveStrategyPageRespVo")
public class ReceiveStrategyPageRespVo implements Serializable {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "strategyCode", value = "strategyCode")
    private String strategyCode;

    @ApiModelProperty(name = "strategyName", value = "strategyName")
    private String strategyName;

    /**
     * Integer day count; null when the source row left it empty.
     */
    @ApiModelProperty(name = "strategyDay", value = "strategyDay")
    private Integer strategyDay;
}
