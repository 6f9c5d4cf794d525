// Stand-in for the platform class OssConstant: the object storage bucket and download address for exported files.
package com.brasanor.cube.biz.commons.constants;

public final class OssConstant {

    public static final String BUCKET_NAME = System.getProperty("oss.bucket", "cube");

    public static final String OSS_DOWNLOAD_URL = System.getProperty("oss.download.url", "http://localhost:9000/cube");

    private OssConstant() {
    }
}
