/*
 * Holds what is needed to create a business extension point: code, name, description, type, grade,
 * source, priority, affected apps, version, remark and capability code. A list of implementation
 * requests travels in the same object. All values are stored as given, with no validation or
 * defaults.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionImplReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 业务扩展点信息新增请求dto
 */
@ApiModel(value = "BizExtensionCreateReqDto", description = "业务扩展点信息新增请求dto")
public class BizExtensionCreateReqDto extends BaseReqDto {


    /**
     * 扩展点代码
     */
    @ApiModelProperty(name = "bextCode", value = "扩展点代码")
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
     * 扩展点类型 0: 单实现生效 1：链式实现生效 2:并行实现生效
     */
    @ApiModelProperty(name = "bextType", value = "扩展点类型 0: 单实现生效 1：链式实现生效 2:并行实现生效")
    private Integer bextType;

    /**
     * 级别(0:全局 1:租户 2:应用)
     */
    @ApiModelProperty(name = "grade", value = "级别(0:全局 1:租户 2:应用)")
    private Integer grade;

    /**
     * 依赖来源
     */
    @ApiModelProperty(name = "source", value = "依赖来源")
    private String source;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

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
     * 配置项选项请求dto列表
     */
    @ApiModelProperty(name = "bizExtensionImplReqDtos", value = "配置项选项请求dto列表")
    List<BizExtensionImplReqDto>  bizExtensionImplReqDtos;

    /**
     * 能力编码
     */
    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;


    /**
     * 能力编码,不要用这个，已废弃
     */
    @ApiModelProperty(name = "abilityCodes", value = "能力编码,不要用这个，已废弃")
    private List<String> abilityCodes;

    /**
     * The capability code is a single string, while abilityCodes is a list; they are separate
     * fields, and setting one leaves the other unchanged.
     */
    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public List<String> getAbilityCodes() {
        return abilityCodes;
    }

    /**
     * The list reference is stored as passed, not copied, so later changes made by the caller show
     * through this object.
     */
    public void setAbilityCodes(List<String> abilityCodes) {
        this.abilityCodes = abilityCodes;
    }

    public Integer getGrade() {
        return grade;
    }

    /**
     * Grades 0, 1 and 2 carry meaning per the field comment, but other values and null are not
     * rejected here.
     */
    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBextCode() {
        return this.bextCode;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Any Integer is accepted, and this class does not enforce the meanings of 0, 1 and 2.
     */
    public void setBextType(Integer bextType) {
        this.bextType = bextType;
    }

    public Integer getBextType() {
        return this.bextType;
    }

    /**
     * Affected apps are one comma-separated string, and this class neither splits it nor checks
     * the separator.
     */
    public void setEffectApps(String effectApps) {
        this.effectApps = effectApps;
    }

    public String getEffectApps() {
        return this.effectApps;
    }

    public void setCurVer(String curVer) {
        this.curVer = curVer;
    }

    public String getCurVer() {
        return this.curVer;
    }

    public List<BizExtensionImplReqDto> getBizExtensionImplReqDtos() {
        return bizExtensionImplReqDtos;
    }

    /**
     * The field has package access with no private modifier, so classes in this package can read
     * it directly as well as through these accessors. The list is kept by reference.
     */
    public void setBizExtensionImplReqDtos(List<BizExtensionImplReqDto> bizExtensionImplReqDtos) {
        this.bizExtensionImplReqDtos = bizExtensionImplReqDtos;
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

    /**
     * The priority is boxed, so it stays null when unset, and this class does not define which
     * direction ranks higher.
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
