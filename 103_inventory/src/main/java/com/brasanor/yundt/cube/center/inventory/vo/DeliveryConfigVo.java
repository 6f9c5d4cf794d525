/*
 * Holds one row of a customer-to-warehouse configuration spreadsheet import, with EasyPOI mapping
 * the annotated fields to columns.
 */
package com.brasanor.yundt.cube.center.inventory.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * <p>
 * 仓库配置数据导入
 * </p>
 *
 */
@Data
@ApiModel(value = "DeliveryConfigVo", description = "仓库配置导入Vo")
public class DeliveryConfigVo {
    /**
     * 客户编码
     */
    @Excel(name = "客户编码", width = 15)
    private String customerCode;
    /**
     * Has no Excel column, so the spreadsheet import leaves it unset.
     */
    private Long customerId;
    /**
     * 仓库编码
     */
    @Excel(name = "仓库编码", width = 15)
    private String warehouseCode;

    /**
     * 错误描述
     */
    @Excel(name = "错误描述",width = 15)
    private String errorDesc;

    /**
     * Has no Excel column either, so it is never read from the spreadsheet.
     */
    private String returnWarehouseCode;
}
