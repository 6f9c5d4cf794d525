/*
 * Catalogue of marketing business errors, each constant pairing a code string with a user-facing
 * Chinese message through the two-argument constructor. Every code is built at class
 * initialisation by formatting a five-digit number after the prefix "MKT", so TASK_NAME_NULL gets
 * MKT00001. The number ranges group the errors: 000xx for proactive marketing tasks, 010xx for
 * event marketing, 030xx for events and 040xx for gift groups and items. Callers read the values
 * through getCode and getMsg, and the inherited isEqual compares an incoming code string with
 * getCode.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.exception;

/**
 * Implements IExceptionEnum so these constants can be passed wherever that interface is accepted,
 * and inherits its isEqual default method.
 */
public enum MarketingBizExceptionCodeEnum implements IExceptionEnum {

    //----------------------------------主动营销
    /**
     * 外部接口调用异常
     */
    OUTER_API_EXCEPTION(String.format("%s00000", "MKT"), "外部接口调用异常"),
    /**
     * 名称不能为空
     */
    TASK_NAME_NULL(String.format("%s00001", "MKT"), "名称不能为空"),
    /**
     * 名称超长
     */
    TASK_NAME_TOO_LONG(String.format("%s00002", "MKT"), "名称超长"),
    /**
     * 活动不能为空
     */
    TASK_ACTIVITY_NULL(String.format("%s00003", "MKT"), "活动不能为空"),
    /**
     * 优惠券不能为空
     */
    TASK_COUPON_NULL(String.format("%s00004", "MKT"), "优惠券不能为空"),
    /**
     * 目标人群不能为空
     */
    TARGET_THRONG_NULL(String.format("%s00005", "MKT"), "目标人群不能为空"),
    /**
     * 推送时间点不能为空
     */
    PUSH_TIME_NULL(String.format("%s00006", "MKT"), "推送时间点不能为空"),
    /**
     * 推送日期不能为空
     */
    PUSH_DATE_NULL(String.format("%s00007", "MKT"), "推送日期不能为空"),
    /**
     * 推送时间不能小于当前时间
     */
    PUSH_TIME_BEFORE_CURRENT(String.format("%s00008", "MKT"), "推送时间不能小于当前时间"),
    /**
     * 推送渠道不存在
     */
    PUSH_CHANNEL_NOT_EXISTED(String.format("%s00009", "MKT"), "推送渠道不存在"),
    /**
     * 消息模板不能为空
     */
    MSG_TEMPLATE_NULL(String.format("%s00010", "MKT"), "消息模板不能为空"),
    /**
     * 消息模板超长
     */
    MSG_TEMPLATE_TOO_LONG(String.format("%s00011", "MKT"), "消息模板超长"),

    /**
     * 每月最小1号最大31号
     */
    DAY_NO_ERROR(String.format("%s00012", "MKT"), "每月最小1号最大31号"),

    /**
     * 主动营销id不能为空
     */
    TASK_ID_NULL(String.format("%s00013", "MKT"), "主动营销id不能为空"),

