/*
 * Row model for the salesman-store review spreadsheet, mapped to columns by EasyPoi @Excel
 * headers. Lombok generates accessors, equals, hashCode and toString, plus a no-argument
 * constructor and an all-argument constructor. The all-argument constructor takes fields in
 * declaration order: customerCode, storeNo, storeName, salesmanCode, operateType, reason, orgId.
 * The reason field holds the per-row import failure text.
 */
package com.brasanor.yundt.module.customer.biz.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 人员门店审核导出实体
 */
@Data
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CustomerCheckRelationExportVo {
    /**
     * 经销商编码
     */
    @Excel(name = "经销商编码*")
    private String customerCode;


    /**
     * 门店编号
     */
    @Excel(name = "门店编号*")
    private String storeNo;


    /**
     * 门店名称
     */
    @Excel(name = "门店名称（填写系统全称）")
    private String storeName;


    /**
     * 人员编码
     */
    @Excel(name = "人员编码*")
    private String salesmanCode;

    /**
     * 操作方式
     */
    @Excel(name = "操作方式*")
    private String operateType;

    /**
     * 导入失败原因
     */
    @Excel(name = "导入失败原因")
    private String reason;


    private Long orgId;
}
