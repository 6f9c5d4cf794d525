/*
 * Maps one meta_code_plugin row: the plugin's group, title, name, plugin, program and terminal
 * types, template file and parameters, shell flag, preview, author, version, description and
 * status, through JPA column annotations; Lombok's equals and hashCode also call the CubeBaseEo
 * versions.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "meta_code_plugin")
public class StdCodePluginEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "plugin_group")
    private String pluginGroup;

    @Column(name = "title")
    private String title;

    @Column(name = "name")
    private String name;

    @Column(name = "plugin_type")
    private String pluginType;

    @Column(name = "program_type")
    private String programType;

    @Column(name = "terminal_type")
    private String terminalType;

    @Column(name = "template_file")
    private String templateFile;

    @Column(name = "template_param")
    private String templateParam;

    /**
     * isShell and status are Integers, the only columns of this table not held as text.
     */
    @Column(name = "is_shell")
    private Integer isShell;

    @Column(name = "preview")
    private String preview;

    @Column(name = "author")
    private String author;

    @Column(name = "version")
    private String version;

    @Column(name = "descr")
    private String descr;

    @Column(name = "status")
    private Integer status;
}
