/*
 * Per-area purchase limit for one item under a rule: the rule, area and item it covers, how the
 * limit is calculated, the limit itself and the quantity already bought in that area.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ControlItemAreaRespDto", description = "单品管控指定区域限购")
public class ControlItemAreaRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "ruleId", value = "管控规则id")
    private Long ruleId;

    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "calculateType", value = "限购量计算方式：0-固定限购量")
    private Integer calculateType;

    @ApiModelProperty(name = "limitContent", value = "限购内容")
    private String limitContent;

    /**
     * limitCount and purchasedCount are Integer wrappers, so either may arrive as null and must be
     * checked before they are compared.
     */
    @ApiModelProperty(name = "limitCount", value = "限购量")
    private Integer limitCount;

    /**
     * Accumulated over the whole area, not per customer.
     */
    @ApiModelProperty(name = "purchasedCount", value = "区域累计已购数量")
    private Integer purchasedCount;

    @ApiModelProperty(name = "itemUnit", value = "商品单位")
    private String itemUnit;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
}
