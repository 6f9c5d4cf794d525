/*
 * Columns bind by header text through easypoi, so renaming a header in the template needs the same
 * change in the annotation.
 */
package com.brasanor.yundt.module.customer.api.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import lombok.Data;

/**
 * 客户人员导入表格的一行（客户编号、登录账号、姓名、性别、手机号、部门、职位、人员类型），错误信息随失败行导出
 */
@Data
public class CustomerEmployeeExcelVo {

    @Excel(name = "客户编号")
    private String customerCode;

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

    @Excel(name = "性别")
    private String sex;

    @Excel(name = "部门")
    private String department;

    @Excel(name = "错误信息")
    private String errorMsg;

    private Long userId;

    private Long orgId;

    private Long organizationId;

    private Long customerId;
}
