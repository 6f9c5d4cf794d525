/*
 * Returns an order's two share links, one for the mobile storefront and one for the desktop
 * storefront, with accessors generated by Lombok @Data.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 订单分享链接dto
 * </p>
 *
 */
@ApiModel(value = "OrderShareUrlRespDto", description = "订单分享链接dto")
@Data
public class OrderShareUrlRespDto extends BaseVo {

    @ApiModelProperty(name = "h5Url", value = "手机商城地址")
    private String h5Url;

    @ApiModelProperty(name = "h5Url", value = "电脑商城地址")
    private String pcUrl;
}
