// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.decorate.SubjectTemplateEo.
package com.brasanor.icommerce.module.dao.eo.decorate;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** A mall decoration template; one per type and client type is enabled (status 1). */
@Table(name = "ic_decorate_subject_template")
public class SubjectTemplateEo extends CubeBaseEo {

    @Column(name = "template_name")
    private String templateName;

    @Column(name = "type")
    private Integer type;

    @Column(name = "display_align")
    private Integer displayAlign;

    @Column(name = "client_type")
    private Integer clientType;

    @Column(name = "img_url")
    private String imgUrl;

    @Column(name = "status")
    private Integer status;

    public String getTemplateName() { return templateName; }
    public void setTemplateName(String templateName) { this.templateName = templateName; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Integer getDisplayAlign() { return displayAlign; }
    public void setDisplayAlign(Integer displayAlign) { this.displayAlign = displayAlign; }
    public Integer getClientType() { return clientType; }
    public void setClientType(Integer clientType) { this.clientType = clientType; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
}
