/*
 * Describes a shop record returned by the shop query client, carrying identity, channel,
 * organization, status and contact fields. Lombok generates a getter and a setter for every field,
 * and the Swagger annotations document the model.
 */
package com.brasanor.yundt.cube.center.data.api.shop.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Returned by `IShopQueryApi`, either alone, in a `List`, or inside a `PageInfo`.
 */
@Getter
@Setter
@ApiModel(value="ShopRespDto", description="PCP店铺管理表Eo对象")
public class ShopRespDto extends BaseRespDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * 渠道code
     */
    @ApiModelProperty(name = "channelCode", value = "店铺渠道编码")
    private String channelCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "店铺渠道名称")
    private String channelName;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 店铺状态（ENABLED：启用、DIABLED：禁用）
     */
    @ApiModelProperty(name = "status", value = "店铺状态（ENABLED：启用、DIABLED：禁用）")
    private String status;
    /**
     * The last four fields have no Javadoc, so their Swagger value is their only description:
     * business mode, person in charge, contact and shop website.
     */
    @ApiModelProperty(name = "businessPractice", value = "经营方式")
    private String businessPractice;

    @ApiModelProperty(name = "principalName", value = "负责人")
    private String principalName;
    /**
     * Kept as a `String`, so formatting such as a leading zero or plus sign is preserved.
     */
    @ApiModelProperty(name = "shopTel", value = "联系方式")
    private String shopTel;

    @ApiModelProperty(name = "shopUrl", value = "店铺网址")
    private String shopUrl;
}
