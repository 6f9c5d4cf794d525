/*
 * Shared numeric and string codes for the customer and organization center: enable flags, employee
 * status, property edit types, the organization root id, organization type codes and property
 * codes. The generic flags use 0 for disabled and 1 for enabled, while employee status uses 1 for
 * enabled and 2 for disabled, so the two sets must not be mixed.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * <p>用户中心常量定义</p>
 *
 */
public class OrgUserConstants {
	/**
	 * 禁用
	 */
	public static final int DISABLED=0;
	
	/**
	 * 启用
	 */
	public static final int ENABLED=1;
	/**
	 * ====================呼叫中心-员工==========start============
	 */
	/**
	 * 员工启用
	 */
	public static final int EMPLOYEE_ENABLE=1;
	/**
	 * 员工禁用
	 */
	public static final int EMPLOYEE_DISABLED=2;
	/**
	 * ====================呼叫中心-员工==========end============
	 */
	
	public static final Integer PROP_EDIT_TYPE_FILL = 0;
    // 单选显示
    public static final Integer PROP_EDIT_TYPE_RADIO = 1;
    // 复选显示
    public static final Integer PROP_EDIT_TYPE_CHECKED = 2;
    /** 组织根节点默认节点  -1  **/
    public static final Long ORG_ROOT_ID = -1L;
    /**
     * Organization type codes are Strings, so compare them with equals, not ==.
     */
    public static final String ORG_TYPE_BUSINESS = "2";
    public static final String ORG_TYPE_VIRTUAL = "3";

    public static final int MAX_LEVEL = 12;
    
    /**
     * 员工查询条件人力资源属性
     */
    public static final String HUMAN_RESOURCE = "human_resource";
    public static final String HUMAN_RESOURCE_VALUE = "人力";

    /**
    * 实体属性code
    */
    public static final String ENTITY_PROP_COMPANY = "company";
    public static final String ENTITY_PROP_DEPARTMENT = "department";

    /**
     * 单选类型
     */
    public static final String ATTR_TYPE_SINGLE = "0";
    /**
     * 复合类型
     */
    public static final String ATTR_TYPE_COMPOSITE = "1";
}
