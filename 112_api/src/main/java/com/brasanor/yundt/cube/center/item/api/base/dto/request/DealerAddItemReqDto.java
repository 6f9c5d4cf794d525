/*
 * Request body for a dealer adding an item, adding stock display, minimum-order and home-page
 * settings to the inherited change-apply fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 经销商添加商品请求数据类
 * </p>
 *
 */
@ApiModel(value = "DealerAddItemReqDto", description = "经销商添加商品")
@Data
@EqualsAndHashCode(callSuper = false)
public class DealerAddItemReqDto extends ItemChangeApplyDto {

    @ApiModelProperty(name = "stockDisplay", value = "库存显示,1:显示可用库存数量;2:显示库存充足;3:不显示库存")
    private Integer stockDisplay;

    /**
     * Read according to limitMinMode: a fixed quantity in mode 1, a multiplier in mode 2.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量;limit_min_mode的值为1就为固定值;2就为最小包装数倍数")
    private Integer limitMin;

    /**
     * In mode 2 the minimum order is the package size times limitMin, so a package of 6 and a
     * limitMin of 2 give 12.
     */
    @ApiModelProperty(name = "limitMin", value = "起订量计算方式,1:自定义设置(固定值);2:最小包装数倍数(按最小包装数倍数起订，起订量=最小包装数*最小包装数倍数)")
    private Integer limitMinMode;

    @ApiModelProperty(name = "multipleStatus", value = "订购倍数控制,0:关闭;1:开启(开启时，下单商品数量必须等于起订量的倍数)")
    private Integer multipleStatus;

    /**
     * Comma-separated channel codes, e.g. "0,1" for both H5 and Web.
     */
    @ApiModelProperty(name = "homePageDisplay", value = "首页推荐 0 H5商城 1 Web商城(多选用\",\"分割)")
    private String homePageDisplay;
}
