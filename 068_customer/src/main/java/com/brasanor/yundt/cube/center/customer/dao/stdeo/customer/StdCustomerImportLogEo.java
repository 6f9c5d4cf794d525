/*
 * Maps one row of cs_customer_import_log, one import run with its file name, import type, status,
 * counts, error reason and remark. The four counters are separate columns and nothing here derives
 * one from another. A writer that wants totalNum to equal successNum plus errorNum plus repeatNum
 * must set them that way itself.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer_import_log: one import run of customers or suppliers.
 */
@Table(name = "cs_customer_import_log")
public class StdCustomerImportLogEo extends CubeBaseEo {

    @Column(name = "import_file_name")
    private String importFileName;

    @Column(name = "import_type")
    private Integer importType;

    @Column(name = "status")
    private Integer status;

    /**
     * Example: a run of 10 rows with 7 successes, 2 errors and 1 repeat can be stored as 10, 7, 2
     * and 1. The class accepts any mix of values, including null.
     */
    @Column(name = "total_num")
    private Integer totalNum;

    @Column(name = "success_num")
    private Integer successNum;

    @Column(name = "error_num")
    private Integer errorNum;

    @Column(name = "repeat_num")
    private Integer repeatNum;

    /**
     * Holds the failure reasons as a single String, alongside the separate remark.
     */
    @Column(name = "error_reason")
    private String errorReason;

    @Column(name = "remark")
    private String remark;

    public String getImportFileName() { return importFileName; }
    public void setImportFileName(String importFileName) { this.importFileName = importFileName; }
    public Integer getImportType() { return importType; }
    public void setImportType(Integer importType) { this.importType = importType; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Integer getTotalNum() { return totalNum; }
    public void setTotalNum(Integer totalNum) { this.totalNum = totalNum; }
    public Integer getSuccessNum() { return successNum; }
    public void setSuccessNum(Integer successNum) { this.successNum = successNum; }
    public Integer getErrorNum() { return errorNum; }
    public void setErrorNum(Integer errorNum) { this.errorNum = errorNum; }
    public Integer getRepeatNum() { return repeatNum; }
    public void setRepeatNum(Integer repeatNum) { this.repeatNum = repeatNum; }
    public String getErrorReason() { return errorReason; }
    public void setErrorReason(String errorReason) { this.errorReason = errorReason; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