    /**
     * 只能删除待启用的主动营销
     */
    ONLY_CAN_DELTE_WHEN_TASK_WAITING_ENABLE(String.format("%s00014", "MKT"), "只能删除待启用的主动营销"),
    /**
     * 主动营销不存在
     */
    TASK_NOT_EXISTED(String.format("%s00015", "MKT"), "主动营销不存在"),
    /**
     * 主动营销[%s],配置异常，请修改配置后重新操作
     */
    TASK_INFO_ERROR(String.format("%s00016", "MKT"), "主动营销[%s],配置异常，请修改配置后重新操作"),
    /**
     * 只能编辑待启用的主动营销
     */
    ONLY_CAN_EDIT_WHEN_TASK_WAITING_ENABLE(String.format("%s00017", "MKT"), String.format("只能编辑%s的主动营销", "待启用")),
    /**
     * 名称重复
     */
    NAME_CONFLICT(String.format("%s00018", "MKT"), "名称重复"),
    /**
     * 执行终止时间不能为空
     */
    END_TRIGGER_TIME_NULL(String.format("%s00019", "MKT"), "执行终止时间不能为空"),
    /**
     * 活动开始时间不能为空
     */
    ACTIVITY_BEGIN_TIME_NULL(String.format("%s00020", "MKT"), "活动开始时间不能为空"),
    /**
     * 活动结束时间不能为空
     */
    ACTIVITY_END_TIME_NULL(String.format("%s00021", "MKT"), "活动结束时间不能为空"),
    /**
     * 请填写每月固定第几号执行循环
     */
    CIRCLE_DAY_NO_NULL(String.format("%s00022", "MKT"), "请填写每月固定第几号执行循环"),
    /**
     * 请填写活动开始前几天执行
     */
    BEFORE_ACTIVITY_BEGIN_DAY_SUB_NULL(String.format("%s00023", "MKT"), "请填写活动开始前几天执行"),
    /**
     * 请填写活动结束前几天执行
     */
    BEFORE_ACTIVITY_END_DAY_SUB_NULL(String.format("%s00024", "MKT"), "请填写活动结束前几天执行"),
    /**
     * 只能禁用待执行、执行中的主动营销
     */
    ONLY_CAN_DISABLE_WHEN_TASK_WAITING_EXECUTION_AND_EXECUTING(String.format("%s00025", "MKT"), "只能禁用待执行、执行中的主动营销"),
    /**
     * 只能启用待启用的主动营销
     */
    ONLY_CAN_ENABLE_WHEN_TASK_WAITING_ENABLE(String.format("%s00026", "MKT"), "只能启用待启用的主动营销"),
    /**
     * 选择微信、支付宝消息模板时供应商提供的模板编码不能为空
     */
    TEMPLATE_CODE_NULL(String.format("%s00027", "MKT"), "选择微信、支付宝消息模板时供应商提供的模板编码不能为空"),
    /**
     * 此任务已过期
     */
    TASK_EXPIRED(String.format("%s00028", "MKT"), "此任务已过期"),

    /**
     * Message reports that checking whether the current cycle's preparatory data is fully
     * generated failed because the distributed lock could not be acquired.
     */
    TASK_PRE_DATA_LOCK_ERROR(String.format("%s00029", "MKT"), "检测当期循环内是否已经完全生成预备数据方法异常，获取不到分布式锁"),

    /**
     * Activity link must not be empty; this is the last code in the 000xx task range.
     */
    TASK_ACTIVITY_URL_NULL(String.format("%s00030", "MKT"), "活动链接不能为空"),


    //---------------------------------事件营销

    /**
     * 事件营销id不能为空
     */
    EVENT_MKT_ID_NULL(String.format("%s01000", "MKT"), "事件营销id不能为空"),
    /**
     * 涉及的积分值不能为空
     */
    POINT_COST_NULL(String.format("%s01001", "MKT"), "涉及的积分值不能为空"),
    /**
     * 积分规则id不能为空
     */
    POINT_RULE_ID_NULL(String.format("%s01002", "MKT"), "积分规则id不能为空"),
    /**
     * 权益规则id不能为空
     */
    RIGHT_RULE_ID_NULL(String.format("%s01003", "MKT"), "权益规则id不能为空"),
    /**
     * 近365天累计消费总额不能为空
     */
    RECENTLY_TOTAL_COST_NULL(String.format("%s01004", "MKT"), "近365天累计消费总额不能为空"),

    /**
     * 优惠券id不能为空
     */
    COUPON_ID_NULL(String.format("%s01005", "MKT"), "优惠券id不能为空"),
    /**
     * 标签id不能为空
     */
    LABEL_ID_NULL(String.format("%s01006", "MKT"), "标签id不能为空"),
    /**
     * 目标客户不能为空
     */
    TARGET_CUSTOMER_NULL(String.format("%s01007", "MKT"), "目标客户不能为空"),
    /**
     * 推送渠道不存在
     */
    PUSH_CHANNEL_NOT_EXIST(String.format("%s01008", "MKT"), "推送渠道不存在"),
    /**
     * 事件营销不存在
     */
    EVNET_MARKETING_NOT_EXIST(String.format("%s01008", "MKT"), "事件营销不存在"),

