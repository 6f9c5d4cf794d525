/*
 * Three string constants: two URL key names and the ".DATA" text marked as the replacement marker.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.constants;

public class MsgTemplateConstants {

    public static final String URL = "url";

    /**
     * 上传的附件url
     */
    public static final String UPLOAD_URL = "upload_url";

    /**
     * 替换标识
     */
    public static final String DATA_REPLACE = ".DATA";

}
