/*
 * Entity for table au_app_config on top of CubeBaseEo, holding an application id, a config string
 * and a status. Its equals and hashCode include the inherited fields.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

/** 应用配置 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "au_app_config")
public class AppConfigEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "application_id")
    private String applicationId;

    @Column(name = "config")
    private String config;

    @Column(name = "status")
    private Integer status;
}
