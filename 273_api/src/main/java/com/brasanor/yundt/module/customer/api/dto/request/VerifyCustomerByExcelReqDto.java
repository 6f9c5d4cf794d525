/*
 * Carries one spreadsheet row for the batch three-element check described in the @ApiModel, plus
 * server-side processing state. EasyPOI maps fields with @Excel to columns by header text, and
 * Lombok generates accessors, a builder and both constructors.
 */
package com.brasanor.yundt.module.customer.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "VerifyCustomerByExcelReqDto", description = "批量校验三要素ByExcel")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VerifyCustomerByExcelReqDto {
    @Excel(name = "所属商家名称", width = 20)
    private String merchant;
    @Excel(name = "客户编号*", width = 20)
    @ApiModelProperty(value = "客户编号")
    private String cusCode;
    @Excel(name = "公司名称*", width = 20)
    @ApiModelProperty(value = "公司名称")
    private String orgName;
    @Excel(name = "统一社会信用代码*", width = 20)
    @ApiModelProperty(value = "统一社会信用代码")
    private String creditCode;
    @Excel(name = "法定代表人*", width = 20)
    @ApiModelProperty(value = "法定代表人")
    private String legalName;
    @Excel(name = "公司所属省份*", width = 20)
    @ApiModelProperty(value = "公司所属省份")
    private String province;
    @Excel(name = "公司所属城市*", width = 20)
    @ApiModelProperty(value = "公司所属城市")
    private String city;
    @Excel(name = "公司所属地区*", width = 20)
    @ApiModelProperty(value = "公司所属地区")
    private String district;
    /**
     * This column is wider than the rest so it can hold the result message.
     */
    @Excel(name = "批量认证结果", width = 40)
    @ApiModelProperty(value = "返回结果信息")
    private String verifyResult;
    /**
     * As a primitive this is false until set, and Lombok names its getter isVerify.
     */
    @ApiModelProperty(value = "返回结果 boolean")
    private boolean verify;
    @ApiModelProperty(value = "后台处理的dto")
    private VerifyCustomerByOrgIdReqDto verifyDto;
    /**
     * The status codes are held as strings, and nothing here sets "-1", so the field stays null
     * until assigned.
     */
    @ApiModelProperty(value = "处理状态 默认-1(未处理),0处理失败,1处理成功")
    private String processStatus;
    @ApiModelProperty(value = "创建时间")
    private String createTime;
    @ApiModelProperty(value = "处理时间")
    private String processTime;


}
