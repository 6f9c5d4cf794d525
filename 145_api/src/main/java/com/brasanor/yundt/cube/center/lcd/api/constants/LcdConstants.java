/*
 * String constants shared across the module: key prefixes that end in a colon, config
 * placeholders, and URL templates for String.format. In each URL template, %s takes a base address
 * and every %d needs an integral argument; for example IDP_APP_LIST_URL with project 5, page 1 and
 * size 20 ends in "/projects/5/apps/list_by_options?page=1&size=20".
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

/**
 * 项目常量类
 */
public class LcdConstants {

    /**
     * LCD应用状态前缀
     */
    public static final String LCD_APP_STATUS_PREFIX = "LCD_APP_STATUS:";

    /**
     * 插件市场插件PREFIX
     */
    public static final String X_MARKET_PLUGIN_PREFIX = "X_MARKET_PLUGIN:";

    /**
     * 插件市场插件URL
     */
    public static final String X_MARKET_PLUGIN_URL = "%s/v1/market/artifact/getDetailById?id=%d";

    /**
     * IDP应用列表URL
     * params：IDP域名，项目id，页码，页数
     */
    public static final String IDP_APP_LIST_URL = "%s/devops/v1/projects/%d/apps/list_by_options?page=%d&size=%d";

    /**
     * IDP创建应用URL
     * params：IDP域名，项目id
     */
    public final static String IDP_APP_ADD_URL = "%s/devops/v1/projects/%d/apps";

    /**
     * IDP应用实例URL
     * params：IDP域名，项目id，应用id
     */
    public static final String IDP_APP_INSTANCE_URL = "%s/devops/v1/projects/%d/app_instances/list_by_options?appId=%d";

    /**
     * 默认gitUserName
     */
    public final static String userNameGitValue = "${USER_NAME_GIT:demo-user}";

    /**
     * 默认privateToken
     */
    public final static String privateTokenGitValue = "${PRIVATE_TOKEN_GIT:YOUR_PRIVATE_TOKEN}";

    /**
     * Prefix ending in a colon, like the two prefixes above, so an identifier can be appended
     * directly.
     */
    public final static String APP_SYNC_TIME = "AppSyncTime:";

    public final static String APP_SYNC_LOCK = "AppSyncLock:";
}
