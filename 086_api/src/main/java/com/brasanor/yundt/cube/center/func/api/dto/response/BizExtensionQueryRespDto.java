/*
 * Carries one extension record, keyed by bextCode, back to callers as a mutable bean: its name,
 * description, numeric type, grade, source, priority, version and remark, plus four lists tying it
 * to abilities and implementations. Every setter stores its argument as given, null included, and
 * every getter returns the field itself with no copy. Two of the lists start empty and two start
 * null, so readers must treat them differently.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import java.util.ArrayList;
import com.brasanor.vo.BaseVo;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizExtensionQueryRespDto")
public class BizExtensionQueryRespDto extends BaseVo {

    @ApiModelProperty("bextCode")
    private String bextCode;

    /**
     * Starts null, unlike extImplList and extImplValueList, so readers must check for null before
     * iterating.
     */
    @ApiModelProperty("abilityRespDtos")
    private List<AbilityRespDto> abilityRespDtos;

    /**
     * Starts as an empty ArrayList, so a fresh object returns an empty, modifiable list rather
     * than null; the getter hands out this same list, so adding to it changes the DTO.
     */
    @ApiModelProperty("extImplList")
    private List<BizExtImplRespDto> extImplList = new ArrayList<>();

    @ApiModelProperty("bextName")
    private String bextName;

    @ApiModelProperty("bextDesc")
    private String bextDesc;

    /**
     * bextType is a boxed Integer with no range defined here; grade and priority below likewise
     * start null rather than 0.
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
     * effectApps is a single string; this class does not split or parse it.
     */
    @ApiModelProperty("effectApps")
    private String effectApps;

    @ApiModelProperty("curVer")
    private String curVer;

    @ApiModelProperty("remark")
    private String remark;

    @ApiModelProperty("capabilityCode")
    private String capabilityCode;

    /**
     * Starts null; it is kept apart from abilityRespDtos and nothing here keeps the two in step.
     */
    @ApiModelProperty("abilityCodes")
    private List<String> abilityCodes;

    /**
     * Starts empty like extImplList; a setter call with null replaces that default, so the getter
     * can still return null afterwards.
     */
    @ApiModelProperty("extImplValueList")
    private List<BizExtImplValueRespDto> extImplValueList = new ArrayList<>();

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public List<AbilityRespDto> getAbilityRespDtos() {
        return abilityRespDtos;
    }

    public void setAbilityRespDtos(List<AbilityRespDto> abilityRespDtos) {
        this.abilityRespDtos = abilityRespDtos;
    }

    public List<BizExtImplRespDto> getExtImplList() {
        return extImplList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * this field.
     */
    public void setExtImplList(List<BizExtImplRespDto> extImplList) {
        this.extImplList = extImplList;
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

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

    public void setAbilityCodes(List<String> abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public List<BizExtImplValueRespDto> getExtImplValueList() {
        return extImplValueList;
    }

    public void setExtImplValueList(List<BizExtImplValueRespDto> extImplValueList) {
        this.extImplValueList = extImplValueList;
    }
}
