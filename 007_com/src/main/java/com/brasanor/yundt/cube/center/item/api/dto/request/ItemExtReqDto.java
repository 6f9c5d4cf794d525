/*
 * Describes an item's core attributes: id, code, name and display name, brand, backend directory,
 * type and subtype, status, brief, and the shop, seller and organization it belongs to. Every
 * field is nullable, and equality also compares RequestDto's fields through callSuper = true.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemExtReqDto", description = "ItemExtReqDto")
public class ItemExtReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "商品id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    @ApiModelProperty(name = "displayName", value = "商品展示名称")
    private String displayName;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "dirId", value = "后台类目id")
    private Long dirId;

    /**
     * type and subType are plain Integers; nothing here checks them against code sets such as
     * ItemType's 1 to 6 or ItemSubType's 1 to 3.
     */
    @ApiModelProperty(name = "type", value = "商品类型")
    private Integer type;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    /**
     * Likewise unchecked, so a value outside sets such as ItemStatus's 0, 1 and 2 is carried as
     * sent.
     */
    @ApiModelProperty(name = "status", value = "商品状态")
    private Integer status;

    @ApiModelProperty(name = "brief", value = "商品简介")
    private String brief;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
}
