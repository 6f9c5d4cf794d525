/*
 * Binds a row of cs_sales_range to an object holding three code-and-name pairs, for org, dep and
 * channel, each mapped to its own column.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>销售范围表</p>
 */
@Table(name = "cs_sales_range")
public class SalesRangeEo extends com.brasanor.cube.framework.eo.CubeBaseEo {
    /**
     * Each code has a matching name column. The setters store them separately, and nothing keeps a
     * pair in step.
     */
    @Column(name = "org_code")
    private String orgCode;
    @Column(name = "org_name")
    private String orgName;
    @Column(name = "dep_code")
    private String depCode;
    @Column(name = "dep_name")
    private String depName;
    /**
     * All six fields are Strings with no length or format checks here, so empty and null values
     * are stored exactly as given.
     */
    @Column(name = "channel_code")
    private String channelCode;
    @Column(name = "channel_name")
    private String channelName;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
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
}
