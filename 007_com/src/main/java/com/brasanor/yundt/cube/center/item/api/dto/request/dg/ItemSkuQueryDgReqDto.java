package com.brasanor.yundt.cube.center.item.api.dto.request.dg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemSkuQueryDgReqDto", description = "ItemSkuQueryDgReqDto")
public class ItemSkuQueryDgReqDto {
}
