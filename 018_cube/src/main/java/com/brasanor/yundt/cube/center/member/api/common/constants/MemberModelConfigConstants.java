package com.brasanor.yundt.cube.center.member.api.common.constants;

/**
 * <p>
 * 会员体系配置常量
 * </p>
 *
 */
public interface MemberModelConfigConstants {
    /** 是否关联清空积分和批量积分过期*/
    String POINTS_CLEAR = "pointsClear";
    /** 是启用*/
    int Enable = 1;
    /** 是禁用*/
    int Disable = 0;
    /** 未配置时，默认设置为禁用*/
    Integer MODEL_CONFIG_DISABLED = 0;
    /** 未配置时，默认设置为启用*/
    Integer MODEL_CONFIG_ENABLED = 1;
    /** 等级成长方式 */
    String LEVEL_GROWTH_TYPE = "level_growth_type";
    /** 等级由中台的逻辑成长接口维护 */
    String LEVEL_MAINTAINED_BY_CUBE = "1";
    /** 等级由用户自己维护*/
    String LEVEL_MAINTAINED_BY_PROJECT = "2";
    /**有效期标识键 */
    String LEVEL_EXPIRY_PERIOD = "level_expiry_period";
    /**   会员等级永不过期  */
    String LEVEL_NEVER_EXPIRE = "-1";
    /** 时间单位标识键名  */
    String PERIOD_TIME_UNIT = "timeUnit";
    /** 时间单位数值标识键名*/
    String PERIOD_TIME_VALUE = "timeValue";
    /** 7天 */
    Integer SEVEN = 7;
    /** 成长值有效期 */
    String GROWTH_VALUE_PERIOD = "growth_value_period";
    /** 成长值永不过期 */
    String ALL_OF_GROWTH_VALUE = "-1";
    /**非最高级是否可领取 当前等级回收*/
    String RIGHT_RECEIVE_TYPE_WEHN_NOT_TOP_LEVEL = "right_receive_type_when_not_top_level";
    /**允许 */
    String RIGHT_RECEIVE_ALLOWED = "1";
    /**不允许 */
    String RIGHT_RECEIVE_NOT_ALLOWED = "0";


}
