/*
 * A serializable transfer object for one site record, carrying code, name, status, remark,
 * supply-market flag, tp code and name, authorisation flag and station type, with Swagger
 * annotations that describe each field for the API docs. It is the element type of the list
 * returned by the site query on the Feign client and its proxy, and is filled either through the
 * setters or through the all-arguments constructor.
 */
package com.ralrorix.dg.base.center.shop.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 站点信息表 Dto
 * </p>
 */
@ApiModel(value = "SiteDto", description = "站点信息表传输对象")
public class SiteDto implements Serializable {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "humenCode", value = "虎门站点编码")
    private String humenCode;
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    /**
     * Status is kept as free text: the documented values are NORMAL and BANNED, but no check
     * limits it to them.
     */
    @ApiModelProperty(name = "status", value = "状态。NORMAL正常 BANNED封禁")
    private String status;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * Uses an Integer 0/1 flag, unlike needAuth and stationType, which hold their flags as the
     * strings "1"/"0", so comparisons must match each field's type.
     */
    @ApiModelProperty(name = "supplyMarketSite", value = "是否为供销平台的站点，0否，1是")
    private Integer supplyMarketSite;

    @ApiModelProperty(name = "tpCode", value = "tp编码")
    private String tpCode;

    @ApiModelProperty(name = "tpName", value = "tp名称")
    private String tpName;

    @ApiModelProperty(name = "needAuth", value = "是否需要授权，1 需要 0无需")
    private String needAuth;

    @ApiModelProperty(name = "stationType", value = "站点类型，“0”外部，“1”内部")
    private String stationType;

    public void setCode(String code) {
        this.code = code;
    }

    public void setHumenCode(String humenCode) {
        this.humenCode = humenCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSupplyMarketSite(Integer supplyMarketSite) {
        this.supplyMarketSite = supplyMarketSite;
    }

    public void setTpCode(String tpCode) {
        this.tpCode = tpCode;
    }

    public void setTpName(String tpName) {
        this.tpName = tpName;
    }

    public void setNeedAuth(String needAuth) {
        this.needAuth = needAuth;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public String getCode() {
        return code;
    }

    public String getHumenCode() {
        return humenCode;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSupplyMarketSite() {
        return supplyMarketSite;
    }

    public String getTpCode() {
        return tpCode;
    }

    public String getTpName() {
        return tpName;
    }

    public String getNeedAuth() {
        return needAuth;
    }

    public String getStationType() {
        return stationType;
    }

    /**
     * Arguments are positional and all but supplyMarketSite are Strings, so swapping two of them
     * still compiles; the order must match the field order shown here.
     */
    public SiteDto(String code, String humenCode, String name, String status, String remark, Integer supplyMarketSite, String tpCode, String tpName, String needAuth, String stationType) {
        this.code = code;
        this.humenCode = humenCode;
        this.name = name;
        this.status = status;
        this.remark = remark;
        this.supplyMarketSite = supplyMarketSite;
        this.tpCode = tpCode;
        this.tpName = tpName;
        this.needAuth = needAuth;
        this.stationType = stationType;
    }

    /**
     * An empty instance that is then filled through the setters, as JSON binding frameworks
     * usually need, so it has to stay alongside the full constructor.
     */
    public SiteDto() {
    }
}
