/*
 * Entity for table bd_biz_space built on StdBizSpaceEo. This class declares the code, name,
 * status, remark and biz_space_temp_code columns, each with a getter and setter that pass values
 * through unchanged.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_space")
public class BizSpaceEo extends StdBizSpaceEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Boxed Integer, so it is null until set or loaded and must be checked before unboxing to int.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "remark")
    private String remark;

    /**
     * Stored as plain text; this class does no lookup, format check or null check on it.
     */
    @Column(name = "biz_space_temp_code")
    private String bizSpaceTempCode;

    public static BizSpaceEo newInstance() {
        return new BizSpaceEo();
    }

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBizSpaceTempCode() {
        return bizSpaceTempCode;
    }

    public void setBizSpaceTempCode(String bizSpaceTempCode) {
        this.bizSpaceTempCode = bizSpaceTempCode;
    }
}
