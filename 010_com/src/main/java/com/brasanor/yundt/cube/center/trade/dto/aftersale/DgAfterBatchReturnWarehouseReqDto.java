/*
 * Request body for moving several after-sale orders to one return warehouse. Lombok generates
 * every getter and setter, and Swagger documents the fields.
 */
package com.brasanor.yundt.cube.center.trade.dto.aftersale;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "DgAfterBatchReturnWarehouseReqDto", description = "批量修改退货仓请求对象")
public class DgAfterBatchReturnWarehouseReqDto extends BaseVo {

    @ApiModelProperty(name = "returnWarehouseCode", value = "退货仓库编码")
    private String returnWarehouseCode;

    /**
     * The single warehouse code above applies to every id in this list.
     */
    @ApiModelProperty(name = "afterSaleOrderIds", value = "售后单Ids")
    private List<Long> afterSaleOrderIds;

    @ApiModelProperty(name = "afterSaleOrderType", value = "售后单类型")
    private String afterSaleOrderType;

}
