/*
 * Carries changes to an existing extension point, picked by bextCode, together with edits to its
 * implementations. Unlike the create request it has no source or priority field and takes
 * capability codes only as a list, so those values cannot be sent through this object. No
 * validation annotations are declared, so a null field is passed on unchanged and what null means
 * for an update is decided by the handler.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizExtensionModifyReqDto", description = "业务扩展点信息修改请求dto")
public class BizExtensionModifyReqDto extends BaseReqDto {



    /**
     * bextCode locates the extension point to modify rather than supplying a new value; no null
     * check is declared on it.
     */
    @ApiModelProperty("扩展点code")
    private String bextCode;

    /**
     * 扩展点名称
     */
    @ApiModelProperty("扩展点简称")
    private String bextName;
    /**
     * 扩展点描述
     */
    @ApiModelProperty("扩展点简介")
    private String bextDesc;
    /**
     * The type codes listed here are not the same set as on the create request's type field, so
     * one integer is not documented with one meaning across both requests.
     */
    @ApiModelProperty("扩展点类型 1: 单实现生效  2:并行实现生效")
    private Integer bextType;

    /**
     * 级别(0:全局 1:租户 2:应用)
     */
    @ApiModelProperty("级别(0:全局 1:租户 2:应用)")
    private Integer grade;
    /**
     * 影响的应用系统
     * 扩展点可能影响的系统,多个有英文半角逗号分隔
     */
    @ApiModelProperty("影响的应用系统扩展点可能影响的系统,多个有英文半角逗号分隔")
    private String effectApps;
    /**
     * 当前版本号
     */
    @ApiModelProperty("当前版本")
    private String curVer;
    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;
    /**
     * 能力编码
     */
    @ApiModelProperty("能力编码")
    private List<String> abilityCodes;

    /**
     * 扩展点实现修改
     */
    @ApiModelProperty("扩展点实现修改")
    private List<BizExtensionImplModifyDto> bizExtensionImplModifyDtos;

    /**
     * Each element describes a change to one implementation; the list is passed through as set, so
     * null, empty or repeated entries are not filtered here.
     */
    public List<BizExtensionImplModifyDto> getBizExtensionImplModifyDtos() {
        return bizExtensionImplModifyDtos;
    }

    public void setBizExtensionImplModifyDtos(List<BizExtensionImplModifyDto> bizExtensionImplModifyDtos) {
        this.bizExtensionImplModifyDtos = bizExtensionImplModifyDtos;
    }

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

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

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setBextName(String bextName) {
        this.bextName = bextName;
    }

    public String getBextName() {
        return bextName;
    }

    public void setBextDesc(String bextDesc) {
        this.bextDesc = bextDesc;
    }

    public String getBextDesc() {
        return bextDesc;
    }

    public void setBextType(Integer bextType) {
        this.bextType = bextType;
    }

    public Integer getBextType() {
        return bextType;
    }

    public void setEffectApps(String effectApps) {
        this.effectApps = effectApps;
    }

    public String getEffectApps() {
        return effectApps;
    }

    public void setCurVer(String curVer) {
        this.curVer = curVer;
    }

    public String getCurVer() {
        return curVer;
    }
}
