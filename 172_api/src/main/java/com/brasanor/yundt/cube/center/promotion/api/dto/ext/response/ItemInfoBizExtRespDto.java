package com.brasanor.yundt.cube.center.promotion.api.dto.ext.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>商品扩展响应dto</p>
 */

@Data
@ApiModel(value = "ItemInfoBizExtRespDto", description = "商品扩展响应dto")
public class ItemInfoBizExtRespDto  extends BaseVo {

    /** 商品编码 */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /** 商品名称 */
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /** 是否支持单独购买：0.支持单独购买，1.不支持单独购买 */
    @ApiModelProperty(name = "supportSingleBuy", value = "是否支持单独购买：0.支持单独购买，1.不支持单独购买")
    private Integer supportSingleBuy;

}
