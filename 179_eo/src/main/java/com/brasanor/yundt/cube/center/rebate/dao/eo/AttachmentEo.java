/*
 * Maps one row of the rb_attachment table onto a mutable bean. Each private field is bound by
 * @Column to a snake_case column of the same name. The accessors read and write those fields
 * without checks, so null and empty values reach the persistence layer unchanged. Everything else
 * the entity carries is inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * AttachmentEo
 */
@Table(name = "rb_attachment")
public class AttachmentEo extends CubeBaseEo {

    /**
     * businessId is stored beside businessType as a bare Long, and nothing here requires the two
     * to be set together, so a row may carry either one alone.
     */
    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "name")
    private String name;

    @Column(name = "path")
    private String path;

    @Column(name = "file_type")
    private String fileType;

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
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
