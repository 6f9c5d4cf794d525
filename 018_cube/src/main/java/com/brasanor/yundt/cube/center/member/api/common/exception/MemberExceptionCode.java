/*
 * Enumerates member-center error cases, each as a pair of a string code and a Chinese message, and
 * exposes both through IExceptionEnum. MemberException's enum constructor reads getCode and getMsg
 * and passes them to its BizException base, so the caller picks a constant here and throws it
 * wrapped in MemberException. The business codes all fall between 5000 and 5073, and one general
 * code uses 10002. The enum holds no logic beyond storing and returning these two strings. A new
 * case is added as another constant with its code and message.
 */
package com.brasanor.yundt.cube.center.member.api.common.exception;

/**
 * <p>Description: 会员异常枚举</p >
 */
public enum MemberExceptionCode implements IExceptionEnum {
    /**
     * 用户中心请求错误
     */
    USER_CENTER_REQUEST_ERROR("5000", "用户中心服务请求出错，请确认服务是否已经启动"),
    /**
     * 应用实例不存在
     */
    APP_INSTANCE_NOT_EXIST("5001", "应用实例不存在"),
    /**
     * 用户不存在
     */
    USER_NOT_EXIST("5002", "用户不存在"),
    /**
     * 会员不存在
     */
    MEMBER_NOT_EXIST("5003", "会员不存在"),
    /**
     * 创建积分账户时出现异常
     */
    POINTS_ACCOUNT_SAVE_ERROR("5004", "创建积分账户时出现异常"),
    /**
     * 注销会员时出现异常
     */
    MEMBER_CANCEL_ERROR("5005", "注销会员时出现异常"),
    /**
     * 会员等级定义不存在
     */
    LEVEL_DEFINE_NOT_EXIST("5006", "会员等级定义不存在"),

    /**
     * 会员id不能为空
     */
    MEMBER_ID_NOT_EXIST("5006", "会员id不能为空"),

    /**
     * 积分账户不存在
     */
    POINTS_ACCOUNT_NOT_EXIST("5007", "积分账户不存在"),
    /**
     * 会员体系不存在
     */
    MEMBER_MODEL_NOT_EXIST("5008", "会员体系不存在"),

    /**
     * 积分不足
     */
    POINTS_NOT_ENOUGH("5009", "积分不足"),

    /**
     * 会员卡号已经存在
     */
    CARD_NO_EXIST("5010", "会员卡号已经存在"),
    /**
     * sort的输入有误
     */
    SORT_INPUT_FAIL("5011", "sort的输入有误"),
    /**
     * 条件解析失败
     */
    EXAMPLE_PARSE_FAIL("5012", "解析filter参数时出现错误"),
    /**
     * 修改会员等级定义时报错
     */
    LEVEL_MODIFY_ERROR("5013", "修改会员等级定义时报错"),
    /**
     * 规则修改错误
     */
    RULE_MODIFY_ERROR("5014", "修改会员规则时报错"),
    /**
     * 会员规则不存在
     */
    RULE_NOT_EXIST("5015", "会员规则不存在"),
    /**
     * 会员等级定义最小成长值已存在
     */
    LEVEL_DEFINE_GROWTH_VALUE_EXIST("5016", "会员等级定义的最小成长值已存在"),

    /**
     * 该会员等级已经被使用
     */
    LEVEL_DEFINE_IN_USE("5017", "该会员等级已经被使用"),

    /**
     * 解冻积分不能超过被冻结积分数量
     */
    UNFREEZE_POINTS_EXCEED("5018", "解冻积分超出被冻结积分"),

    /**
     * 会员已注销
     */
    MEMBER_CANCEL("5019", "会员已注销"),

    /**
     * 会员权益不存在
     */
    RIGHT_DEFINE_NOT_EXIST("5020", "会员权益不存在"),

    /**
     * 过期时间不能小于当前时间
     */
    EXPIRED_DATE_ERROR("5021", "过期时间不能小于当前时间"),

    /**
     * 交易积分必须大于零
     */
    TRADE_POINTS_ZERO("5022", "交易积分必须大于零"),

    /**
     * 会员详细信息不存在
     */
    MEMBER_INFO_NOT_EXIST("5023", "会员详细信息不存在"),

    /**
     * 会员地址信息不存在
     */
    MEMBER_ADDRESS_NOT_EXIST("5024", "会员地址信息不存在"),

    /**
     * 会员开票信息不存在
     */
    MEMBER_BILL_INFO_NOT_EXIST("5025", "会员开票信息不存在"),

    /**
     * 会员联系人信息不存在
     */
    MEMBER_CONTACTS_INFO_NOT_EXIST("5026", "会员联系人信息不存在"),

