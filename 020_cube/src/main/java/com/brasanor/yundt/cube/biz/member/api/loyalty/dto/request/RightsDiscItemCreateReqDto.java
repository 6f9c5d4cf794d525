/*
 * Request body for one item attached to a rights discount; instances travel in the
 * discItemCreateReqDtos list of RightsDiscCreateReqDto, and each carries its own list of item spec
 * DTOs, starting empty rather than null. Bean Validation checks the @NotNull itemId and itemCode
 * only when this object is validated, and the parent's list field has no @Valid to cascade into
 * it.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 权益折扣与商品关联关系CreateReqDto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "RightsDiscItemCreateReqDto", description = "权益折扣与商品关联关系CreateReqDto")
public class RightsDiscItemCreateReqDto extends BaseReqDto {

    private Long id;
    /**
     * 权益折扣信息id
     */
    @ApiModelProperty(name = "rightsDiscId", value = "权益折扣信息id")
    private Long rightsDiscId;

    /**
     * 商品id
     */
    @NotNull
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * 商品编码
     */
    @NotNull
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

    /**
     * 权益商品规格关联关系CreateReqDto数组
     */
    @ApiModelProperty(name = "itemSpecCreateReqDtos", value = "权益商品规格关联关系CreateReqDto数组")
    private List<RightsItemSpecCreateReqDto> itemSpecCreateReqDtos = new ArrayList<>();
}
