package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import com.brasanor.yundt.cube.center.trade.dto.entity.DgAfterSaleOrderDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 内部销售售后单表Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "DgAfterSaleOrderReqDto", description = "内部销售售后单表Eo对象")
public class DgAfterSaleOrderReqDto extends DgAfterSaleOrderDto {

    /**
     * 入库开始时间
     */
    @ApiModelProperty(name = "inWarehouseDateStart", value = "入库开始时间")
    private Date inWarehouseDateStart;
    /**
     * 开始完成时间
     */
    @ApiModelProperty(name = "completeDateStart", value = "开始完成时间")
    private Date completeDateStart;
    /**
     * 结束完成时间
     */
    @ApiModelProperty(name = "completeDateEnd", value = "结束完成时间")
    private Date completeDateEnd;
    /**
     * 入库结束时间
     */
    @ApiModelProperty(name = "inWarehouseDateEnd", value = "入库结束时间")
    private Date inWarehouseDateEnd;

}
