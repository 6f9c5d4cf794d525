package com.brasanor.yundt.module.marketing.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ActivityListQueryRespDto")
public class ActivityListQueryRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName")
    private String shopName;
}
