/*
 * Maps one export or import task row in ex_export_record. ExportService inserts it with status
 * processing and later updates the same id to success or fail, along with a file URL and a
 * message.
 */
package com.brasanor.tcbj.module.export.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * An export or import task: its file, kind and end state.
 */
@Table(name = "ex_export_record")
public class ExportRecordEo extends BaseEo {

    /**
     * This is the task name given to BaseExportService, which also passes the same name to the
     * export utility when it writes the file.
     */
    @Column(name = "file_name")
    private String fileName;

    /** {@link com.brasanor.tcbj.module.export.biz.constant.ExportTypeEnum} name */
    @Column(name = "type")
    private String type;

    /** processing, success or fail */
    @Column(name = "status")
    private String status;

    /**
     * Only a successful end fills this, with the address returned by the export utility; a failed
     * end passes null.
     */
    @Column(name = "file_url")
    private String fileUrl;

    /**
     * On failure this holds the exception message; on success it holds a text with the exported
     * row count.
     */
    @Column(name = "msg")
    private String msg;

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getFileUrl() { return fileUrl; }
    public void setFileUrl(String fileUrl) { this.fileUrl = fileUrl; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
