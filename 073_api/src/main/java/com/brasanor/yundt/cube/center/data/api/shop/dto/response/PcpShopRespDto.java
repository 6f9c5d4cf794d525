/*
 * Carries one shop's data back to API callers: its key, code and name, the sales channel and
 * organization it belongs to, its status, business mode, contact person, phone and web address.
 * Every field is a nullable wrapper or String reached through a plain getter/setter pair, so the
 * object holds no logic and enforces no relation between fields, and whatever builds the response
 * decides which fields are filled. It is the element type the shop query client returns, singly,
 * in lists and inside PageInfo pages.
 */
package com.brasanor.yundt.cube.center.data.api.shop.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Response model for one shop as returned by the shop query endpoints. The Swagger model is named
 * "PcpShopRespDto" after the class, so generated API docs refer to it by that name.
 */
@ApiModel(value = "PcpShopRespDto", description = "PCP店铺管理表Eo对象")
public class PcpShopRespDto extends BaseRespDto {

    /**
     * Primary key of the shop record; as a Long it stays null when the shop was built without one
     * rather than defaulting to 0.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "shopCode", value = "店铺编码")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * The channel is carried three ways (id, code, name), and the setters are independent, so a
     * response can hold a code that does not match the id unless the producer sets them together.
     */
    @ApiModelProperty(name = "channelId", value = "店铺渠道ID")
    private Long channelId;

    @ApiModelProperty(name = "channelCode", value = "店铺渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "店铺渠道名称")
    private String channelName;

    /**
     * The organization follows the same id, code and name pattern as the channel, with the same
     * lack of cross-checking between the three fields.
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Kept as a plain String rather than an enum, so any text passes through unchanged; callers
     * should compare against the exact values listed in this annotation.
     */
    @ApiModelProperty(name = "status", value = "店铺状态（ENABLED：启用、DIABLED：禁用）")
    private String status;

    @ApiModelProperty(name = "businessPractice", value = "经营方式")
    private String businessPractice;

    @ApiModelProperty(name = "principalName", value = "负责人")
    private String principalName;

    @ApiModelProperty(name = "shopTel", value = "联系方式")
    private String shopTel;
    @ApiModelProperty(name = "shopUrl", value = "店铺网址")
    private String shopUrl;


    /**
     * The accessors only assign and return the field: no null checks, trimming or validation
     * happen here, and null is accepted for every field.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }


    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getBusinessPractice() {
        return businessPractice;
    }

    public void setBusinessPractice(String businessPractice) {
        this.businessPractice = businessPractice;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }
}
