/*
 * Carries the data for creating an extension point, optionally together with its implementations
 * in one request. The scalar fields describe the point itself (name, type, grade, priority,
 * version), and the nested list holds one implementation request per entry, so a single call can
 * register the point and its implementations. No field has a validation annotation, so every
 * field, the list included, may arrive null, and any required-field checks happen wherever this
 * object is handled.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizExtensionCreateReqDto", description = "业务扩展点信息新增请求dto")
public class BizExtensionCreateReqDto extends BaseReqDto {

    @ApiModelProperty("扩展点代码")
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
     * 扩展点对象类型 0: 单实现 1:链式实现
     */
    @ApiModelProperty("扩展点类型 0: 单实现生效 1：链式实现生效 2:并行实现生效")
    private Integer bextType;
    /**
     * 级别(0:全局 1:租户 2:应用)
     */
    @ApiModelProperty("级别(0:全局 1:租户 2:应用)")
    private Integer grade;

    /**
     * 依赖来源
     */
    @ApiModelProperty("依赖来源")
    private String source;
    /**
     * 优先级
     */
    @ApiModelProperty("优先级")
    private Integer priority;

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
     * The list is taken as given: no size or element check is declared, so empty, null or repeated
     * entries reach the handler unchanged.
     */
    @ApiModelProperty("配置项选项请求dto列表")
    List<BizExtensionImplReqDto> bizExtensionImplReqDtos;
    
    @ApiModelProperty("能力编码")
    private String capabilityCode;
    
    /**
     * Capability codes can arrive two ways: capabilityCode holds one code, while this list can
     * hold several and is marked obsolete in its own description.
     */
    @ApiModelProperty("能力编码,不要用这个，已废弃")
    private List<String> abilityCodes;
    
    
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

	public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBextCode() {
        return bextCode;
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


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Any Integer passes through this setter, including null or values outside the documented type
     * codes; nothing in this class narrows the range.
     */
    public void setBextType(Integer bextType) {
        this.bextType = bextType;
    }

    public Integer getBextType() {
        return bextType;
    }

    /**
     * effectApps is one flat string, not a list: several systems are joined with ASCII commas,
     * e.g. "a,b" for two systems, and splitting is left to whoever reads it.
     */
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

    public List<BizExtensionImplReqDto> getBizExtensionImplReqDtos() {
        return bizExtensionImplReqDtos;
    }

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

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
