package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ItemOrderActivityTagDto")
public class ItemOrderActivityTagDto {

    @ApiModelProperty(name = "activityType")
    private String activityType;
}
