/*
 * One imported row of pharmacy settings, mapped by easypoi from the columns named in each @Excel
 * annotation; errorMsg is also a column, so a row's failure can be written back out.
 */
package com.brasanor.yundt.cube.center.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * 药店设置导入行
 */
@Data
public class StoreExcelVo {

    @Excel(name = "统一社会信用代码")
    private String socialCreditNum;
    @Excel(name = "上级客户编号")
    private String parentCustomerCode;
    @Excel(name = "是否供货")
    private String ifSupply;
    @Excel(name = "经营品牌")
    private String brandNames;
    @Excel(name = "药店类别")
    private String storeCategory;
    @Excel(name = "错误信息")
    private String errorMsg;
}
