/*
 * Update request for an adjustment chosen by id, carrying replacement warehouse, location, remark,
 * status, preceding order number and cargo lines.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class TcbjAdjustUpReqDto {



    @ApiModelProperty(name = "id", value = "ID")
    private Long id;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "warepos", value = "库位")
    private String warepos;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Status is a plain string; the listed codes group by leading digit, and the 3xxx group covers
     * pending review, adjusted and approval rejected.
     */
    @ApiModelProperty(name = "status", value = "状态 1011待审核/1012出库/1013出库中/1014已完成/1015已取消   1021全部发货    2011已锁定/2012待配发/2013已配发/2014待收货/2015已完成     3011待审核/3012已调整/3013审批拒绝")
    private String status;

    @ApiModelProperty(name = "preNo", value = "前置单号")
    private String preNo;

    @ApiModelProperty(name = "cargos")
    private List<TcbjAdjustItemReqDto> cargos;



}
