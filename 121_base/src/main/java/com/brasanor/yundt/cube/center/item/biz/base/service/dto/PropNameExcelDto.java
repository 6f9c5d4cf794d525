package com.brasanor.yundt.cube.center.item.biz.base.service.dto;

import cn.afterturn.easypoi.excel.annotation.Excel;
import lombok.Data;

/**
 * One row of the property name import sheet.
 */
@Data
public class PropNameExcelDto {

    @Excel(name = "属性编码")
    private String code;

    @Excel(name = "属性名")
    private String name;

    /**
     * 编辑方式，1 为多选
     */
    @Excel(name = "编辑方式")
    private Integer inputType;

    /**
     * 属性值，多个以 ; 分隔
     */
    @Excel(name = "属性值")
    private String propValue;
}
