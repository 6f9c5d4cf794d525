/*
 * Transfers one order channel, made up of its code, display name, status string and remark, and
 * carries extra data as a PcpOrderChannelDtoExtension through the CanExtensionDto parent. Values
 * go in through the four-argument constructor or setters and come out through getters exactly as
 * stored, with no validation.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PcpOrderChannelDto", description = "传输对象")
public class PcpOrderChannelDto extends CanExtensionDto<PcpOrderChannelDtoExtension> {

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * Free text; the setter does not check it against the listed codes, and String.equals is case
     * sensitive, so ENABLED and enabled do not match.
     */
    @ApiModelProperty(name = "status", value = "渠道状态（ENABLED：启用、DIABLED：禁用）")
    private String status;

    @ApiModelProperty(name = "description", value = "备注")
    private String description;

    public void setChannelCode(final String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(final String channelName) {
        this.channelName = channelName;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public PcpOrderChannelDto() {
    }

    /**
     * All four parameters are Strings in the order code, name, status and description, so swapping
     * two of them, such as code and name, still compiles.
     */
    public PcpOrderChannelDto(final String channelCode, final String channelName, final String status, final String description) {
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.status = status;
        this.description = description;
    }
}
