/*
 * Spring configuration bean holding storage settings; the DML directory and download endpoint come
 * from properties with empty defaults, the rest are fixed.
 */
package com.brasanor.yundt.cube.meta.constants;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MetaFileConfig {

    @Value("${dml_dir:}")
    public String DML_DIR="";
    public String OSS_DIR="mpc";

    //文件下载
    @Value("${huieryun.ossregistryvo.endpoint:}")
    public String OOS_DOWNLOAD_FILE_URL = "";


    public String OSS_BUCKET_NAME = "sample-bucket";


}
