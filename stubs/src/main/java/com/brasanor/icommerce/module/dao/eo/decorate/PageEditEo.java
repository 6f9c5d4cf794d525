// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo.
package com.brasanor.icommerce.module.dao.eo.decorate;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** An edited page (home, activity, template) of the platform or a shop; pageText is its content. */
@Table(name = "ic_decorate_page_edit")
public class PageEditEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    @Column(name = "title")
    private String title;

    @Column(name = "img")
    private String img;

    @Column(name = "type")
    private String type;

    @Column(name = "status")
    private Integer status;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "page_engine_id")
    private Integer pageEngineId;

    @Column(name = "page_text")
    private String pageText;

    @Column(name = "descr")
    private String descr;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public Long getOrganizationId() { return organizationId; }
    public void setOrganizationId(Long organizationId) { this.organizationId = organizationId; }
    public String getOrganizationName() { return organizationName; }
    public void setOrganizationName(String organizationName) { this.organizationName = organizationName; }
    public Long getShopId() { return shopId; }
    public void setShopId(Long shopId) { this.shopId = shopId; }
    public Integer getPageEngineId() { return pageEngineId; }
    public void setPageEngineId(Integer pageEngineId) { this.pageEngineId = pageEngineId; }
    public String getPageText() { return pageText; }
    public void setPageText(String pageText) { this.pageText = pageText; }
    public String getDescr() { return descr; }
    public void setDescr(String descr) { this.descr = descr; }
}
