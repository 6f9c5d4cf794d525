package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 商品活动标签查询请求扩展dto
 * </p>
 *
 */
@Data
@ApiModel(value = "ItemActivityTagExtQueryReqDto", description = "商品活动标签查询请求扩展dto")
public class ItemActivityTagExtQueryReqDto extends ItemActivityTagQueryReqDto{

    /**
     * 多商品code查询，优先级高于单个
     */
    @ApiModelProperty(name = "itemCodeList", value = "多商品code查询，优先级高于单个")
    private List<String> itemCodeList;

    /**
     * 多店铺code查询，优先级高于单个
     */
    @ApiModelProperty(name = "shopCodeList", value = "多店铺code查询，优先级高于单个")
    private List<String> shopCodeList;

    /**
     * 客户-第三方id
     */
    @ApiModelProperty(name = "thirdPartyId", value = "客户-第三方id")
    private String thirdPartyId;
}
