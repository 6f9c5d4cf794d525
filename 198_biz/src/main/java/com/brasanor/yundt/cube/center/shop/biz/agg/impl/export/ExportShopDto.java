/*
 * Row type for an Excel export of shops through EasyExcel: each field's @ExcelProperty text
 * becomes its column header, giving columns for id, code, name, seller name, business type and
 * status.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.impl.export;

import com.alibaba.excel.annotation.ExcelProperty;

public class ExportShopDto {

    /**
     * Every column, the id included, is a String, so numeric ids and type or status codes must be
     * turned into text before a row is filled.
     */
    @ExcelProperty("店铺id")
    private String id;

    @ExcelProperty("店铺编码")
    private String code;

    @ExcelProperty("店铺名称")
    private String name;

    @ExcelProperty("商家名称")
    private String sellerName;

    @ExcelProperty("业务类型")
    private String type;

    @ExcelProperty("状态")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
