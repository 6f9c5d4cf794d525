/*
 * Parameters for both organization sync calls, to WeChat Work and back to BOC. channelAccount
 * names the WeChat channel account. orgId picks the BOC organization under which the WeChat
 * department tree is attached.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 同步接口请求dto
 * </p>
 *
 */
@ApiModel(value = "SyncDepartmentDto", description = "同步请求dto")
public class SyncDepartmentDto extends RequestDto {

    private static final long serialVersionUID = -7612058239931800211L;

    /**
     * Neither channelAccount nor orgId carries a validation annotation, so a request may leave
     * either one null.
     */
    @ApiModelProperty(value = "渠道账号[例如微信的appId]")
    private String channelAccount;

    @ApiModelProperty(value = "boc组织id，选择后，企微组织树将挂在该组织下")
    private Long orgId;

    public String getChannelAccount() {
        return channelAccount;
    }

    public void setChannelAccount(String channelAccount) {
        this.channelAccount = channelAccount;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
