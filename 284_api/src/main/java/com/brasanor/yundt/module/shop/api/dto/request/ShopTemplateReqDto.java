/*
 * Request bean for saving a shop template: name, thumbnail list, status, organization and shop
 * ids, renderer id, description and nested component data. Every field is a nullable reference
 * with a plain getter and setter. The Swagger annotations only describe fields for API
 * documentation and perform no validation.
 */
package com.brasanor.yundt.module.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopTemplateReqDto", description = "保存店铺模版DTO")
public class ShopTemplateReqDto {
    @ApiModelProperty(name = "name", value = "页面名称")
    private String name;
    /**
     * setImg stores the caller's list reference as given without copying, so later changes to that
     * list show through getImg.
     */
    @ApiModelProperty(name = "img", value = "缩略图")
    private List<String> img;
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    @ApiModelProperty(name = "organizationId", value = "组织名称")
    private String organizationName;
    @ApiModelProperty(name = "organizationId", value = "店铺ID")
    private Long shopId;
    @ApiModelProperty(name = "pageEngineId", value = "归属渲染器")
    private Integer pageEngineId;
    /**
     * getPageText returns the held object itself, so callers editing its assemblyInfo list change
     * this DTO's component data.
     */
    @ApiModelProperty(name = "pageText", value = "组件数据")
    private PageTextReqDto pageText;
    @ApiModelProperty(name = "descr", value = "描述")
    private String descr;

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public PageTextReqDto getPageText() {
        return pageText;
    }

    public void setPageEngineId(Integer pageEngineId) {
        this.pageEngineId = pageEngineId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public Long getShopId() {
        return shopId;
    }

    public Integer getPageEngineId() {
        return pageEngineId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPageText(PageTextReqDto pageText) {
        this.pageText = pageText;
    }

    public String getName() {
        return name;
    }

    public List<String> getImg() {
        return img;
    }

    public Integer getStatus() {
        return status;
    }

}
