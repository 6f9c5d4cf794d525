/*
 * Collects constants shared across the module: batch and query limits, enable flags and type
 * codes, a remote base URL and path, and many user-facing validation and result messages in
 * Chinese. The messages are plain strings, and some embed the same numbers and type lists as other
 * constants here or in SettingValueType. Changing a limit or a type set therefore means updating
 * the matching message text too.
 */
package com.brasanor.yundt.cube.center.func.api.constants;

/**
 * 参数定义
 */
public class Constants {

	/**
	 * Upper bound on batch size, stored as a boxed Integer; unbox it or use equals rather than ==
	 * when comparing it with other Integer objects.
	 */
	public static final Integer BATCH_MAX_NUMBER = 200;

	/**
	 * Same value as AbilityConstants.TOP_CODE but different from ROOT_NODE_PARENT_CODE, so code
	 * that checks for a root parent must use the matching constant.
	 */
	public static final String DEFAULT_CODE = "0";

	/**
	 * Depth limit of 10 levels for area-group queries.
	 */
	public static final Integer MAX_AREA_GROUP_QUERY_LEVEL = 10;

	public static final Integer DISABLE = 0;

	public static final Integer ENABLE = 1;

	/**
	 * 参数类型——参数
	 */
	public static final Integer PARAM = 1;
	/**
	 * 参数类型——扩展点
	 */
	public static final Integer EXTENSION = 2;

	/**
	 * Base address with no trailing slash; DOMAIN_URL starts with a slash, so joining the two
	 * gives a well-formed path.
	 */
	public static final String META_URL = "http://192.168.33.12:8977";

	public static final String DOMAIN_URL = "/v1/meta/domain";

	public static final String BUNDLE_CODE_DUPLICATED_MSG = "功能包编码重复，请重输";

	public static final String BUNDLE_NAME_DUPLICATED_MSG = "功能包名称重复，请重输";

	public static final String BUNDLE_CODE_NOT_EXIST = "功能包编码不存在";

	/**
	 * A text marker, unlike the "0" codes used elsewhere for top-level parents; the two are not
	 * interchangeable.
	 */
	public static final String ROOT_NODE_PARENT_CODE = "ROOT_NODE";

	public static final String BUNDLE_CODE_NOT_NULL = "功能包编码不能为空";

	public static final String APP_NOT_EXIST_BY_BUNDLE_CODE = "根据功能包编码和功能包版本号，找不到对应的应用";

	public static final String IP_NOT_EXIST_BY_APP_CODE = "根据应用编码和应用版本，找不到对应的应用访问地址";

    public static final String SETTING_CODE_DUPLICATED_MSG = "配置项编码重复,请重输";

    public static final String SETTING_NAME_DUPLICATED_MSG = "配置项名称重复,请重输";

    public static final String VALUE_TYPE_ONLY_INPUT_CHOICE = "值编辑类型只能是输入、选择";

    public static final String INPUT_WITHOUT_OPTION = "值编辑类型为输入无候选项";

    public static final String INPUT_WITHOUT_VIEW_VISIBLE = "值编辑类型为输入无视图可见字段";

	public static final String CHOICE_WITH_OPTION = "值编辑类型为选择有候选项";

	public static final String CHOICE_TABULAR_WITHOUT_OPTION = "值编辑类型为选择且值类型为表格的无候选项";

    public static final String INPUT_WITHOUT_EXEC_MECHANISM = "值编辑类型为输入不存在执行机制";

    /**
     * The five value types named in this message match SettingValueType INTEGER, NUMBERIC, DATE,
     * STRING and TIME_SLOT. If that set changes, this text must change with it.
     */
    public static final String INPUT_VALUE_TYPE_ERROR = "值编辑类型为输入时，对应值类型只能是整型、数值、日期、字符串、时间段";

	/**
	 * The four types named here match SettingValueType BOOLEAN, ENUM, SPIEXTPT and
	 * DOMAINEVENT_EXTPT.
	 */
	public static final String CHOICE_VALUE_TYPE_ERROR = "值编辑类型为选择时，对应值类型只能是布尔、枚举、SPI扩展点、领域事件扩展点";

	public static final String INPUT_VALUE_SCOPE_ERROR = "值编辑类型为输入且值类型为日期、时间段或字符串时，不存在有效区间";

	public static final String VALUE_TYPE_INTEGER_DEFAULT_ERROR = "默认值应为整型类型";

	public static final String VALUE_TYPE_NUMBERIC_DEFAULT_ERROR = "默认值应为数值类型";

	public static final String VALUE_TYPE_DATE_DEFAULT_ERROR = "默认值应为日期类型";

	/**
	 * The sample range 22:00-08:00 shows that the end time may come before the start, a slot that
	 * runs past midnight.
	 */
	public static final String VALUE_TYPE_TIME_SOLT_DEFAULT_ERROR = "默认值应为时间段类型HH:mm-HH:mm，如22:00-08:00";

	public static final String OPTION_DUPLICATED = "候选项的显示值、存储值在配置项下必须唯一";

