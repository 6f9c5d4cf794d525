package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;

/**
 * es的结果
 *
 */
@ApiModel(value = "ItemRespDto", description = "es的结果")
public class EsItemRespDto extends ItemRespDto{
}
