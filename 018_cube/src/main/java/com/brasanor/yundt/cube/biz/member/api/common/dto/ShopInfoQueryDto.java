/*
 * Query filter for shops by name, code, type, status, operating type and whether the mini-program
 * code was downloaded, plus page size and page number for paging. Every field is a nullable
 * wrapper with no default, so an unset filter stays null.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   店铺基本信息Dto
 * </p>
 *
 */
@ApiModel(value = "ShopInfoQueryDto", description = "店铺基本信息Dto")
public class ShopInfoQueryDto {

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    @ApiModelProperty(name = "code", value = "店铺编码")
    private String code;

    /**
     * A Long id taken from the base data center, not a text code, even though the label lists type
     * names.
     */
    @ApiModelProperty(name = "type", value = "店铺类型:专营，自营，旗舰,下线门店等(取自基础数据中心)")
    private Long type;

    /**
     * Kept as a String; the label gives NORMAL, BANNED and CORRECTION as the values, but nothing
     * here checks them.
     */
    @ApiModelProperty(name = "status", value = "状态，必填：NORMAL正常 BANNED封禁 CORRECTION整改")
    private String status;

    /**
     * Paging fields have no Swagger annotation and no default; both stay null unless set.
     */
    private Integer pageSize;

    private Integer pageNum;

    /**
     * Integer code rather than an enum: 1 means offline, 2 means online per the label.
     */
    @ApiModelProperty(name = "manageType", value = "运营类型：1-线下；2-线上")
    private Integer manageType;

    /**
     * A 1/0 flag held in an Integer, not a boolean, so null is a third possible state.
     */
    @ApiModelProperty(name = "isWxacodeDownload", value = "店铺是否已经下载过小程序码：1是，0否")
    private Integer isWxacodeDownload;

    public Integer getIsWxacodeDownload() {
        return isWxacodeDownload;
    }

    public void setIsWxacodeDownload(Integer isWxacodeDownload) {
        this.isWxacodeDownload = isWxacodeDownload;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getManageType() {
        return manageType;
    }

    public void setManageType(Integer manageType) {
        this.manageType = manageType;
    }
}
