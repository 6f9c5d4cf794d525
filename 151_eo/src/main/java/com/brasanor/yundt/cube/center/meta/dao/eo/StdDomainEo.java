/*
 * Maps one meta_domain row, with code, name, remark, URL path, version text and integer sort,
 * through JPA column annotations; Lombok's equals and hashCode also call the CubeBaseEo versions.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "meta_domain")
public class StdDomainEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "url_path")
    private String urlPath;

    @Column(name = "version")
    private String version;

    @Column(name = "sort")
    private Integer sort;
}
