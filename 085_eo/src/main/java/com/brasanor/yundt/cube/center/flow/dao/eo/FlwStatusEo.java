/*
 * Holds one row of the flw_status table: a status code and name, together with a document type and
 * a status field name, several Integer flags, a remark and a color. Getters and setters pass
 * values through without checks. The id and other shared columns come from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_status")
public class FlwStatusEo extends CubeBaseEo {

    /**
     * docType and statusField are plain strings, stored as given without lookup or validation.
     */
    @Column(name = "doc_type")
    private String docType;

    @Column(name = "status_field")
    private String statusField;

    @Column(name = "status_name")
    private String statusName;

    @Column(name = "status_code")
    private String statusCode;

    /**
     * status is an Integer with no enum behind it, so null or any number can be stored.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * read_only is an Integer rather than a boolean, so null, 0, 1 and any other value are all
     * storable.
     */
    @Column(name = "read_only")
    private Integer readOnly;

    @Column(name = "remark")
    private String remark;

    /**
     * pre_set is likewise an unchecked Integer flag.
     */
    @Column(name = "pre_set")
    private Integer preSet;

    /**
     * color is free text with no format check.
     */
    @Column(name = "color")
    private String color;

    public static FlwStatusEo newInstance() {
        return new FlwStatusEo();
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Integer readOnly) {
        this.readOnly = readOnly;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getPreSet() {
        return preSet;
    }

    public void setPreSet(Integer preSet) {
        this.preSet = preSet;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

}
