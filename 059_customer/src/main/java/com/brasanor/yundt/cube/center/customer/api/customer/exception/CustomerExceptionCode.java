/*
 * Defines the error codes and message patterns that CustomerBusinessRuntimeException takes. Codes
 * are strings, grouped by the prefix rule in the header. Entries whose message holds %s are meant
 * for the varargs constructors that format it. getDesc performs a reverse lookup from a code
 * string to its raw pattern.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.exception;

/**
 * @Description <pre> 异常错误枚举值, 序号规则如下：
 * 1）通用：1开头 
 * 2）客户：20开头
 * 3）经销商：21开头</pre>
 **/
public enum CustomerExceptionCode {

	/**
	 * The 1990–1997 block is the generic group from the header's "1" prefix.
	 */
	SYS_UNKNOWN_ERROR("1990", "未知错误"),
	SYS_VALIDATION_ERROR("1991", "系统校验异常"),
	/**
	 * This pattern and the others with %s print the literal %s unless they are thrown with
	 * arguments.
	 */
	SYS_OBJ_NOT_FOUND("1992", "%s不存在"),
	OBJ_ATTR_NOT_NULL("1993", "对象属性不能为空:%s"),
	SYS_OBJECT_IS_NOT_NULL("1994", "%s不能为空"),
	SYS_OBJECT_IS_EXIST("1995", "%s已经存在"),
	ENUM_FROM_CODE_BLANK("1996", "code为空字符串"),
	ENUM_FROM_CODE_ERROR("1997", "未匹配对应枚举项"),

	/**
	 * Customer-specific codes run from 20001 upward as five-digit strings, while the generic ones
	 * have four digits.
	 */
	NON_EXIST_PARAM("20001", "参数不能为空"),
	EMPTY_PARAM_ERROR("20002", "参数错误，请检查参数"),
	EXIST_DIR_CHILD("20003", "存在子目录，请先操作子目录"),
	RECORD_NOT_EXIST("20004", "记录不存在"),
	TIME_FORMAT_ERROR("20005", "错误的时间格式(格式为yyyy-MM-dd HH:mm:ss)"),
	 /**
     * 名称已经存在
     */
    NAME_EXISTS("20006", "名称已经存在"),
    /**
     * 名称为空
     */
    NAME_NULL("20007", "名称不允许为空"),
    /**
     * 编码已经存在
     */
    CODE_EXISTS("20008", "编码已经存在"),
    /**
     * 存在关联关系
     */
    RELATION_EXISTS("20009", "存在关联关系"),
    /**
     * 供应商 供应商编号已经存在
     */
    SUPPLIER_CODE_EXISTS("20010", "供应商编号已存在"),
    /**
     * 供应商 供应商编号为空
     */
    SUPPLIER_CODE_NULL("20011", "供应商编号不允许为空"),
    /**
     * 供应商不存在
     */
    SUPPLIER_NON_EXIST("20012", "供应商不存在"),

    /**
     * 主键id为空
     */
    PK_ID_NULL("20013", "主键id不允许为空"),
    /**
     * 客户编号不允许为空
     */
    CUSTOMER_CODE_NULL("20014", "客户编号不允许为空"),
    /**
     * 客户编号已存在
     */
    CUSTOMER_CODE_EXISTS("20015", "客户编号已存在"),
    /**
     * 客户信息不存在
     */
    CUSTOMER_NON_EXIST("20016", "客户信息不存在"),
    /**
     * 客户类型不存在
     */
    CUSTOMER_TYPE_NON_EXIST("20017", "客户类型不存在"),
    /**
     * 客户状态编号不允许为空
     */
    CUSTOMER_STATUS_CODE_NULL("20018", "客户状态编号不允许为空"),
    /**
     * 客户状态编号已存在
     */
    CUSTOMER_STATUS_CODE_EXISTS("20019", "客户状态编号已存在"),
	/**
	 * 客户状态信息不存在
	 */
	CUSTOMER_STATUS_NON_EXIST("20020", "客户状态信息不存在"),
	
