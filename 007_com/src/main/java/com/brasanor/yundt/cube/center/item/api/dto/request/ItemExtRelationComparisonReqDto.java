/*
 * Carries one row of the item relation comparison table, pairing a sales channel's product or SKU
 * with an internal item or SKU, as a request payload. Lombok generates the accessors, equals,
 * hashCode and toString, so the class holds no logic of its own.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

/**
 * <p>
 * 商品关系对照表对象
 * </p>
 *
 */
@Data
@ToString
@ApiModel(value = "ItemExtRelationComparisonReqDto", description = "商品关系对照表对象")
public class ItemExtRelationComparisonReqDto extends RequestDto {

    /**
     * Lombok's equals, hashCode and toString here cover only the fields declared in this class,
     * because none of them is set to include the fields inherited from RequestDto.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "channelCode", value = "所属渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "所属渠道名称")
    private String channelName;

    @ApiModelProperty(name = "shopCode", value = "所属店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "所属店铺名称")
    private String shopName;

    @ApiModelProperty(name = "channelItemId", value = "平台商品ID")
    private String channelItemId;

    @ApiModelProperty(name = "channelItemCode", value = "渠道商品编码")
    private String channelItemCode;

    @ApiModelProperty(name = "channelItemName", value = "渠道商品名称")
    private String channelItemName;

    @ApiModelProperty(name = "channelSkuId", value = "平台skuID")
    private String channelSkuId;

    @ApiModelProperty(name = "channelSkuCode", value = "渠道sku编码")
    private String channelSkuCode;

    @ApiModelProperty(name = "channelStatus", value = "渠道状态，0-关闭，1-开启")
    private Integer channelStatus;

    @ApiModelProperty(name = "channelRemark", value = "渠道备注")
    private String channelRemark;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    /**
     * The field is a plain Integer, so any value, including null, is accepted; the
     * item-versus-bundle codes are documented but not enforced.
     */
    @ApiModelProperty(name = "relationType", value = "对照类型：0商品，1套餐")
    private Integer relationType;

    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    /**
     * The JSON is kept as unparsed text, and nothing in this class checks its structure.
     */
    @ApiModelProperty(name = "channelItemJson", value = "平台拉取数据JSON")
    private String channelItemJson;

    @ApiModelProperty(name = "channelItemKey", value = "平台商品校验key")
    private String channelItemKey;
}
