/*
 * Query request carrying extension filter fields: codes, name, description, numeric type, grade
 * and priority, source, effectApps, curVer, remark and a capabilityCode. Every field is a nullable
 * wrapper or String, so an unset filter arrives as null and the query code can tell it apart from
 * zero or empty. This class applies no defaults and no checks itself.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtensionQueryReqDto")
public class BizExtensionQueryReqDto extends BaseReqDto {

    @ApiModelProperty("ref")
    private String ref;

    /**
     * abilityCodes is one String here, while SysParamCreateReqDto holds a field of the same name
     * as a List<String>. Code that copies between the two must convert, and any separator inside
     * this String is not parsed here.
     */
    @ApiModelProperty("abilityCodes")
    private String abilityCodes;

    @ApiModelProperty("bextCode")
    private String bextCode;

    @ApiModelProperty("bextName")
    private String bextName;

    @ApiModelProperty("bextDesc")
    private String bextDesc;

    /**
     * bextType, grade and priority are Integer rather than int, so leaving them out of a request
     * yields null instead of 0. This matters if 0 is itself a valid filter value.
     */
    @ApiModelProperty("bextType")
    private Integer bextType;

    @ApiModelProperty("grade")
    private Integer grade;

    @ApiModelProperty("source")
    private String source;

    @ApiModelProperty("priority")
    private Integer priority;

    /**
     * effectApps is a single String even though its name is plural, and no splitting happens in
     * this class.
     */
    @ApiModelProperty("effectApps")
    private String effectApps;

    @ApiModelProperty("curVer")
    private String curVer;

    @ApiModelProperty("remark")
    private String remark;

    @ApiModelProperty("capabilityCode")
    private String capabilityCode;

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getAbilityCodes() {
        return abilityCodes;
    }

    public void setAbilityCodes(String abilityCodes) {
        this.abilityCodes = abilityCodes;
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

    public String getBextDesc() {
        return bextDesc;
    }

    public void setBextDesc(String bextDesc) {
        this.bextDesc = bextDesc;
    }

    public Integer getBextType() {
        return bextType;
    }

    public void setBextType(Integer bextType) {
        this.bextType = bextType;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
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

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }
}
