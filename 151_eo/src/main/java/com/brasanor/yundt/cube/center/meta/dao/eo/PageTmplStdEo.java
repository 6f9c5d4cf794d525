/*
 * Maps one lcdp_page_tmpl row, a page template with name, title, description, page text, page
 * engine id and status, through JPA column annotations; Lombok's equals and hashCode also call the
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
@Table(name = "lcdp_page_tmpl")
public class PageTmplStdEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "name")
    private String name;

    @Column(name = "title")
    private String title;

    @Column(name = "descr")
    private String descr;

    @Column(name = "page_text")
    private String pageText;

    @Column(name = "page_engine_id")
    private Long pageEngineId;

    @Column(name = "status")
    private Integer status;
}
