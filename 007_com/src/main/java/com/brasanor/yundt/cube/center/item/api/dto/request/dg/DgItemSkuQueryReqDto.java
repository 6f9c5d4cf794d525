/*
 * Query input that can filter SKUs by a single code, a code list, an id list or a name; Lombok
 * @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request.dg;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel(value = "ItemSkuQueryDgReqDto", description = "sku查询信息入参dto")
@Data
public class DgItemSkuQueryReqDto extends BaseVo {

    /**
     * No field is required, and nothing here says how the filters combine when several are set.
     */
    @ApiModelProperty(name = "skuCodeList", value = "sku编码集合" )
    private List<String> skuCodeList;

    @ApiModelProperty(name = "skuCode", value = "sku编码" )
    private String skuCode;

    @ApiModelProperty(name = "SkuIds", value = "skuId集合" )
    private List<Long> skuIds;

    @ApiModelProperty(name = "name", value = "sku名称" )
    private String name;

}
