/*
 * Maps the cs_customer_channel table, which pairs an organization, given by code and name, with a
 * channel path of up to three levels. Each level is stored as its own code and name column pair.
 * Every accessor reads or writes a single field without checks.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户渠道: a department (organization code) and its channels on three levels.
 */
@Table(name = "cs_customer_channel")
public class CustomerChannelEo extends CubeBaseEo {

    /**
     * Names are stored beside their codes rather than looked up, so a row keeps whatever name was
     * written with it.
     */
    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * The first level has no numeric suffix, while the second and third levels use the suffixes 2
     * and 3 in both field names and column names.
     */
    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "channel_name")
    private String channelName;

    @Column(name = "channel_code2")
    private String channelCode2;

    @Column(name = "channel_name2")
    private String channelName2;

    /**
     * This class does not require the levels to be filled in order, so any level may be null
     * independently of the others.
     */
    @Column(name = "channel_code3")
    private String channelCode3;

    @Column(name = "channel_name3")
    private String channelName3;

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelCode2() {
        return channelCode2;
    }

    public void setChannelCode2(String channelCode2) {
        this.channelCode2 = channelCode2;
    }

    public String getChannelName2() {
        return channelName2;
    }

    public void setChannelName2(String channelName2) {
        this.channelName2 = channelName2;
    }

    public String getChannelCode3() {
        return channelCode3;
    }

    public void setChannelCode3(String channelCode3) {
        this.channelCode3 = channelCode3;
    }

    public String getChannelName3() {
        return channelName3;
    }

    public void setChannelName3(String channelName3) {
        this.channelName3 = channelName3;
    }
}
