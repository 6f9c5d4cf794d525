/*
 * Serializable table model made of a list of column headers, each with a code, name and remark,
 * plus a list of rows. Rows are typed Object, so nothing ties a row's contents to the header
 * codes; producer and consumer must agree on that layout. Both lists pass through the accessors by
 * reference, without copying.
 */
package com.brasanor.yundt.cube.center.data.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "TabularDto", description = "表格组件")
public class TabularDto implements Serializable {

    @ApiModelProperty(name = "headers", value = "表头")
    private List<Header> headers;

    /**
     * Nothing checks that the row count or cells per row match the headers; an empty or null list
     * is accepted.
     */
    @ApiModelProperty(name = "rows", value = "行数据")
    private List<Object> rows;

    public List<Header> getHeaders() {
        return headers;
    }

    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    public List<Object> getRows() {
        return rows;
    }

    public void setRows(List<Object> rows) {
        this.rows = rows;
    }

    @ApiModel(value = "Header", description = "表格列")
    public static class Header implements Serializable {

        @ApiModelProperty(name = "code", value = "列编码")
        private String code;

        @ApiModelProperty(name = "name", value = "列名称")
        private String name;

        /**
         * Optional text; stays null when not supplied.
         */
        @ApiModelProperty(name = "remark", value = "列简介")
        private String remark;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
