/*
 * Carries shop data to the shop service as the JSON body of IShopApi's add and modify calls.
 * Beside the shop's own identity, organization, status and contact fields, it holds creation and
 * update time bounds and a page number and size. Every field is a String or a boxed number, so any
 * of them can be left null, and the plain accessors pass values through unchanged.
 */
package com.brasanor.yundt.cube.center.data.api.shop.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopReqDto", description = "PCP店铺管理表Eo对象")
public class ShopReqDto extends RequestDto {
    /**
     * Boxed so it can be absent; the same DTO goes to both addShop and modifyShop.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "shopCode",value="店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "shopName",value="店铺名称")
    private String shopName;
    /**
     * Holds only the channel's code; channel records themselves go through IShopChannelApi, and no
     * link between the two is checked here.
     */
    @ApiModelProperty(name = "channelCode",value="店铺渠道编码")
    private String channelCode;
    /**
     * Organization code, id and name are set independently, and nothing here keeps them consistent
     * with each other.
     */
    @ApiModelProperty(name = "organizationCode",value="组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationId",value="组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationName",value="组织名称")
    private String organizationName;
    /**
     * Raw text for a ShopStatusEnum key. ShopStatusEnum.getByKey turns "ENABLED" into its constant
     * and returns null for blank or unknown text.
     */
    @ApiModelProperty(name = "status",value="店铺状态（ENABLED：启用、DIABLED：禁用）")
    private String status;

    @ApiModelProperty(name = "businessPractice", value = "经营方式")
    private String businessPractice;
    @ApiModelProperty(name = "principalName",value="负责人")
    private String principalName;
    @ApiModelProperty(name = "shopTel",value="联系方式")
    private String shopTel;


    @ApiModelProperty(name = "shopUrl", value = "店铺网址")
    private String shopUrl;

    /**
     * Time bounds are plain strings with no parsing, so their format is whatever the server
     * accepts; a start later than its end is not rejected here.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建开始时间")
    private String createTimeStart;
    @ApiModelProperty(name = "createTimeEnd", value = "创建结束时间")
    private String createTimeEnd;

    @ApiModelProperty(name = "updateTimeStart", value = "修改开始时间")
    private String updateTimeStart;
    @ApiModelProperty(name = "updateTimeEnd", value = "修改结束时间")
    private String updateTimeEnd;


    /**
     * Page number and size are nullable Integers, so an unset value stays distinct from zero.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * Accessors store and return values as given, with no trimming or checks, so a blank status or
     * shop code reaches the server unchanged.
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

    /**
     * There is no format check on the URL; any string, including an empty one, is kept.
     */
    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getUpdateTimeStart() {
        return updateTimeStart;
    }

    public void setUpdateTimeStart(String updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public String getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public void setUpdateTimeEnd(String updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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
}
