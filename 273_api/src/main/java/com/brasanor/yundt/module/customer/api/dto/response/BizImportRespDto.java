/*
 * Response carrying the outcome of a bulk import: a total count, success and failure counts, and a
 * URL for the file of rows that failed. It is a plain holder, so the code that fills it is
 * responsible for keeping the numbers consistent.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizImportRespDto", description = "导出结果")
public class BizImportRespDto  {

    /**
     * Each count starts at 0, so a no-arg instance reports zeros rather than nulls until setters
     * change them.
     */
    @ApiModelProperty(name = "total",value = "导入总数")
    private Integer total = 0;

    @ApiModelProperty(name = "importSuccessTotal", value = "导入成功数")
    private Integer importSuccessTotal = 0;

    @ApiModelProperty(name = "importFailTotal", value = "导入失败数")
    private Integer importFailTotal = 0;

    @ApiModelProperty(name = "导入失败数据文件url", value = "url")
    private String url;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getImportSuccessTotal() {
        return importSuccessTotal;
    }

    public void setImportSuccessTotal(Integer importSuccessTotal) {
        this.importSuccessTotal = importSuccessTotal;
    }

    public Integer getImportFailTotal() {
        return importFailTotal;
    }

    public void setImportFailTotal(Integer importFailTotal) {
        this.importFailTotal = importFailTotal;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves the three counts at their 0 defaults and url null.
     */
    public BizImportRespDto() {
        super();
    }

    /**
     * Overwrites the 0 defaults with the arguments as given, null included; for example (10, 8, 2,
     * url) gives total 10, 8 successes and 2 failures, and nothing checks that 8 + 2 equals 10.
     */
    public BizImportRespDto(Integer total, Integer importSuccessTotal, Integer importFailTotal, String url) {
        this.total = total;
        this.importSuccessTotal = importSuccessTotal;
        this.importFailTotal = importFailTotal;
        this.url = url;
    }
}
