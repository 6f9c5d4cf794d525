/*
 * Base class for export row POJOs that supplies a serial-number column. easypoi reads the @Excel
 * annotation to render this column as 序号 with width 8.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;
import io.swagger.annotations.ApiModelProperty;

/**
 * excel行基类
 */
public class BaseExcel {

    @Excel(name = "序号", width = 8)
    @ApiModelProperty(value = "序号")
    private Integer serialNumber;

    public Integer getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }
}
