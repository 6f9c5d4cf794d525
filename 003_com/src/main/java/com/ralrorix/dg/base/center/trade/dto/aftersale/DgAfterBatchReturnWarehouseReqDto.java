/*
 * Request body for setting one return warehouse on several after-sale orders at once. Bean
 * Validation rejects a blank warehouse code or an empty id list.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 批量修改退货仓请求对象
 */
@ApiModel(value = "DgAfterBatchReturnWarehouseReqDto", description = "批量修改退货仓请求对象")
@Data
public class DgAfterBatchReturnWarehouseReqDto extends RequestDto {

    @ApiModelProperty("退货仓库编码")
    @NotBlank(message = "退货仓编码不能为空")
    private String returnWarehouseCode;

    @ApiModelProperty("售后单Ids")
    @NotEmpty(message = "售后单ids集合不能为空")
    private List<Long> afterSaleOrderIds;

    /**
     * Has no constraint, so it may arrive null.
     */
    @ApiModelProperty("售后单类型")
    private String afterSaleOrderType;
}
