/*
 * Lombok @Data generates the accessors for this per-shop request, which says whether the shop's
 * free gift quota is used.
 */
package com.brasanor.yundt.module.trade.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 店铺免费赠品dto
 */
@ApiModel(value = "ShopGiftReqDto", description = "店铺免费赠品dto")
@Data
public class ShopGiftReqDto extends BaseVo {

    /**店铺id*/
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * A primitive boolean, so it is false when not set, and Lombok names its getter isGiftAccount.
     */
    @ApiModelProperty("是否使用免费赠品额度：true-使用，false-不使用")
    private boolean giftAccount;
}
