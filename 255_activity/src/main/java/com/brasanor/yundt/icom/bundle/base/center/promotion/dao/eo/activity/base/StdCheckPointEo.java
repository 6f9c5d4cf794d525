/*
 * Maps an mk_checkpoint row that describes a named check point by its code, name, description,
 * status string and extension, read and written through plain getters and setters.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * The code is a String, and nothing here enforces that it is unique or non-empty, so lookups by
 * code depend on the table or the caller.
 */
@Table(name = "mk_checkpoint")
public class StdCheckPointEo extends BaseEo {
    /** 检查点编码 */
    @Column(name = "checkpoint_code")
    private String checkpointCode;
    /** 检查点名称 */
    @Column(name = "checkpoint_name")
    private String checkpointName;
    /** 检查点描述 */
    @Column(name = "description")
    private String description;
    /** 检查点状态 */
    @Column(name = "checkpoint_status")
    private String checkpointStatus;
    /** 扩展字段 */
    @Column(name = "extension")
    private String extension;

    /**
     * Delegates to the inherited static newInstance(Class) with this class literal and returns a
     * typed instance.
     */
    public static StdCheckPointEo newInstance() {
        return newInstance(StdCheckPointEo.class);
    }

    public void setCheckpointCode(String checkpointCode) {
        this.checkpointCode = checkpointCode;
    }

    public String getCheckpointCode() {
        return checkpointCode;
    }

    public void setCheckpointName(String checkpointName) {
        this.checkpointName = checkpointName;
    }

    public String getCheckpointName() {
        return checkpointName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The status is free text stored as given, and this class defines no allowed values.
     */
    public void setCheckpointStatus(String checkpointStatus) {
        this.checkpointStatus = checkpointStatus;
    }

    public String getCheckpointStatus() {
        return checkpointStatus;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

}
