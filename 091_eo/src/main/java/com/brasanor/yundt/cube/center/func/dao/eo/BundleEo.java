/*
 * Entity for table fn_bundle built on StdBundleEo from the bundle materiel consumer package. It
 * declares code, version, group id, artifact id and parent code columns, with getters and setters
 * that store values unchanged.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.starter.bundle.materiel.consumer.eo.StdBundleEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_bundle")
public class BundleEo extends StdBundleEo {

    /**
     * code, version, group_id and artifact_id carry the same column names as the first four
     * columns of BundleDependencyEo.
     */
    @Column(name = "code")
    private String code;

    @Column(name = "version")
    private String version;

    @Column(name = "group_id")
    private String groupId;

    @Column(name = "artifact_id")
    private String artifactId;

    /**
     * Stored as a plain String; nothing in this class resolves it to another entity or checks it.
     */
    @Column(name = "parent_code")
    private String parentCode;

    public static BundleEo newInstance() {
        return new BundleEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

}
