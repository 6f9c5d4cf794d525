package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 权益折扣与商品关联关系UpdateReqDto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RightsDiscItemUpdateReqDto", description = "权益折扣与商品关联关系UpdateReqDto")
public class RightsDiscItemUpdateReqDto extends BaseReqDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 权益折扣信息id
     */
    @ApiModelProperty(name = "rightsDiscId", value = "权益折扣信息id")
    private Long rightsDiscId;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    /**
     * 折扣（单位：1折=0.01）
     */
    @ApiModelProperty(name = "discount", value = "折扣（单位：1折=0.01）")
    private Double discount;

    /**
     * 会员价（单位：分钱）
     */
    @ApiModelProperty(name = "memberPrice", value = "会员价（单位：分钱）")
    private Integer memberPrice;
}
