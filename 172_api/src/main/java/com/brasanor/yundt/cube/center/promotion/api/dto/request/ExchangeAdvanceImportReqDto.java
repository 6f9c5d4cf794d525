/*
 * One spreadsheet row of an exchange quota advance import, filled by EasyPOI through the matching
 * column headers. ImportTypeEnum registers it as both the import and the error row class.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.yundt.cube.center.promotion.api.dto.base.BaseImportInfoReqDto;

import lombok.Data;

@Data
public class ExchangeAdvanceImportReqDto extends BaseImportInfoReqDto {
    /**
     * Cells are kept as raw text, and the leading asterisk is part of the header text to match.
     */
    @Excel(name = "*客户编号")
    private String customerCode;
    @Excel(name = "*预支额度")
    private String advanceAmount;
    @Excel(name = "额度发放时间")
    private String advanceGrantTime;
    @Excel(name = "*是否需要归还")
    private String sendBack;
    @Excel(name = "额度归还时间")
    private String advanceSendBackTime;
}
