/*
 * Holds the shared string keys and numeric codes for login types, user fields, enable states,
 * resource kinds, menu-tree fields and management areas.
 */
package com.brasanor.yundt.module.admin.bo.constant;

public class AdminConstant {

    public static final String LGOIN_TYPE_NAME = "name";
    public static final String LGOIN_TYPE_PHONE = "phone";

    public static final String USER_DTO_USER_NAME = "userName";
    public static final String USER_DTO_NICK_NAME = "nickName";
    public static final String USER_DTO_PHONE = "phone";
    public static final String USER_DTO_STATUS = "status";
    public static final String USER_DTO_CREATE_TIME = "createTime";
    public static final String USER_DTO_ROLE = "role";

    /**
     * Status codes start at 1: enable is 1 and disable is 2, so a zero or null value matches
     * neither.
     */
    public static final Integer STATUS_ENABLE = 1;
    public static final Integer STATUS_DISABLE = 2;


    /**
     * Resource kinds reuse the numbers 1 and 2 from the status codes, so a value only has meaning
     * within its own group.
     */
    public static final Integer RESOURCE_TYPE_MENU = 1;
    public static final Integer RESOURCE_TYPE_BUTTON = 2;

    public static final String INSTANCE_MENUS = "menus";
    public static final String INSTANCE_BUTTONS = "buttons";

    public static final String MENU_ID = "id";
    public static final String MENU_PARENT_ID = "parentId";
    public static final String MENU_CHILDREN = "children";


    public static final String PLAT_MGMT = "platMgmt";
    public static final String PLAT_MGMT_CHILD = "platMgmtChild";
    public static final String MERCHANT_MGMT = "merchant";
    public static final String MERCHANT_MGMT_CHILD = "merchantChild";

    public static final Long ROOT_MENU_ID = 1L;
}
