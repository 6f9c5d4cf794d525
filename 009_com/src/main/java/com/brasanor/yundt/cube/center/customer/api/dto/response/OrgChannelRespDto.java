/*
 * Response object for one row of the link between a department organization and a distribution
 * channel, holding the row id, the organization id, and the channel's code and description. It
 * extends BaseRespDto and adds only plain getters and setters, with no checks on any value.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 部门-分销渠道关联表Eo对象
 */
@ApiModel(value="OrgChannelRespDto", description="部门-分销渠道关联表Eo对象")
public class OrgChannelRespDto extends BaseRespDto {
    /**
     * The row id has an empty description; it identifies the link row itself and is separate from
     * organizationId.
     */
    @ApiModelProperty(name="id", value="")
    private Long id;

    /**
     * 组织id
     */
    @ApiModelProperty(name="organizationId", value="组织id")
    private Long organizationId;

    /**
     * 分销渠道code
     */
    @ApiModelProperty(name="channelCode", value="分销渠道code")
    private String channelCode;

    /**
     * 分销渠道描述
     */
    @ApiModelProperty(name="channelName", value="分销渠道描述")
    private String channelName;



    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * organizationId is a bare numeric id; nothing here checks that it or the channel code is
     * present before the object is used.
     */
    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    /**
     * channelName is the description paired with channelCode; the two are set independently, so
     * nothing keeps them matched.
     */
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
