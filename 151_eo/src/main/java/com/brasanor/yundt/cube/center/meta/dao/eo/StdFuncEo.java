/*
 * Maps one meta_func row: bean name, function name and description, request and response parameter
 * text, and group id, artifact id and version, all held as Strings; Lombok's equals and hashCode
 * also call the CubeBaseEo versions.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "meta_func")
public class StdFuncEo extends CubeBaseEo {

    private static final long serialVersionUID = 1L;

    @Column(name = "bean_name")
    private String beanName;

    @Column(name = "func_name")
    private String funcName;

    @Column(name = "func_desc")
    private String funcDesc;

    @Column(name = "request_param")
    private String requestParam;

    @Column(name = "response_param")
    private String responseParam;

    @Column(name = "group_id")
    private String groupId;

    @Column(name = "artifact_id")
    private String artifactId;

    @Column(name = "version")
    private String version;
}
