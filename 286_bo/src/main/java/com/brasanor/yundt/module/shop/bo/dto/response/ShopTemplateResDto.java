/*
 * Describes a shop template page for responses: id, name, thumbnail, status, owning organization
 * id and name, shop id, render engine id, component data and a description. It extends BaseVo and
 * implements Serializable. Getters and setters only store and return values, and no status code or
 * engine id is checked here. The component data is kept as one string and is not parsed.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value="ShopTemplateReqDto", description="保存店铺模版DTO")
public class ShopTemplateResDto extends BaseVo implements Serializable{

    @ApiModelProperty(name = "id",value = "id")
    private Long id;

    @ApiModelProperty(name = "name",value = "页面名称")
    private String name;

    @ApiModelProperty(name = "img",value = "缩略图")
    private String img;

    /**
     * Any Integer, null included, is accepted, since the class defines no set of allowed status
     * values.
     */
    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

    /**
     * organizationId and shopId are separate boxed Longs set independently, so either can be null
     * while the other is present.
     */
    @ApiModelProperty(name = "organizationId",value = "组织ID")
    private Long organizationId;

    @ApiModelProperty(name = "organizationId",value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "organizationId",value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "pageEngineId",value = "归属渲染器")
    private Integer pageEngineId;

    /**
     * The whole component payload is one String whose structure is neither parsed nor validated
     * here. A caller must decode it itself to read individual components.
     */
    @ApiModelProperty(name = "pageText",value = "组件数据")
    private String pageText;

    @ApiModelProperty(name = "descr",value = "描述")
    private String descr;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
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

    public void setImg(String img) {
        this.img = img;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setPageText(String pageText) {
        this.pageText = pageText;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPageText() {
        return pageText;
    }
}
