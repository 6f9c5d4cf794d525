package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import com.brasanor.yundt.cube.center.trade.dto.entity.DgAfterSaleOrderItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 内部销售售后申请商品表请求对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgAfterSaleOrderItemReqDto", description = "内部销售售后申请商品表请求对象")
public class DgAfterSaleOrderItemReqDto extends DgAfterSaleOrderItemDto {


    /**
     * 拆单成交数量
     */
    @ApiModelProperty(name = "splitItemNum", value = "拆单成交数量")
    private Integer splitItemNum;
}
