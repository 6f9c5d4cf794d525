/*
 * Holds one attachment record of tr_attachement: the business type and number that tie the file to
 * a document, plus its name, storage path and file type. Each private String field is bound to its
 * column by @Column. The getters and setters read and write values as given, with no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo.tob;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>附件</p>
 */
@Table(name = "tr_attachement")
public class StdAttachementEo extends CubeBaseEo {

    /** 业务类型(ORDER订货单、PAY收款单、RETURN退订单) */
    @Column(name = "biz_type")
    private String bizType;

    /** 业务单号 */
    @Column(name = "biz_no")
    private String bizNo;

    /** 附件名称 */
    @Column(name = "name")
    private String name;

    /** 路径 */
    @Column(name = "path")
    private String path;

    /** 文件类型 */
    @Column(name = "file_type")
    private String fileType;

    public String getBizType() {
        return bizType;
    }

    /**
     * Any string or null is kept here, because nothing checks it against the ORDER, PAY and RETURN
     * codes listed on the field.
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
