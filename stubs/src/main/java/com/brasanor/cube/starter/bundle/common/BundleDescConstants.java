// Stand-in for the platform class BundleDescConstants: keys of bundle descriptions.
package com.brasanor.cube.starter.bundle.common;

public final class BundleDescConstants {

    private BundleDescConstants() {
    }

    public static String getBundleKey(String groupId, String artifactId, String version) {
        return groupId + ":" + artifactId + ":" + version;
    }
}
