// Stand-in for the platform class com.brasanor.huieryun.oss.vo.OssRegistryVo.
package com.brasanor.huieryun.oss.vo;

/** The default bucket, its URL (endpoint) and the folder (dir) for uploads inside it. */
public class OssRegistryVo {

    private String endpoint;
    private String bucketName;
    private String dir;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
