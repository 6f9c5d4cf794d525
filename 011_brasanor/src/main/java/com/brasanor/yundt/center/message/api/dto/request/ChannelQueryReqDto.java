/*
 * Holds the filter fields for listing message channels: message type, name, vendor, code, an
 * update-time window, outside channel id and app id. All fields are wrapper types, so any may be
 * left null. Paging and other shared request fields come from RequestDto.
 */
package com.brasanor.yundt.center.message.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

/**
 * @Description: 消息-消息渠道查询Dto
 */
public class ChannelQueryReqDto extends RequestDto {
    private static final long serialVersionUID = 8427937209107846277L;

    @ApiModelProperty(name = "msgTypeId", value = "消息类型id")
    private Long msgTypeId;

    @ApiModelProperty(name = "name", value = "通道名称")
    private String name;

    @ApiModelProperty(name ="vender",value ="通道供应商名称")
    private String vender;

    public String getVender() {
        return vender;
    }

    public void setVender(String vender) {
        this.vender = vender;
    }

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * Both bounds of the update-time window stay raw strings; no format is fixed or checked here,
     * so parsing them is left to the reader.
     */
    @ApiModelProperty(name = "updateTimeBegin", value = "更新查询起始时间")
    private String updateTimeBegin;

    @ApiModelProperty(name = "updateTimeEnd", value = "更新查询结束时间")
    private String updateTimeEnd;

    public Long getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(Long msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUpdateTimeBegin() {
        return updateTimeBegin;
    }

    public void setUpdateTimeBegin(String updateTimeBegin) {
        this.updateTimeBegin = updateTimeBegin;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    /**
     * A Long, so null can mean no filter on this field; ChannelReqDto defines -1 as the default
     * outside channel id.
     */
    @ApiModelProperty(value = "外部渠道id")
    private Long outChannelId;

    @ApiModelProperty(value = "应用id")
    private String appId;

    /**
     * A Boolean wrapper, so null stays distinct from false; per its description, true asks for a
     * count of linked templates with each channel.
     */
    @ApiModelProperty(value = "是否统计关联模板数")
    private Boolean withCountTemplate;

    public Long getOutChannelId() {
        return outChannelId;
    }

    public void setOutChannelId(Long outChannelId) {
        this.outChannelId = outChannelId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Boolean getWithCountTemplate() {
        return withCountTemplate;
    }

    public void setWithCountTemplate(Boolean withCountTemplate) {
        this.withCountTemplate = withCountTemplate;
    }
}
