/*
 * Gathers user-module constants: user statuses, resource kinds, event codes, isolation kinds and
 * role codes. Three enums pair integer codes with Chinese labels for user type, relation type and
 * override type. RelationType and OverrideType can also look up a label from a code.
 */
package com.brasanor.yundt.cube.center.user.biz.constant;

public class UserConstants {
    /**
     * 员工状态，正常
     */
    public static final int STATUS_NORMAL = 1;
    /**
     * 员工状态，冻结
     */
    public static final int STATUS_DISABLE = 2;

    /**
     * 菜单
     */
    public static final int RES_MENU = 1;
    /**
     * Resource kinds: 1 for menu, 2 for button, 3 for instance.
     */
    public static final int RES_BUTTON = 2;
    public static final int RES_INSTANCE = 3;

    /**
     * 验证码缓存Key
     */
    public static final String VERIFY_CODE_PREFIX = "VERIFY_CODE_PREFIX_";
    /**
     * Role codes for the tenant role and the developer role.
     */
    public static final String TENANT_ROLE_CODE = "tenant";
    public static final String DEV_ROLE_CODE = "developer";

    //用户注册验证码事件编码
    public static final String VERIFY_CODE = "VERIFY_CODE";

    //找回密码模块：通过手机号验证并设置新密码的事件编码
    public static final String RESET_PWD_EVENT_CODE = "BIND_PHONENUM";

    //找回密码模块：通过邮箱验证并设置新密码的事件编码
    public static final String RESET_PWD_EVENTE_CODE = "BIND_EMAILNUM";

    /** 资源隔离类型定义：租户隔离 **/
    public static final Integer ISOLATION_TYPE_TENANT = 1;

    /** 资源隔离类型定义：实例隔离 **/
    public static final Integer ISOLATION_TYPE_INSTANCE = 2;
    public static final String COUNT_RELATION_USER_AND_GROUP_NUM = "countRelationUserAndGroupNum";


    public static final String DEF_DOMAIN = "default";

    /**
     * Codes are 0 for a prospect, then powers of two from 1 to 64.
     */
    public enum UserType {

        GUEST(0, "潜客"),
        PERSONAL(1, "个人"),
        ORGANIZATION(2, "组织"),
        MERCHANT(4, "商户"),
        GOVERNMENT(8, "政府机构"),
        INSTITUTIONS(16, "事业单位"),
        MEDIA(32, "媒体"),
        GROUP(64, "团体"),;

        private Integer code;
        private String name;

        UserType(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
    public enum RelationType {

        HIGHER_LOWER(1, "上下级关系"),
        SAME_LEVEL(2, "同级关系"),
        MASTER_ACCOUNT(3, "主账号与子账号关系"),
        INVITE(4, "邀请关系");

        private Integer code;
        private String name;

        RelationType(Integer code, String name) {
            this.code = code;
            this.name = name;
        }
        /**
         * Walks the constants in declaration order and returns the label of the first matching
         * code, or null when none matches.
         */
        public static String TYPE(Integer code){
            for (RelationType relationType : RelationType.values()) {
                if(relationType.getCode() == code){
                    return relationType.getName();
                }
            }
            return null;
        }
        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    public enum OverrideType {

        CONFLICT(1, "冲突，不覆盖"),
        FULL_OVERRIDE(2, "全量覆盖"),
        PART_OVERRIDE(3, "部分覆盖");

        private Integer code;
        private String name;

        OverrideType(Integer code, String name) {
            this.code = code;
            this.name = name;
        }
        /**
         * Works like RelationType.TYPE, so code 2 gives the label for full override, and a code
         * outside 1 to 3 gives null.
         */
        public static String TYPE(Integer code){
            for (OverrideType overrideType : OverrideType.values()) {
                if(overrideType.getCode() == code){
                    return overrideType.getName();
                }
            }
            return null;
        }
        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

}
