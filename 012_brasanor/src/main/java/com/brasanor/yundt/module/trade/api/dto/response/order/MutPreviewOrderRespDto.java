/*
 * Returns the preview of a combined order: the order-level data inherited from OrderInfoDto, plus
 * one preview result per sub-order and the shop details. Both fields are plain references with no
 * copying or checks.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.yundt.module.trade.api.dto.OrderInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description 复合下单预览返回参数
 */
@ApiModel(value = "MutPreviewOrderRespDto", description = "复合下单预览返回参数")
public class MutPreviewOrderRespDto extends OrderInfoDto {

    /**
     * 下单预览返回参数DTO
     */
    @ApiModelProperty(name = "previewOrderRespDtos", value = "下单预览返回参数")
    private List<PreviewOrderRespDto> previewOrderRespDtos;

    /**
     * 店铺信息
     */
    @ApiModelProperty(name = "shopInfo", value = "店铺信息")
    private ShopInfo shopInfo;


    /**
     * The list is handed back as stored, so edits by a caller change this object; null if it was
     * never set.
     */
    public List<PreviewOrderRespDto> getPreviewOrderRespDtos() {
        return previewOrderRespDtos;
    }

    public void setPreviewOrderRespDtos(List<PreviewOrderRespDto> previewOrderRespDtos) {
        this.previewOrderRespDtos = previewOrderRespDtos;
    }

    public ShopInfo getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
    }

}
