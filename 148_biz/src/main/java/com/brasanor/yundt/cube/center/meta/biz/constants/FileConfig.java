/*
 * Spring configuration holding file settings, two injected from properties and two fixed in code.
 */
package com.brasanor.yundt.cube.center.meta.biz.constants;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FileConfig {

    /**
     * The empty default lets startup succeed when dml_dir is not set.
     */
    @Value("${dml_dir:}")
    public String DML_DIR = "";

    public String OSS_DIR = "mpc";

    /**
     * oss文件下载接口地址
     */
    @Value("${huieryun.ossregistryvo.endpoint:}")
    public String OOS_DOWNLOAD_FILE_URL = "";

    /**
     * oss bucket名称
     */
    public String OSS_BUCKET_NAME = "ralrorix-isales";
}
