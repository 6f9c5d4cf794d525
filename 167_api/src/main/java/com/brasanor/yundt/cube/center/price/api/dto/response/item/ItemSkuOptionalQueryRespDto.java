package com.brasanor.yundt.cube.center.price.api.dto.response.item;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * ItemSkuOptionalQueryRespDto
 */
@Data
@ApiModel(value = "ItemSkuOptionalQueryRespDto", description = "ItemSkuOptionalQueryRespDto")
public class ItemSkuOptionalQueryRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

}
