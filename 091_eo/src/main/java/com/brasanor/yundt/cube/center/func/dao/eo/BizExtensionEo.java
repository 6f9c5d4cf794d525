/*
 * Entity for table bd_biz_extension that extends CubeBaseEo with twelve columns: code, name,
 * description, type, grade, priority, source, capability code, effect_apps, current version, that
 * version's release time, and a remark. Every field has a getter and setter that store or return
 * the value unchanged, with no defaults or checks.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_extension")
public class BizExtensionEo extends CubeBaseEo {

    @Column(name = "bext_code")
    private String bextCode;

    @Column(name = "bext_name")
    private String bextName;

    /**
     * Paired with curVer, but the two are set through separate setters, so updating one leaves the
     * other as it was.
     */
    @Column(name = "cur_ver_release_time")
    private Date curVerReleaseTime;

    /**
     * grade, bextType and priority are boxed Integers and read back as null when unset, so callers
     * that unbox them to int need a null check first.
     */
    @Column(name = "grade")
    private Integer grade;

    @Column(name = "bext_desc")
    private String bextDesc;

    @Column(name = "capability_code")
    private String capabilityCode;

    @Column(name = "bext_type")
    private Integer bextType;

    @Column(name = "source")
    private String source;

    @Column(name = "priority")
    private Integer priority;

    /**
     * A single String column; whatever list or format callers put in it is neither split nor
     * checked here.
     */
    @Column(name = "effect_apps")
    private String effectApps;

    @Column(name = "cur_ver")
    private String curVer;

    @Column(name = "remark")
    private String remark;

    public static BizExtensionEo newInstance() {
        return new BizExtensionEo();
    }

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBextName() {
        return bextName;
    }

    public void setBextName(String bextName) {
        this.bextName = bextName;
    }

    /**
     * Returns the stored Date object itself, which is mutable, so a caller that modifies it
     * changes this entity's release time.
     */
    public Date getCurVerReleaseTime() {
        return curVerReleaseTime;
    }

    public void setCurVerReleaseTime(Date curVerReleaseTime) {
        this.curVerReleaseTime = curVerReleaseTime;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public String getBextDesc() {
        return bextDesc;
    }

    public void setBextDesc(String bextDesc) {
        this.bextDesc = bextDesc;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public Integer getBextType() {
        return bextType;
    }

    public void setBextType(Integer bextType) {
        this.bextType = bextType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getEffectApps() {
        return effectApps;
    }

    public void setEffectApps(String effectApps) {
        this.effectApps = effectApps;
    }

    public String getCurVer() {
        return curVer;
    }

    public void setCurVer(String curVer) {
        this.curVer = curVer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
