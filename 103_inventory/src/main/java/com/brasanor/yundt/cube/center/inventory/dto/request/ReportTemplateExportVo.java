/*
 * Carries one template detail row for spreadsheet export. easypoi writes each field marked with
 * @Excel as a column headed by its Chinese label, and the Swagger annotations describe the same
 * fields for API docs. The Boolean report flag has no @Excel mark, so the exported yes/no column
 * comes from the separate text field, which the caller must fill before export.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ReportTemplateExportDto", description = "提报模板明细导出对象")
public class ReportTemplateExportVo {

    /**
     * Not written to the sheet. Its accessors are getReport and setReport, so tools that read bean
     * properties see it as a property named report, not isReport.
     */
    @ApiModelProperty(name = "isReport", value = "是否提报")
    private Boolean isReport;

    /**
     * Text shown in the 是否提报 column. Nothing in this class derives it from isReport, so it stays
     * null unless the caller sets it.
     */
    @Excel(name = "是否提报")
    private String isReportString;


    @ApiModelProperty(name = "code", value = "商品编码")
    @Excel(name = "商品编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称")
    @Excel(name = "商品名称")
    private String name;

    /**
     * Default cycles sit beside the cycle and orderCycle values below, so one row can export both
     * the template default and the value in use.
     */
    @ApiModelProperty(name = "defaultCycle", value = "默认编制周期")
    @Excel(name = "默认编制周期")
    private Integer defaultCycle;

    @ApiModelProperty(name = "defaultOrderCycle", value = "默认下单周期")
    @Excel(name = "默认下单周期")
    private Integer defaultOrderCycle;

    @ApiModelProperty(name = "cycle", value = "编制月数")
    @Excel(name = "编制月数")
    private Integer cycle;

    @ApiModelProperty(name = "orderCycle", value = "下单周期")
    @Excel(name = "下单周期")
    private Integer orderCycle;

    @ApiModelProperty(name = "lockNum", value = "锁定月数")
    @Excel(name = "锁定月数")
    private Integer lockNum;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * The get/set prefix is put on "Report", which is why the bean property name differs from the
     * field name.
     */
    public Boolean getReport() {
        return isReport;
    }

    public void setReport(Boolean report) {
        isReport = report;
    }

    public String getIsReportString() {
        return isReportString;
    }

    public void setIsReportString(String isReportString) {
        this.isReportString = isReportString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDefaultCycle() {
        return defaultCycle;
    }

    public void setDefaultCycle(Integer defaultCycle) {
        this.defaultCycle = defaultCycle;
    }

    public Integer getDefaultOrderCycle() {
        return defaultOrderCycle;
    }

    public void setDefaultOrderCycle(Integer defaultOrderCycle) {
        this.defaultOrderCycle = defaultOrderCycle;
    }

    public Integer getCycle() {
        return cycle;
    }

    public void setCycle(Integer cycle) {
        this.cycle = cycle;
    }

    public Integer getOrderCycle() {
        return orderCycle;
    }

    public void setOrderCycle(Integer orderCycle) {
        this.orderCycle = orderCycle;
    }

    public Integer getLockNum() {
        return lockNum;
    }

    public void setLockNum(Integer lockNum) {
        this.lockNum = lockNum;
    }
}