    /**
     * 店铺不能为空
     */
    TRIGGER_SHOP_NULL(String.format("%s01009", "MKT"), "店铺不能为空"),

    /**
     * 升级后的等级id不能为空
     */
    AFTER_LEVEL_UP_ID_NULL(String.format("%s01010", "MKT"), "升级后的等级id不能为空"),

    /**
     * 事件码和对应的事件类型不匹配
     */
    EVENT_CODE_DISMATCH_WITH_EVENT_TYPE(String.format("%s01011", "MKT"), "事件码和对应的事件类型不匹配"),
    /**
     * 同一个事件下的事件营销权重值必须唯一
     */
    WEIGHT_CONFLICT_UNDER_EVENT_CODE(String.format("%s01012", "MKT"), "同一个事件下的事件营销权重值必须唯一"),
    /**
     * 只能禁用执行中的事件营销
     */
    ONLY_CAN_DISABLE_WHEN_ENABLE(String.format("%s01013", "MKT"), "只能禁用执行中的事件营销"),
    /**
     * 只能删除待启用的事件营销
     */
    ONLY_CAN_DELTE_WAITING_ENABLE_EVENT_MKT(String.format("%s01014", "MKT"), "只能删除待启用的事件营销"),

    /**
     * 事件营销已被权益引用
     */
    EVENT_MKT_REFERENCED_BY_RIGHT(String.format("%s01015", "MKT"), "事件营销已被权益引用"),

    /**
     * 只能编辑待启用的事件营销
     */
    ONLY_CAN_EDIT_WHEN_WAITING_ENABLE(String.format("%s01016", "MKT"), "只能编辑待启用的事件营销"),

    /**
     * 只有待启用、已禁用状态的事件才可以启用
     */
    ONLY_CAN_ENABLE_WHEN_WAITING_ENABLE(String.format("%s01017", "MKT"), "只有待启用、已禁用状态的事件才可以启用"),

    /**
     * 该事件只能配置一个营销，不能重复
     */
    EVENT_CODE_MULTIPLE_CONFIG_MARKETING(String.format("%s01018", "MKT"), "该事件只能配置一个营销，不能重复"),
    /**
     * Coupon-expiry events may not be set up with a marketing that runs at the moment of
     * triggering; the next constant likewise rejects a zero-day offset before or after the
     * trigger.
     */
    EX_COUPON_NOT_SUPPORT_1(String.format("%s01019", "MKT"), "券过期不支持配置触发时执行的营销"),
    EX_COUPON_NOT_SUPPORT_2(String.format("%s01020", "MKT"), "券过期不支持配置触发前后0天的营销"),
    /**
     * Rejects a negative day difference relative to the trigger.
     */
    SUB_DAY_CANNOT_NEGATIVE(String.format("%s01021", "MKT"), "触发天数差值不能为负数"),
    /**
     * -----------------------------------事件
     */
    /**
     * 不能删除系统事件
     */
    CANNOT_DELETE_SYSTEM_EVENT(String.format("%s03000", "MKT"), "不能删除系统事件"),
    /**
     * 事件类型不能为空
     */
    EVENT_TYPE_NULL(String.format("%s03001", "MKT"), "事件类型不能为空"),
    /**
     * 事件名称不能为空
     */
    EVENT_NAME_NULL(String.format("%s03002", "MKT"), "事件名称不能为空"),
    /**
     * 事件代码不能为空
     */
    EVENT_CODE_NULL(String.format("%s03003", "MKT"), "事件代码不能为空"),
    /**
     * 事件id不能为空
     */
    EVENT_ID_NULL(String.format("%s03004", "MKT"), "事件id不能为空"),
    /**
     * 事件不存在
     */
    EVENT_NOT_EXISTS(String.format("%s03005", "MKT"), "事件不存在"),
    /**
     * 只能删除已禁用的事件
     */
    ONLY_CAN_DELTE_DISABLE_EVENT(String.format("%s03006", "MKT"), "只能删除已禁用的事件"),
    /**
     * 事件代码不能重复使用
     */
    EVENT_CODE_CONFLICT(String.format("%s03007", "MKT"), "事件代码不能重复使用"),
    /**
     * %s格式异常%s
     */
    TIME_FORMAT_ERROR(String.format("%s03008", "MKT"), "%s格式异常%s"),
    /**
     * 事件不能为空
     */
    EVENT_CANNOT_NULL(String.format("%s03009", "MKT"), "事件不能为空"),
    /**
     * 同一个事件码存在多个有效事件，请联系管理员确认数据异常情况
     */
    EVENT_CODE_MULTIPLE(String.format("%s03010", "MKT"), "同一个事件码存在多个有效事件，请联系管理员确认数据异常情况"),