    /**
     * 等级名称不能为空
     */
    LEVEL_NAME_EMPTY("5027", "等级名称不能为空"),

    /**
     * 最小成长值不能为空
     */
    MIN_GROWTH_VALUE("5028", "最小成长值不能为空"),

    /**
     * 权益名称不能为空
     */
    RIGHT_NAME_EMPTY("5029", "权益名称不能为空"),

    /**
     * 规则名称不能为空
     */
    RULE_NAME_EMPTY("5030", "规则名称不能为空"),

    /**
     * 规则触发事件不能为空
     */
    RULE_EVENT_EMPTY("5031", "规则触发事件不能为空"),

    /**
     * 规则表达式不能为空
     */
    RULE_EXPRESSION_EMPTY("5032", "规则表达式不能为空"),

    /**
     * 规则状态不能为空
     */
    RULE_STATUS_EMPTY("5033", "规则状态不能为空"),

    /**
     * 规则类型不能为空
     */
    RULE_TYPE_EMPTY("5034", "规则类型不能为空"),

    /**
     * 核销积分超出被冻结积分
     */
    VERIFICATION_POINTS_EXCEED("5035", "核销积分超出被冻结积分"),
    /**
     * 查询不存在的会员规则集
     */
    MEMBER_RULE_SET_NOT_FOUND("5036", "会员规则集不存在"),

    /**
     * 交易单号已经存在
     */
    TRADE_REPEAT_ERROR("5037", "交易订单号已存在"),

    /**
     * 该会员体系存在会员信息无法删除
     */
    CANNOT_DELETE_MODEL_WHILE_EXISTED_MEMBER("5038", "该会员体系存在会员信息无法删除"),

    /**
     * 该会员体系下未设置会员等级
     */
    MEMBER_MODEL_HAS_NO_MEMBER_LEVEL("5039", "该会员体系下未设置会员等级"),


    /**
     * 客户已存在
     */
    CUSTOMER_EXIST_FAIL("5040", "客户已存在！"),
    /**
     * 客户不存在
     */
    CUSTOMER_NOT_EXIST_FAIL("5041", "客户不存在！"),
    /**
     * 根据客户ID列表查询客户，id集合不能超过1000个
     */
    EXCEED_MAX_NUM_OF_CUSTOMER_ID("5042", "根据客户ID列表查询客户，id集合不能超过1000个"),
    /**
     * 根据客户编码列表（第三方业务标识）查询，集合不能超过1000个
     */
    EXCEED_MAX_NUM_OF_BUSINESSCODE("5043", "根据客户编码列表（第三方业务标识）查询，集合不能超过1000个"),
    /**
     * 根据标签内容列表模糊搜索标签集合，集合不能超过5个
     */
    EXCEED_MAX_NUM_OF_TAG_CONTENT("5044", "根据标签内容列表模糊搜索标签集合，集合不能超过5个"),
    /**
     * 客户标签关系已经存在
     */
    CUSTOMER_TAG_RELATION_EXISTS("5045", "客户标签关系已经存在"),

    /**
     * 客户标签关系不存在
     */
    CUSTOMER_TAG_RELATION_NOT_EXISTS("5046", "客户标签关系不存在"),
    /**
     * 唯一性校验字段在请求Dto中找不到
     */
    MEMBER_INFO_UNIQUE_CHECK_FIELD_NOT_EXISTS("5047", "唯一性校验字段在请求Dto中找不到"),
    /**
     * 客户表member_info.type显示为会员，但是找不到会员
     */
    MEMBER_NOT_EXIST_WHEN_POTENTIAL_CONVERT("5048", "客户表member_info.type显示为会员，但是找不到会员"),

