/*
 * Reads the same fifteen data columns as EmployeeExcelExtVo plus errorMsg, under the same headers,
 * but has none of its unannotated fields, so row number, ids, roles and scopes have no place here.
 */
package com.brasanor.yundt.module.customer.api.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;

import java.util.Date;

/**
 * 人员导入（修改）表格的一行：按工号修改人员，各列同新增表格
 */
@Data
public class EmployeeExcelUpdateExtVo {

    @Excel(name = "工号")
    private String employeeCode;

    @Excel(name = "登录账号")
    private String account;

    @Excel(name = "姓名")
    private String userName;

    @Excel(name = "手机号")
    private String phoneNumber;

    @Excel(name = "职位")
    private String position;

    @Excel(name = "人员类型")
    private String employeeType;

    @Excel(name = "角色")
    private String roleName;

    @Excel(name = "管理类型")
    private String governType;

    @Excel(name = "开始日期", format = "yyyy-MM-dd")
    private Date startDate;

    @Excel(name = "结束日期", format = "yyyy-MM-dd")
    private Date endDate;

    @Excel(name = "销售区域")
    private String saleArea;

    @Excel(name = "大区")
    private String bigArea;

    @Excel(name = "区域")
    private String district;

    @Excel(name = "管理客户")
    private String governCustomer;

    @Excel(name = "管理黑名单")
    private String blacklist;

    /**
     * Error text is a column, so a failed row can be exported with its reason.
     */
    @Excel(name = "错误信息")
    private String errorMsg;
}
