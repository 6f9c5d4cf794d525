// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.PictureConfigEo.
package com.brasanor.icommerce.module.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** A configured picture of a type, optionally per organization; status 1 in use. */
@Table(name = "ic_picture_config")
public class PictureConfigEo extends CubeBaseEo {

    @Column(name = "type")
    private String type;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "img_url")
    private String imgUrl;

    @Column(name = "link_url")
    private String linkUrl;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "status")
    private Integer status;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Long getOrganizationId() { return organizationId; }
    public void setOrganizationId(Long organizationId) { this.organizationId = organizationId; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public Integer getSort() { return sort; }
    public void setSort(Integer sort) { this.sort = sort; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
}
