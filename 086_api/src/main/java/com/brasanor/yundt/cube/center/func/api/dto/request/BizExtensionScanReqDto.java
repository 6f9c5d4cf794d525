/*
 * Describes one extension found by a scan, per its Swagger description, together with the
 * implementations found for it. The parent fields sit beside bizExtensionImplScanReqDtos, a list
 * of BizExtensionImplScanReqDto: code, name, description, source, priority, current version and
 * its release time. Each list element carries its own bextCode again. The class only stores what
 * it is given, so keeping the child codes in line with the parent is left to the sender.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;

@ApiModel(value = "BizExtensionScanReqDto", description = "扫描到的扩展点")
public class BizExtensionScanReqDto extends BaseReqDto {

    @ApiModelProperty(name = "bextCode", value = "扩展点编码")
    private String bextCode;

    @ApiModelProperty(name = "bextName", value = "扩展点名称")
    private String bextName;

    @ApiModelProperty(name = "bextDesc", value = "扩展点描述")
    private String bextDesc;

    @ApiModelProperty(name = "source", value = "来源")
    private String source;

    /**
     * priority is an Integer, so an omitted value is null rather than 0.
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    @ApiModelProperty(name = "curVer", value = "当前版本")
    private String curVer;

    /**
     * The setter keeps the caller's Date instance rather than a copy, so mutating that Date
     * afterwards changes this request too.
     */
    @ApiModelProperty(name = "curVerReleaseTime", value = "当前版本发布时间")
    private Date curVerReleaseTime;

    /**
     * Stored by reference and may be null if the sender omits it. Nothing here replaces null with
     * an empty list, so loops over getBizExtensionImplScanReqDtos must check for null as well as
     * empty.
     */
    @ApiModelProperty(name = "bizExtensionImplScanReqDtos", value = "扩展点实现")
    private List<BizExtensionImplScanReqDto> bizExtensionImplScanReqDtos;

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

    public List<BizExtensionImplScanReqDto> getBizExtensionImplScanReqDtos() {
        return bizExtensionImplScanReqDtos;
    }

    public void setBizExtensionImplScanReqDtos(List<BizExtensionImplScanReqDto> bizExtensionImplScanReqDtos) {
        this.bizExtensionImplScanReqDtos = bizExtensionImplScanReqDtos;
    }
}
