/*
 * Row of fn_dto_history. Like fn_dto it records a bundle code, and it adds the bundle's version,
 * group id and artifact id as plain strings. The setters store values unchecked, so a null or
 * blank version is kept as given.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_dto_history")
public class DtoHistoryEo extends CubeBaseEo {

    @Column(name = "bundle_code")
    private String bundleCode;

    @Column(name = "bundle_version")
    private String bundleVersion;

    @Column(name = "bundle_group_id")
    private String bundleGroupId;

    @Column(name = "bundle_artifact_id")
    private String bundleArtifactId;

    /**
     * Returns a new instance on each call with every field null; callers fill it through the
     * setters.
     */
    public static DtoHistoryEo newInstance() {
        return new DtoHistoryEo();
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public String getBundleGroupId() {
        return bundleGroupId;
    }

    public void setBundleGroupId(String bundleGroupId) {
        this.bundleGroupId = bundleGroupId;
    }

    public String getBundleArtifactId() {
        return bundleArtifactId;
    }

    public void setBundleArtifactId(String bundleArtifactId) {
        this.bundleArtifactId = bundleArtifactId;
    }

}
