/*
 * Describes one item row for an easypoi Excel export: fields marked @Excel become columns titled
 * by their names, and Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.module.trade.api.dto.response.order;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(value="TcbjItemInfoExcelRespDto", description = "商品详情导出Dto" )
@Data
public class TcbjItemInfoExcelRespDto {

    @Excel(name = "商品代码", width = 20)
    @ApiModelProperty(name="externalCode",value = "商品系统外部编码")
    private String externalCode;

    @Excel(name = "数量", width = 10)
    @ApiModelProperty(name="itemNum",value="商品数量")
    private Integer itemNum;

    @ApiModelProperty(name="retailPrice",value="建议零售价")
    private BigDecimal retailPrice;

    @Excel(name = "备注", width = 20)
    @ApiModelProperty(name="remark",value="备注")
    private String remark;

}
