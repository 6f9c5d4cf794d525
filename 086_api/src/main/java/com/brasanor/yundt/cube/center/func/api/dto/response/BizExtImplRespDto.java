/*
 * Describes one implementation of a business extension point for a response. It holds the bextCode
 * of the point it implements, its own bextImplCode, name, description and sort number, the
 * application it takes effect in, and its current version with that version's release time. It is
 * a plain holder with no logic.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 业务扩展点实现
 */
@ApiModel(value = "BizExtImplRespDto", description = "业务扩展点实现")
public class BizExtImplRespDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    /**
     * Links the implementation to its extension point. Nothing here stops several implementations
     * from sharing one bextCode; they are told apart by bextImplCode.
     */
    @ApiModelProperty("bextCode")
    private String bextCode;

    @ApiModelProperty("bextImplCode")
    private String bextImplCode;

    @ApiModelProperty("bextImplName")
    private String bextImplName;

    @ApiModelProperty("bextImplDesc")
    private String bextImplDesc;

    /**
     * An Integer with no ordering direction defined here; it is null when unset.
     */
    @ApiModelProperty("sortNo")
    private Integer sortNo;

    @ApiModelProperty("effectApp")
    private String effectApp;

    /**
     * Free text that is not parsed here; it pairs with curVerReleaseTime.
     */
    @ApiModelProperty("curVer")
    private String curVer;

    /**
     * The setter stores the caller's Date object itself, so changing that Date afterwards also
     * changes this field.
     */
    @ApiModelProperty("curVerReleaseTime")
    private Date curVerReleaseTime;

    @ApiModelProperty("remark")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBextCode() {
        return bextCode;
    }

    public void setBextCode(String bextCode) {
        this.bextCode = bextCode;
    }

    public String getBextImplCode() {
        return bextImplCode;
    }

    public void setBextImplCode(String bextImplCode) {
        this.bextImplCode = bextImplCode;
    }

    public String getBextImplName() {
        return bextImplName;
    }

    public void setBextImplName(String bextImplName) {
        this.bextImplName = bextImplName;
    }

    public String getBextImplDesc() {
        return bextImplDesc;
    }

    public void setBextImplDesc(String bextImplDesc) {
        this.bextImplDesc = bextImplDesc;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getEffectApp() {
        return effectApp;
    }

    public void setEffectApp(String effectApp) {
        this.effectApp = effectApp;
    }

    public String getCurVer() {
        return curVer;
    }

    public void setCurVer(String curVer) {
        this.curVer = curVer;
    }

    public Date getCurVerReleaseTime() {
        return curVerReleaseTime;
    }

    public void setCurVerReleaseTime(Date curVerReleaseTime) {
        this.curVerReleaseTime = curVerReleaseTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
