/*
 * One row of the per-type seller governance import: seller code, govern type, codes to add and to
 * remove, and an errorMsg column for writing failures back.
 */
package com.brasanor.yundt.cube.center.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * 商家药店管辖导入行（按类型）
 */
@Data
public class StoreSellerGovernExcelExtVo {

    @Excel(name = "商家编码")
    private String sellerCode;
    @Excel(name = "管辖类型")
    private String type;
    @Excel(name = "新增内容")
    private String addCodes;
    @Excel(name = "删除内容")
    private String delCodes;
    @Excel(name = "错误信息")
    private String errorMsg;
}
