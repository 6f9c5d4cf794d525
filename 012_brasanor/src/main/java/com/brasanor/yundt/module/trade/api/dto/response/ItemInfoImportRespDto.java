package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

/**
 * <p> 导入商品响应dto </p>
 */
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ApiModel(value = "ItemInfoImportRespDto", description = "导入商品响应dto")
public class ItemInfoImportRespDto extends ItemInfoRespDto {

    /**
     * 导入数量
     */
    @ApiModelProperty(name = "importNum", value = "导入数量")
    private Integer importNum;
}
