/*
 * Defines document-type codes, titles and short descriptions for realm, scene and API documents,
 * plus shelf, usage and enable flags and OSS storage settings. Several unrelated flags share the
 * value 0 or 1, so the field being checked, not the value, tells them apart. Three fields are not
 * final and can be reassigned at runtime.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

/**
 * 文档常量类
 */
public class DocConstants {
    /**
     * Not final, so any code can reassign it; it starts as null.
     */
    public static String NULL_VALUE = null;
    /**
     * Document-type codes: 0 for the ability-group map, 1 for realm and 2 for scene, with API_DOC
     * below taking 3.
     */
    public static final Integer ABILITYGROUP_MAP = 0;
    public static final Integer REALM_DOC = 1;
    public static final Integer SCENE_DOC = 2;
    /**
     * 领域名
     */
    public static final String REALM_NAME = "领域";
    /**
     * 场景名
     */
    public static final String SCENE_NAME = "场景";

    /**
     * API文档
     */
    public static final Integer API_DOC = 3;
    /**
     * 上架
     */
    public static final Integer ON_SHElF = 1;
    /**
     * 下架
     */
    public static final Integer OFF_SHELF = 0;
    /**
     * 弃用
     */
    public static final Integer DEPRECATE = 1;
    /**
     * 常规
     */
    public static final Integer QUOTE = 0;
    /**
     * 禁用
     */
    public static final Integer DISABLE = 0;
    /**
     * 启用
     */
    public static final Integer ENABLE = 1;
    /**
     * Both are 0, the same value as OFF_SHELF, QUOTE and DISABLE, so a stored 0 has meaning only
     * with its column.
     */
    public static final Integer USED = 0;
    public static final Integer CONFIRM = 0;
    /**
     * 领域文档
     */
    public static final String REALM = "领域文档";
    /**
     * Short description shown with the REALM title; SCENE_BRIEF and API_BRIEF pair with their
     * titles the same way.
     */
    public static final String FIELD_BRIEF = "包含领域介绍、应用场景、API清单";
    /**
     * 场景文档
     */
    public static final String SCENE = "应用场景文档";
    public static final String SCENE_BRIEF = "包含场景介绍、业务场景流程、API调用方案、场景所用API清单";
    /**
     * API文档
     */
    public static final String API = "API文档";
    public static final String API_BRIEF = "包含API请求参数、响应参数、请求/响应范例及应用场景";
    /**
     * OSS文件夹
     */
    public static final String OSS_FOLDER = "mpc";
    /**
     * OSS下载地址
     */
    public static String OOS_DOWNLOAD_FILE_URL = "";
    /**
     * OSS——bucket
     */
    public static String OSS_BUCKET_NAME = "ralrorix-isales";

}
