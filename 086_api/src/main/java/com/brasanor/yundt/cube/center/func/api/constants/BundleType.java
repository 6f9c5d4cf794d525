/*
 * Pairs each bundle kind with the name used toward the frontend and the name of its flag field.
 * For example, CENTER pairs center with centerFlag.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

public enum BundleType {
    FRONTEND("frontend", "frontendFlag"),
    BACKEND("backend", "backendFlag"),
    CENTER("center", "centerFlag");

    private final String frontendName;

    private final String dbFieldName;

    BundleType(String frontendName, String dbFieldName) {
        this.frontendName = frontendName;
        this.dbFieldName = dbFieldName;
    }

    public String getFrontendName() {
        return frontendName;
    }

    public String getDbFieldName() {
        return dbFieldName;
    }
}
