// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.decorate.LinkConfigEo.
package com.brasanor.icommerce.module.dao.eo.decorate;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** A link, picture or title configured on a subject template (configType tells which). */
@Table(name = "ic_decorate_link_config")
public class LinkConfigEo extends CubeBaseEo {

    @Column(name = "subject_template_id")
    private Long subjectTemplateId;

    @Column(name = "main_title")
    private String mainTitle;

    @Column(name = "sub_title")
    private String subTitle;

    @Column(name = "link_type")
    private Integer linkType;

    @Column(name = "config_type")
    private Integer configType;

    @Column(name = "link_name")
    private String linkName;

    @Column(name = "link_url")
    private String linkUrl;

    @Column(name = "img_url")
    private String imgUrl;

    @Column(name = "rel_id")
    private Long relId;

    @Column(name = "sort")
    private Integer sort;

    @Column(name = "status")
    private Integer status;

    public Long getSubjectTemplateId() { return subjectTemplateId; }
    public void setSubjectTemplateId(Long subjectTemplateId) { this.subjectTemplateId = subjectTemplateId; }
    public String getMainTitle() { return mainTitle; }
    public void setMainTitle(String mainTitle) { this.mainTitle = mainTitle; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public Integer getLinkType() { return linkType; }
    public void setLinkType(Integer linkType) { this.linkType = linkType; }
    public Integer getConfigType() { return configType; }
    public void setConfigType(Integer configType) { this.configType = configType; }
    public String getLinkName() { return linkName; }
    public void setLinkName(String linkName) { this.linkName = linkName; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public Long getRelId() { return relId; }
    public void setRelId(Long relId) { this.relId = relId; }
    public Integer getSort() { return sort; }
    public void setSort(Integer sort) { this.sort = sort; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
}
