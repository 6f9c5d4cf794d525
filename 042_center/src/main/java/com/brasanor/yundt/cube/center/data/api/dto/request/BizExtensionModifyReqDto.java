/*
 * Carries changes to a business extension point, keyed by the extension point code: name,
 * description, type, grade, affected apps, version, remark and ability codes. It also holds a list
 * of implementation modifications. Unlike the create request, it has no source, priority or
 * capabilityCode field, so those can't be changed through it. Every field is a plain nullable
 * value, and nothing is validated here.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplModifyDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 业务扩展点信息修改请求dto
 */
@ApiModel(value = "BizExtensionModifyReqDto", description = "业务扩展点信息修改请求dto")
public class BizExtensionModifyReqDto extends BaseReqDto {


    /**
     * 扩展点code
     */
    @ApiModelProperty(name = "bextCode", value = "扩展点code")
    private String bextCode;

    /**
     * 扩展点简称
     */
    @ApiModelProperty(name = "bextName", value = "扩展点简称")
    private String bextName;

    /**
     * 扩展点简介
     */
    @ApiModelProperty(name = "bextDesc", value = "扩展点简介")
    private String bextDesc;

    /**
     * 扩展点类型 1: 单实现生效 2:并行实现生效
     */
    @ApiModelProperty(name = "bextType", value = "扩展点类型 1: 单实现生效  2:并行实现生效")
    private Integer bextType;

    /**
     * 级别(0:全局 1:租户 2:应用)
     */
    @ApiModelProperty(name = "grade", value = "级别(0:全局 1:租户 2:应用)")
    private Integer grade;

    /**
     * 影响的应用系统
     * 扩展点可能影响的系统,多个有英文半角逗号分隔
     */
    @ApiModelProperty(name = "effectApps", value = "影响的应用系统扩展点可能影响的系统,多个有英文半角逗号分隔")
    private String effectApps;

    /**
     * 当前版本
     */
    @ApiModelProperty(name = "curVer", value = "当前版本")
    private String curVer;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 能力编码
     */
    @ApiModelProperty(name = "abilityCodes", value = "能力编码")
    private List<String> abilityCodes;

    /**
     * 扩展点实现修改项
     */
    @ApiModelProperty(name = "bizExtensionImplModifyDtos", value = "扩展点实现修改")
    private List<BizExtensionImplModifyDto>  bizExtensionImplModifyDtos;

    public List<BizExtensionImplModifyDto> getBizExtensionImplModifyDtos() {
        return bizExtensionImplModifyDtos;
    }

    /**
     * The modification list is held by reference, so changes the caller makes to it after setting
     * remain visible here.
     */
    public void setBizExtensionImplModifyDtos(List<BizExtensionImplModifyDto> bizExtensionImplModifyDtos) {
        this.bizExtensionImplModifyDtos = bizExtensionImplModifyDtos;
    }

    public String getBextCode() {
        return bextCode;
    }

    /**
     * The code names the extension point being modified, and a null value is accepted here.
     */
    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

    /**
     * Here abilityCodes is the only capability-related field, and it is stored by reference as
     * passed.
     */
    public void setAbilityCodes(List<String> abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getGrade() {
        return grade;
    }

    /**
     * The grade follows the same 0, 1, 2 scheme as the create request, with no range check.
     */
    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setBextName(String bextName) {
        this.bextName = bextName;
    }

    public String getBextName() {
        return this.bextName;
    }

    public void setBextDesc(String bextDesc) {
        this.bextDesc = bextDesc;
    }

    public String getBextDesc() {
        return this.bextDesc;
    }

    /**
     * Any Integer is accepted, though the field comment lists only 1 and 2 as meaningful.
     */
    public void setBextType(Integer bextType) {
        this.bextType = bextType;
    }

    public Integer getBextType() {
        return this.bextType;
    }

    /**
     * The apps are one comma-separated string, kept whole and not split here.
     */
    public void setEffectApps(String effectApps) {
        this.effectApps = effectApps;
    }

    public String getEffectApps() {
        return this.effectApps;
    }

    /**
     * The version is free text, and no comparison or format check happens here.
     */
    public void setCurVer(String curVer) {
        this.curVer = curVer;
    }

    public String getCurVer() {
        return this.curVer;
    }
}