    /**
     * 根据积分账户编码找不到积分账户
     */
    POINTS_ACCOUNT_CODE_NOT_EXISTS("5049", "根据积分账户编码找不到积分账户"),
    /**
     * Generic parameter error inside the member-specific code range. PARAMETER_ERROR, near the end
     * of the list, carries the same message under the general code 10002, so callers choose the
     * code family by choosing the constant.
     */
    PARAM_ERROR("5050", "参数错误"),
    /***
     * 权益不存在
     */
    NON_EXIST_RIGHTS_DEFINE("5051", "会员权益定义不存在"),
    /**
     * Per its message, this covers the case where a member right has been used as many times as it
     * may be enjoyed.
     */
    MORE_THAN_RIGHTS_LIMIT_COUNT("5052", "会员权益可享受次数已使用完"),
    /***
     * 记录不存在
     */
    RECORD_NOT_EXIST("5053", "记录不存在"),
    /***
     * 记录只能存在一条
     */
    RECORD_ONLY_EXIST_ONE("5054", "记录只能存在一条"),
    /**
     * 客户组织关系已存在
     */
    CUSTOMER_ORG_EXISTS("5055", "客户组织关系已存在"),
    /**
     * 客户组织关系不存在
     */
    CUSTOMER_ORG_NOT_EXISTS("5056", "客户组织关系不存在"),
    /**
     * 客户组织关系冲突
     */
    CUSTOMER_ORG_UNIQUE_CONFLICT_WHEN_UPDATE("5057", "客户组织关系其他记录已存在相同的唯一标识，不允许修改"),
    /*
     * 该会员体系由业务中台维护会员等级，不允许直接修改会员等级定义的id
     */
    MODIFY_LEVEL_ID_PROHIBITED("5058", "该会员体系由业务中台维护会员等级，不允许直接修改会员等级定义id"),
    /*
     * 该会员体系由业务方维护会员等级，不允许基于成长值更新会员等级值
     */
    GROWTH_VALUE_CALCULATE_PROHIBITED("5059", "该会员体系由业务方维护会员等级，不允许基于成长值更新会员等级值"),
    /*
     * 会员等级刷新和权益发放的定时任务，任务分片时出错
     */
    FAILED_TO_SEPARATE_LEVEL_REFRESH_TASK("5060", "会员等级刷新和权益发放的定时任务，任务分片时出错"),
    /*
     * 会员等级有效期配置格式错误
     */
    ILLEGAL_FORMAT_OF_LEVEL_PERIOD("5061", "会员等级有效期配置格式错误"),
    /*
     * 会员等级维护类型为level_growth_type，不允许修改或删除
     */
    NOT_ALLOW_UPDATE_LEVEL_GROWTH_TYPE("5062", "会员等级维护类型为level_growth_type，不允许修改或删除"),
    /**
     * 会员注册关联账户信息为空
     */
    RELATION_ACCOUNT_NOT_EXIST("5063", "会员注册关联账户信息不能为空"),
    /**
     * 会员注册用户手机为空
     */
    RELATION_ACCOUNT_MOBILE_NOT_EXIST("5065", "会员注册用户手机号码不能为空"),
    /**
     * 会员注册证件类型为空
     */
    RELATION_ACCOUNT_IDTYPE_NOT_EXIST("5066", "会员注册证件类型不能为空"),
    /**
     * 会员注册证件号码为为空
     */
    RELATION_ACCOUNT_IDCODE_NOT_EXIST("5067", "会员注册证件号码不能为空"),

    /*
     * 会员创建发送消息失败
     */
    MEMBER_CREATE_SEND_MESSAGE_ERROR("5068", "会员注册发送MQ消息错误"),

    /*
     * 会员注销发送消息失败
     */
    MEMBER_CANCEL_SEND_MESSAGE_ERROR("5069", "会员注销发送MQ消息错误"),

    /*
     * 会员卡更新错误
     */
    MEMBER_CARD_MODIFY_ERROR("5070", "会员卡更新错误"),

    /**
     * 会员卡不存在
     */
    MEMBER_CARD_NOT_EXIST("5071", "会员卡不存在"),

    /**
     * 会员卡ID不能为空
     */
    MEMBER_CARD_ID_NOT_EXIST("5072", "会员卡id不能为空"),

    /**
     * 会员卡号不能为空
     */
    MEMBER_CARD_NO_NOT_EXIST("5073", "会员卡号不能为空"),

    /* 通用异常码*/
    PARAMETER_ERROR("10002", "参数错误"),

    /**
     * The lone semicolon ends the constant list. A new constant can therefore go just above it,
     * with a trailing comma, without editing the line before.
     */
    ;


    /**
     * 异常码
     */
    private final String code;
    /**
     * 异常说明
     */
    private final String msg;

    /**
     * The constructor maps val to the code returned by getCode and info to the message returned by
     * getMsg. Both fields are final, so a constant's pair is fixed once the enum loads. For
     * example, MEMBER_NOT_EXIST stores "5003" and 会员不存在.
     */
    MemberExceptionCode(String val, String info) {
        // Codes are kept as strings, so values such as "10002" need no numeric conversion when
        // handed to BizException.
        this.code = val;
        this.msg = info;
    }

    /**
     * Satisfies IExceptionEnum, so code written against the interface can read any constant's code
     * without knowing this enum.
     */
    @Override
    public String getCode() {
        // Returns the string code, for example "5003" for MEMBER_NOT_EXIST. MemberException passes
        // it unchanged as the BizException code.
        return code;
    }

    /**
     * Satisfies IExceptionEnum alongside getCode, so both parts of the pair are reachable through
     * the interface.
     */
    @Override
    public String getMsg() {
        // Returns the Chinese message, for example 会员不存在 for MEMBER_NOT_EXIST. MemberException
        // passes it unchanged as the BizException message.
        return msg;
    }
}