	public static final String CHOICE_WITHOUT_DEFAULT_VALUE_SCOPE = "值编辑类型为选择时，只能选择候选项作为默认选项且没有有效区间";

	public static final String VALUE_BOOLEAN_DOMAIN_ERROR = "值类型为布尔的候选项来源功能包必须和其配置项一致";

	public static final String SPI_EXTPT_ONLY_WITH_EXEC_MECHANISM = "只有SPI扩展点存在执行机制";

    public static final String ENUM_SPI_EXTPT_ONLY_WITH_VIEW_VISIBLE = "只有枚举、SPI扩展点需要设置配置视图可见";

	public static final String CAPABILITY_CODE_DUPLICATED_MSG = "能力编码重复,请重输";

	public static final String CAPABILITY_NAME_DUPLICATED_MSG = "能力名称重复,请重输";

	public static final String CAPABILITY_NOT_EXIST = "能力不存在";

	public static final String CAPABILITY_DUPLICATED = "能力重复";

	public static final String CAPABILITY_CODE_NOT_NULL = "能力编码不能为空";

	public static final String TYPE_NOT_MATCHING = "功能包类型不匹配";

	public static final String PARENT_BUNDLE_NOT_EXIST = "一级功能包不存在";

	public static final String DOMAIN_CODE_NOT_NULL = "领域编码不能为空";

	public static final String RECORD_FORWARD_ONLY_ONE = "一般期待数据只有一条";

	/**
	 * Three similar error texts; PARAMETER_ERROR and PARAM_VALUE_TYPE_ERROR concern types, while
	 * PARAM_ERROR is the general one.
	 */
	public static final String PARAMETER_ERROR = "参数类型错误";
	public static final String PARAM_ERROR = "参数错误";
	public static final String PARAM_VALUE_TYPE_ERROR = "配置项值类型错误";

	public static final String RELATION_SUB_CAPABILITY_EXIST = "存在子能力关联";

    public static final String RELATION_SETTING_EXIST = "存在配置项关联";

    /**
     * Pattern in java.text style, with HH as the 24-hour clock, giving 19-character timestamps.
     */
    public static final String DATE_FORMATER = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Same values as RelateContainerType.APP and MODULE.
	 */
	public static final Integer APP = 1;
	public static final Integer MODULE = 2;

	/**
	 * The reverse of AbilityConstants' order, but the values are the same (FALSE 0, TRUE 1).
	 */
	public static final Integer FALSE = 0;
	public static final Integer TRUE = 1;

	/**
	 * 配置视图重复
	 */
	public static final String SETTING_VIEW_DUPLICATED = "配置视图重复";

	/**
	 * 配置视图编码重复
	 */
	public static final String SETTING_VIEW_CODE_DUPLICATED_MSG = "配置视图编码重复,请重输";

	/**
	 * 配置视图名称重复
	 */
	public static final String SETTING_VIEW_NAME_DUPLICATED_MSG = "配置视图名称重复,请重输";

	/**
	 * 视图ID不能为null
	 */
	public static final String SETTING_VIEW_ID_NOT_NULL_ERROR = "视图ID不能为null";

	public static final String SETTING_REMOVE_WITH_VALUE = "该配置项选项已被设置值，不允许删除";

    public static final String SETTING_MODIFY_WITH_VALUE = "该配置项选项已被设置值，不允许修改";

	public static final String SET_VIEW_SUCCESS = "保存成功";

	/**
	 * Used when a save partly succeeds; SET_VIEW_FAIL covers the case where every selected node
	 * had been deleted.
	 */
	public static final String SET_VIEW_SUCCESS_WITHOUT_PART_NODE = "保存成功，部分被删除的能力或配置项未保存，请知悉";

	public static final String SET_VIEW_FAIL = "保存失败，选择的能力或配置项已被删除，请知悉";

	public static final String SET_VIEW_CANCEL_CAPABILITY = "当前配置视图关联的功能包已被租户开通，不能取消勾选领域/能力";

	public static final String SETTING_VALUE_NOT_IN_SCOPE = "配置值不在默认区间内，请重输";

	public static final String SETTING_VALUE_PARAM_DUPLICATED = "请求参数相同配置项编码的配置值冲突，请重新设定值";

	/**
	 * The 512 limit also appears literally in OPTION_VALUE_LENGTH_ERROR, so changing it means
	 * changing that message too.
	 */
	public static final Integer OPTION_VALUE_LENGTH = 512;

	public static final String OPTION_VALUE_LENGTH_ERROR = "存储值长度不能超过512个字符";

	/**
	 * Prefix for cache keys, with the entity's own identifier appended after the trailing
	 * underscore.
	 */
	public static final String EO_CACHE_KEY_PREFIX = "BUNDLE_EO_";

	/**
	 * 86400 is the number of seconds in one day. If the cache reads it as seconds, entries expire
	 * after 24 hours.
	 */
	public static final Integer BUNDLE_EO_CACHE_TIME = 86400;

	/**
	 * api是否进行授权校验启用
	 */
	public static final Integer API_AUTH_ENABLE = 1;
	/**
	 * api是否进行授权校验不启用
	 */
	public static final Integer API_AUTH_DISABLE = 0;
}
