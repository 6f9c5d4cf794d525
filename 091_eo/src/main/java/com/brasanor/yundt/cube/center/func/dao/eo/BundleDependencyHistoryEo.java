/*
 * Entity for table fn_bundle_dependency_history extending CubeBaseEo. It holds two sets of four
 * Strings: code, version, group id and artifact id, and the same four prefixed with dependent.
 * Each value passes through its getter and setter unchanged.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_bundle_dependency_history")
public class BundleDependencyHistoryEo extends CubeBaseEo {

    /**
     * The field set matches BundleDependencyEo exactly, so a row can be copied into this entity
     * one getter and setter pair at a time; a column added to only one of the two classes would
     * not be carried by such a copy.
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
     * The dependent_ fields mirror the first four one for one; each is set on its own.
     */
    @Column(name = "dependent_code")
    private String dependentCode;

    @Column(name = "dependent_version")
    private String dependentVersion;

    @Column(name = "dependent_group_id")
    private String dependentGroupId;

    @Column(name = "dependent_artifact_id")
    private String dependentArtifactId;

    public static BundleDependencyHistoryEo newInstance() {
        return new BundleDependencyHistoryEo();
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

    public String getDependentCode() {
        return dependentCode;
    }

    public void setDependentCode(String dependentCode) {
        this.dependentCode = dependentCode;
    }

    public String getDependentVersion() {
        return dependentVersion;
    }

    public void setDependentVersion(String dependentVersion) {
        this.dependentVersion = dependentVersion;
    }

    public String getDependentGroupId() {
        return dependentGroupId;
    }

    public void setDependentGroupId(String dependentGroupId) {
        this.dependentGroupId = dependentGroupId;
    }

    public String getDependentArtifactId() {
        return dependentArtifactId;
    }

    public void setDependentArtifactId(String dependentArtifactId) {
        this.dependentArtifactId = dependentArtifactId;
    }
}
