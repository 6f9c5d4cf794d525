/*
 * Extends OnItemTobReqDto with the same stock-display, minimum-order and home-page options as the
 * dealer add-item request, plus organization id, organization name and seller id. Lombok @Data
 * supplies the accessors.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.OnItemTobReqDto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class OnItemTobExtReqDto extends OnItemTobReqDto {
    @ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
    private Integer stockDisplay;
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;
    @ApiModelProperty(name = "limitMin", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;
    /**
     * When this is 1 and the minimum order quantity is 5, quantities of 5 or 10 are allowed and 7
     * is not.
     */
    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;
    /**
     * Choosing both storefronts is written as "0,1".
     */
    @ApiModelProperty(name = "homePageDisplay", value = "首页推荐 0 H5商城 1 Web商城(多选用\",\"分割)")
    private String homePageDisplay;

    @ApiModelProperty(name = "organizationId", value = "组织Id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Its description marks it as optional, so code that reads it must allow null.
     */
    @ApiModelProperty(name = "sellerId", value = "商户ID，选填")
    private Long sellerId;

}
