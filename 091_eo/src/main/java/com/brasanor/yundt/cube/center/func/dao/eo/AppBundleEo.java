/*
 * Entity for table fn_app_bundle that extends CubeBaseEo with two code-and-version pairs: code
 * with version, and bundle_code with bundle_version. All four fields are plain Strings passed
 * through their getters and setters unchanged.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_app_bundle")
public class AppBundleEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "version")
    private String version;

    /**
     * Kept separate from code and version above; each of the four fields is set on its own, and
     * nothing here keeps the two pairs in step.
     */
    @Column(name = "bundle_code")
    private String bundleCode;

    @Column(name = "bundle_version")
    private String bundleVersion;

    public static AppBundleEo newInstance() {
        return new AppBundleEo();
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

}
