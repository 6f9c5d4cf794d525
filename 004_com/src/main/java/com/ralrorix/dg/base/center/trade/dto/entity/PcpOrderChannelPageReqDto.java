/*
 * Query criteria for paging through order channels. It has the same four string fields as
 * PcpOrderChannelDto but extends BasePageDto instead of carrying an extension object, and it
 * applies no defaults or checks.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PcpOrderChannelPageReqDto", description = "分页查询对象")
public class PcpOrderChannelPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * Stored unchecked and compared by callers; a null value is kept as null rather than being
     * replaced by a default status.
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

    public PcpOrderChannelPageReqDto() {
    }

    /**
     * The parameter order of code, name, status and description mirrors the field order; all four
     * are Strings, so a misordered call compiles without error.
     */
    public PcpOrderChannelPageReqDto(final String channelCode, final String channelName, final String status, final String description) {
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.status = status;
        this.description = description;
    }
}
