/*
 * Holds one row of tr_reconciliation_task as a mutable bean: a reconciliation job identified by a
 * code and a channel. It also carries the uploaded file's name, URL and import status, the result
 * text, and the uploader. Accessors read or write fields with no validation.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_reconciliation_task")
public class StdReconciliationTaskEo extends CubeBaseEo {

    /** 任务编码 */
    @Column(name = "code")
    private String code;

    /** 对账渠道编码 */
    @Column(name = "channel_code")
    private String channelCode;

    /** 对账渠道名称 */
    @Column(name = "channel_name")
    private String channelName;

    /** 任务名称 */
    @Column(name = "name")
    private String name;

    /** 任务类型 */
    @Column(name = "task_type")
    private Integer taskType;

    /** 对账文件名称 */
    @Column(name = "import_file_name")
    private String importFileName;

    /** importStatus */
    @Column(name = "import_status")
    private Integer importStatus;

    /** 对账文件url */
    @Column(name = "import_file_url")
    private String importFileUrl;

    /** 对账结果 */
    @Column(name = "reconciliation_result")
    private String reconciliationResult;

    /** 上传人 */
    @Column(name = "push_person")
    private String pushPerson;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTaskType() {
        return taskType;
    }

    /**
     * taskType, like importStatus, is a nullable Integer. Compare values with equals, since == on
     * Integer is reliable only from -128 to 127.
     */
    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public String getImportFileName() {
        return importFileName;
    }

    public void setImportFileName(String importFileName) {
        this.importFileName = importFileName;
    }

    public Integer getImportStatus() {
        return importStatus;
    }

    /**
     * importStatus is a boxed Integer with no values defined in this class, so any number or null
     * is stored as given.
     */
    public void setImportStatus(Integer importStatus) {
        this.importStatus = importStatus;
    }

    public String getImportFileUrl() {
        return importFileUrl;
    }

    /**
     * The URL is kept as a raw string and is not parsed or checked here.
     */
    public void setImportFileUrl(String importFileUrl) {
        this.importFileUrl = importFileUrl;
    }

    public String getReconciliationResult() {
        return reconciliationResult;
    }

    /**
     * reconciliationResult is a free string, with no format imposed by this class.
     */
    public void setReconciliationResult(String reconciliationResult) {
        this.reconciliationResult = reconciliationResult;
    }

    public String getPushPerson() {
        return pushPerson;
    }

    public void setPushPerson(String pushPerson) {
        this.pushPerson = pushPerson;
    }
}
