/*
 * Maps one row of cs_customer_export_record: an exported file's name, a count, a url for the file
 * and a type string. The fields are plain columns without logic.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer_export_record.
 */
@Table(name = "cs_customer_export_record")
public class StdCustomerExportRecordEo extends CubeBaseEo {

    @Column(name = "file_name")
    private String fileName;

    /**
     * An Integer count whose unit is not stated here, null when unset.
     */
    @Column(name = "num")
    private Integer num;

    @Column(name = "url")
    private String url;

    @Column(name = "type")
    private String type;

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public Integer getNum() { return num; }
    public void setNum(Integer num) { this.num = num; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
