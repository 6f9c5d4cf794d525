/*
 * Maps a cs_org_channel row that pairs an organization id with one channel's code and name, using
 * plain accessors with no checks.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_org_channel")
public class OrgChannelEo extends com.brasanor.cube.framework.eo.CubeBaseEo {
    /**
     * A boxed Long that stays null until set; it is a raw id value, not a link to an organization
     * object.
     */
    @Column(name = "organization_id")
    private Long organizationId;
    @Column(name = "channel_code")
    private String channelCode;
    @Column(name = "channel_name")
    private String channelName;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
