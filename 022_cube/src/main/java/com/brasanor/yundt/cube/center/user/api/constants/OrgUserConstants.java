/*
 * Shared numeric and string codes for organization and staff records: person and employment
 * status, how a property value is edited, organization unit types, the root node id, the maximum
 * tree depth, fixed property codes and the default channel account. The request DTOs in this
 * package carry raw codes that line up with these values. For example, OrgAdvTreeReqDto.type uses
 * "2" and "3", and OrganizationPropReqDto.editType and emunType use 0 to 2 and 0 to 1.
 */
package com.brasanor.yundt.cube.center.user.api.constants;

/**
 * Codes mix types. Statuses are primitive int, edit and enum types are boxed Integer, and
 * organization and attribute types are String. Compare each value in the type it is declared with.
 * Person "disabled" is 0, but employment "disabled" is 2.
 */
public class OrgUserConstants {

    /**
     * 人员状态
     * 启用
     */
    public static final int ENABLED = 1;

    /**
     * 人员状态
     * 禁用
     */
    public static final int DISABLED = 0;

    /**
     * 任职状态
     * 启用
     */
    public static final int EMPLOYEE_ENABLE = 1;

    /**
     * 任职状态
     * 禁用
     */
    public static final int EMPLOYEE_DISABLED = 2;

    /**
     * 属性编辑方式
     * 填写
     */
    public static final Integer PROP_EDIT_TYPE_FILL = 0;

    /**
     * 属性编辑方式
     * 单选
     */
    public static final Integer PROP_EDIT_TYPE_RADIO = 1;

    /**
     * 属性编辑方式
     * 多选
     */
    public static final Integer PROP_EDIT_TYPE_CHECKED = 2;

    /**
     * 组织单元根节点ID
     */
    public static final Long ORG_ROOT_ID = -1L;

    /**
     * 组织结构类型 2：业务组织单元
     */
    public static final String ORG_TYPE_BUSINESS = "2";

    /**
     * 组织结构类型 3：虚拟组织单元
     */
    public static final String ORG_TYPE_VIRTUAL = "3";

    /**
     * 最大的组织层次
     */
    public static final int MAX_LEVEL = 12;

    /**
     * 人力资源
     */
    public static final String HUMAN_RESOURCE = "human_resource";

    /**
     * 人力资源名称
     */
    public static final String HUMAN_RESOURCE_VALUE = "人力";

    /**
     * 企业类属性CODE
     */
    public static final String ENTITY_PROP_COMPANY = "company";

    /**
     * 部门类属性CODE
     */
    public static final String ENTITY_PROP_DEPARTMENT = "department";

    /**
     * 属性类型
     * 单文本
     */
    public static final String ATTR_TYPE_SINGLE = "0";

    /**
     * 属性类型
     * 复合
     */
    public static final String ATTR_TYPE_COMPOSITE = "1";

    /**
     * 默认渠道账号类型
     */
    public static final int DEFAULT_ACCOUNT_TYPE = -1;

    /**
     * 默认渠道账号类型名称
     */
    public static final String DEFAULT_ACCOUNT_TYPE_NAME = "默认";

    /**
     * 默认渠道账号编码
     */
    public static final String DEFAULT_ACCOUNT_CODE = "default";

    /**
     * 默认渠道账号名称
     */
    public static final String DEFAULT_ACCOUNT_NAME = "默认";

    /**
     * 内部枚举类型
     */
    public static final Integer EMUN_TYPE_INLINE = 0;

    /**
     * 外部枚举类型
     */
    public static final Integer EMUN_TYPE_OUTLINE = 1;
}
