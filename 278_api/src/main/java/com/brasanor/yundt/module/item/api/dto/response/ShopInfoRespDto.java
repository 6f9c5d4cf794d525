/*
 * Describes the shop shown on an item detail page, with its seller and owning organization, as a
 * Lombok data holder.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ShopInfoRespDto", description = "商品详情中的店铺信息")
public class ShopInfoRespDto {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * The shop type is an Integer code but the status is a String, so a numeric status has to be
     * compared as text.
     */
    @ApiModelProperty(name = "type", value = "店铺类型")
    private Integer type;

    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;
}
