/*
 * Describes one extension implementation found by a scan, per its Swagger description, and is
 * nested inside BizExtensionScanReqDto through that class's list field. Each element repeats its
 * own bextCode, so the receiver can read the owning extension code from the element itself.
 * Nothing here checks that this code matches the enclosing BizExtensionScanReqDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

@ApiModel(value = "BizExtensionImplScanReqDto", description = "扫描到的扩展点实现")
public class BizExtensionImplScanReqDto extends BaseReqDto {

    @ApiModelProperty(name = "bextCode", value = "扩展点编码")
    private String bextCode;

    @ApiModelProperty(name = "bextImplCode", value = "扩展点实现编码")
    private String bextImplCode;

    @ApiModelProperty(name = "bextImplDesc", value = "扩展点实现描述")
    private String bextImplDesc;

    /**
     * curVer is free text, and no version format is checked here.
     */
    @ApiModelProperty(name = "curVer", value = "当前版本")
    private String curVer;

    /**
     * java.util.Date is mutable and the setter stores the caller's reference, so later changes to
     * that Date object show through getCurVerReleaseTime.
     */
    @ApiModelProperty(name = "curVerReleaseTime", value = "当前版本发布时间")
    private Date curVerReleaseTime;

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

    public String getBextImplDesc() {
        return bextImplDesc;
    }

    public void setBextImplDesc(String bextImplDesc) {
        this.bextImplDesc = bextImplDesc;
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
}
