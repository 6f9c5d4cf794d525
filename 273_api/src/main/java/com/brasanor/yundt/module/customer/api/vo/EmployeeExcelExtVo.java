/*
 * Fields marked @Excel bind to sheet columns by header text, and errorMsg is a column too, so a
 * failed row can be written back with its reason. Several resolved values come as a single field
 * and a list, for example role and roleList, or area and areaList.
 */
package com.brasanor.yundt.module.customer.api.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerBlacklistReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 人员导入（新增）表格的一行，错误信息随失败行导出；其后各项为校验时填入的人员、角色、区域、黑名单和客户
 */
@Data
public class EmployeeExcelExtVo {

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

    /**
     * Both date columns are bound with the yyyy-MM-dd pattern, which easypoi uses to convert
     * between cell text and Date.
     */
    @Excel(name = "开始日期", format = "yyyy-MM-dd")
    private Date startDate;

    @Excel(name = "结束日期", format = "yyyy-MM-dd")
    private Date endDate;

    /**
     * Sales area, big region and district arrive as three separate text columns.
     */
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

    @Excel(name = "错误信息")
    private String errorMsg;

    private Integer rowNum;

    private Long userId;

    private Long orgId;

    private EmployeeRoleReqDto role;

    private List<EmployeeRoleReqDto> roleList;

    private List<String> governTypes;

    private EmployeeRegionReqDto area;

    private List<EmployeeRegionReqDto> areaList;

    private EmployeeCustomerBlacklistReqDto customerBlackDto;

    private List<EmployeeCustomerBlacklistReqDto> customerBlackList;

    private EmployeeCustomerReqDto customerDto;

    private List<EmployeeCustomerReqDto> customerInfoList;
}