	/**
	 * 导出供应商上传oss出现异常
	 */
	SUPPLIER_UPLOAD_OSS_ERROR("20021", "导出供应商上传oss出现异常，请重新操作"),
	
	/**
     * 该类型下存在客户，请先将部分客户转移至其他类型下！
     */
    CUSTOMER_TYPE_EXISTS_CUSTOMER("20022", "该类型下存在客户，请先将部分客户转移至其他类型下！"),
    
    /**
     * 系统数据不支持删除
     */
    SYSTEM_DATA_NOT_DELETE("20023", "系统数据不支持删除"),
    
    /**
     * The %s takes the import type value that was not found.
     */
    IMPORT_TYPE_NOT_EXIT("20024","导入类型不存在:%s"),

    /**
     * 客户组名已存在
     */
    CUSTOMER_GROUP_NAME_EXISTS("20025", "客户组名已存在"),

    /**
     * 客户组下已挂靠客户，不能删除
     */
    CUSTOMER_GROUP_EXIST_CUSTOMER("20026", "客户组下已挂靠客户，不能删除"),

    /**
     * 原客户区域下不存在客户，不需要迁移客户
     */
    REGION_NON_EXIST_CUSTOMER("20027", "原客户区域下不存在客户，不需要迁移客户"),

    /**
     * 客户级别信息不存在
     */
    CUSTOMER_LEVEL_NON_EXIST("20028", "客户级别信息不存在"),

    /**
     * 该级别已被引用则不允许删除
     */
    CUSTOMER_LEVEL_EXISTS_CUSTOMER("20029", "该级别名称已被引用则不允许删除！"),
    
    /**
     * This constant and the one below have no doc comment; their messages are the only
     * description.
     */
    CUSTOMER_NAME_EXISTS_CUSTOMER("20030", "类型名字已存在，不允许重复"),
    
    CUSTOMER_TYPE_EXISTS_CUSTOMER_TEMP("20031", "该类型已被引用，不允许删除"),

    /**
     * 经销商客户存在
     */
    DEALER_CUSTOMER_EXISTS("21001", "该经销商客户已存在，客户编号：%s，请检查统一社会信用代码"),

    /**
     * 零售商客户存在
     */
    RETAILER_CUSTOMER_EXISTS("21002", "商家已存在该零售商客户，客户编号：%s，请检查统一社会信用代码"),

    /**
     * 客户ID不允许为空
     */
    CUSTOMER_ID_NULL("21003", "客户ID不允许为空"),
    
    /**
     * 组织单元名称重复
     */
    ORG_NAME_EXISTS("21003", "组织单元名称重复，请重输"),
    
    /**
     * 公司名称重复
     */
    COMPANY_NAME_EXISTS("21004", "公司名称重复，请重输"),

    /**
     * 客户级别类型不允许为空
     */
    CUSTOMER_LEVEL_TYPE_NULL("21005", "客户级别类型不允许为空"),

    /**
     * 客户级别名称已经存在
     */
    CUSTOMER_LEVEL_NAME_EXISTS("21006", "客户级别名称已经存在");

    /**
     * Stored as a String, so lookups compare text: "20016" matches, but a number 20016 converted
     * another way might not.
     */
    private final String code;
    private final String msg;

    CustomerExceptionCode(String val, String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This scans values() in declaration order and returns the first constant whose code equals
     * index. A null or unknown index gives null. The pattern comes back unformatted, so
     * getDesc("1992") returns "%s不存在".
     */
    public static String getDesc(String index) {
        for (CustomerExceptionCode exceptionCode : CustomerExceptionCode.values()) {
            if (exceptionCode.getCode().equals(index)) {
                return exceptionCode.getMsg();
            }
        }
        return null;
    }
}
