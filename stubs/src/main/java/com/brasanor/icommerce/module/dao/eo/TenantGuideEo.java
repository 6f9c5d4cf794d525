// Stand-in for the platform class com.brasanor.icommerce.module.dao.eo.TenantGuideEo.
package com.brasanor.icommerce.module.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/** The guide shown to a tenant. */
@Table(name = "ic_tenant_guide")
public class TenantGuideEo extends CubeBaseEo {

    @Column(name = "content")
    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