    /**
     * 不能更改系统事件的事件码
     */
    PRESET_EVENT_CANNOT_EDIT_CODE(String.format("%s03011", "MKT"), "不能更改系统事件的事件码"),

    /**
     * ---------------------------------------赠品组
     */
    /**
     * 赠品组名称已存在
     */
    PRESENT_NAME_REPEAT(String.format("%s04001", "MKT"), "赠品组名称已存在"),

    /**
     * 赠品记录不存在
     */
    PRESENT_RECORD_NOT_EXIST(String.format("%s04002", "MKT"), "赠品记录不存在"),
    /**
     * Gift group is still referenced and cannot be removed.
     */
    PRESENT_REFER(String.format("%s04003", "MKT"), "赠品组已被引用"),

    /**
     * Item code must not be empty.
     */
    ITEM_CODE_EMPTY(String.format("%s04004", "MKT"), "商品code不能为空"),

    /**
     * The same item code appears more than once.
     */
    ITEM_CODE_REPEAT(String.format("%s04005", "MKT"), "商品code重复"),

    ITEM_NOT_EXIST(String.format("%s04006", "MKT"), "商品不存在"),

    /**
     * Message says the item id must not be empty.
     */
    ITEM_CODE_ID(String.format("%s04007", "MKT"), "商品id不能为空"),

    /**
     * Insufficient item stock; code MKT04011 is declared ahead of MKT04010, so declaration order
     * does not follow code order and values() returns them as written.
     */
    ITEM_STORAGE_NOT_ENOUGH(String.format("%s04011", "MKT"), "商品库存不足"),

    /**
     * Installment data already exists.
     */
    INSTALLMENT_REPEAT(String.format("%s04010", "MKT"), "分期数据已存在"),


    /**
     * The lone semicolon ends the constant list and is required before the fields and constructor
     * below; new constants go above it.
     */
    ;


    /**
     * Code string such as MKT04010, set once by the constructor and returned by getCode.
     */
    private String code;

    /**
     * Message text; for TASK_INFO_ERROR and TIME_FORMAT_ERROR it still contains %s placeholders,
     * which getMsg returns unfilled, while ONLY_CAN_EDIT_WHEN_TASK_WAITING_ENABLE had its
     * placeholder filled when the constant was built.
     */
    private String msg;

    /**
     * Enum constructors are implicitly private, so this runs once per constant during class
     * initialisation and nowhere else.
     */
    MarketingBizExceptionCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Supplies the value that IExceptionEnum.isEqual compares against, so a code passed to isEqual
     * must match this exact format, for example MKT00015.
     */
    @Override
    public String getCode() {
        return this.code;
    }

    /**
     * Returns the stored message as is; filling any placeholders is left to the caller.
     */
    @Override
    public String getMsg() {
        return this.msg;
    }
}
