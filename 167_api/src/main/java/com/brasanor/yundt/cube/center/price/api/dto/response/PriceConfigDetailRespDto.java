/*
 * Describes one product row within a price configuration, with its identity, specs, type, remark
 * and a free-form map of price values.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

@ApiModel(value = "PriceConfigDetailRespDto", description = "价格配置详情")
@Data
public class PriceConfigDetailRespDto extends BaseVo{
    private Long id;

    @ApiModelProperty(name = "priceConfigId", value = "价格配置id")
    private Long priceConfigId;

    @ApiModelProperty(name = "productCode", value = "商品编码")
    private String productCode;

    @ApiModelProperty(name = "productName", value = "商品名称")
    private String productName;

    @ApiModelProperty(name = "productSpecs", value = "商品规格")
    private String productSpecs;

    /**
     * 商品类型，3:组合商品
     */
    @ApiModelProperty(name = "productType", value = "商品类型，3:组合商品")
    private Integer productType;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The map is untyped, so whoever reads a price value from it must cast it.
     */
    @ApiModelProperty(name = "priceMap", value = "价格信息")
    private Map<String, Object> priceMap;

}
