/*
 * Pairs a batch string with a quantity; num is an Integer rather than an int, so it is null when
 * unset. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ComBatch")
public class ComBatch implements java.io.Serializable {

    @ApiModelProperty(name = "batch")
    private String batch;

    @ApiModelProperty(name = "num")
    private Integer num;
}
