/*
 * Maps one meta_form row: its entity_id, code, module, route, name, remark, meta_text and an
 * integer status, through JPA column annotations; Lombok's equals and hashCode also call the
 * CubeBaseEo versions.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "meta_form")
public class StdFormEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "entity_id")
    private Long entityId;

    @Column(name = "code")
    private String code;

    @Column(name = "module")
    private String module;

    @Column(name = "route")
    private String route;

    @Column(name = "name")
    private String name;

    @Column(name = "remark")
    private String remark;

    @Column(name = "meta_text")
    private String metaText;

    @Column(name = "status")
    private Integer status;
}
