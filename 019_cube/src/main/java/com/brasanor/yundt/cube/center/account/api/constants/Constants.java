/*
 * Shared string and integer codes for the account center: account types, owner types, account
 * statuses, account operations, balance operations and their statuses. It also holds
 * verification-code config keys, extension-map keys, recharge types, WeChat withdrawal defaults, a
 * time pattern and payment-password states. Values repeat across groups: both ACCOUNT_STATUS_LOCK
 * and ACCOUNT_OP_TYPE_LOCK are "LOCK", so compare a code only against the group its field belongs
 * to. ACCOUNT_BALANCE_OP_TYPE_WITHDRAW_WITHOUT_VERIFY stores "WITHDRAW_NOT_VERIFY", which differs
 * from its constant name, so stored data must be matched by value.
 */
package com.brasanor.yundt.cube.center.account.api.constants;

/**
 * 公用常量
 */
public class Constants {
	/**
	 * 普通
	 */
	public static final String ACCOUNT_TYPE_NORMAL = "NORMAL";
	/**
	 * 手续费
	 */
	public static final String ACCOUNT_TYPE_FEE = "FEE";
	/**
	 * 上级账户
	 */
	public static final String ACCOUNT_TYPE_SUPPER = "SUPPER";
	/**
	 * 保证金
	 */
	public static final String ACCOUNT_TYPE_WARRANT = "WARRANT";
	/**
	 * 信用账户(普通型)
	 */
	public static final String ACCOUNT_TYPE_CREDIT = "CREDIT";
	/**
	 * 信用账户(上级型)
	 */
	public static final String ACCOUNT_TYPE_CREDIT_SUPPER = "CREDIT_SUPPER";
	/**
	 * 分销账户
	 */
	public static final String ACCOUNT_TYPE_DISTRIBUTION = "DISTRIBUTION";
	/**
	 * 该资金账户属于平台个人
	 */
	public static final String ACCOUNT_USER_TYPE_PERSONAL_PLATFORM = "PERSONAL_PLATFORM";
	/**
	 * 该资金账户属于会员个人
	 */
	public static final String ACCOUNT_USER_TYPE_PERSONAL_MEMBER = "PERSONAL_MEMBER";
	/**
	 * 该资金账户属于会员企业
	 */
	public static final String ACCOUNT_USER_TYPE_ENTERPRISE = "ENTERPRISE";
	/**
	 * 启用
	 */
	public static final String ACCOUNT_STATUS_ENABLED = "ENABLED";
	/**
	 * 锁定
	 */
	public static final String ACCOUNT_STATUS_LOCK = "LOCK";
	/**
	 * 已销毁
	 */
	public static final String ACCOUNT_STATUS_FORBIDDEN = "FORBIDDEN";
	/**
	 * 修改
	 */
	public static final String ACCOUNT_OP_TYPE_MODIFY = "MODIFY";
	/**
	 * 冻结
	 */
	public static final String ACCOUNT_OP_TYPE_LOCK = "LOCK";
	/**
	 * 销毁
	 */
	public static final String ACCOUNT_OP_TYPE_DESTROY = "DESTROY";
	/**
	 * 解冻
	 */
	public static final String ACCOUNT_OP_TYPE_RELEASE = "RELEASE";
	/**
	 * 充值
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_RECHARGE = "RECHARGE";
	/**
	 *充值冲正
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_RECHARGEBACK = "RECHARGEBACK";
	/**
	 * 转账
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_TRANSFER = "TRANSFER";
	/**
	 * 支付
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_PAY = "PAY";
	/**
	 * 支付冲正
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_PAY_RECHARGEBACK = "PAY_RECHARGEBACK";
	/**
	 * 提现
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_WITHDRAW = "WITHDRAW";
	/**
	 * 提现(无需验证)
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_WITHDRAW_WITHOUT_VERIFY = "WITHDRAW_NOT_VERIFY";
	/**
	 * 退款
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_REFUND = "REFUND";
	/**
	 * 增加分销账户余额
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_DISTRIBUTION_ADD = "DISTRIBUTION_ADD";
	/**
	 * 提现分销账户的余额
	 */
	public static final String ACCOUNT_BALANCE_OP_TYPE_DISTRIBUTION_WITHDRAW = "DISTRIBUTION_WITHDRAW";
	/**
	 * 支付冻结
	 */
	public static final String ACCOUNT_BALANCE_OP_STATUS_FROZEN = "FROZEN";
	/**
	 * 支付成功
	 */
	public static final String ACCOUNT_BALANCE_OP_STATUS_SUCC = "SUCC";
	/**
	 * 解冻成功
	 */
	public static final String ACCOUNT_BALANCE_OP_STATUS_ROLLBACK = "ROLLBACK";

	/**
	 * A one-character ":" string for joining key parts with a colon.
	 */
	public static final String COLON=":";
	/**
	 * 验证码短信有效时长
	 */
	public static final String VERIFY_CODE_SMS_VALID_TIME="verifyCode.smsValidTime";
	/**
	 * 验证码长度
	 */
	public static final String VERIFY_CODE_LENGTH="verifyCode.length";
	/**
	 * 验证码短信模板
	 */
	public static final String VERIFY_CODE_TEMPLATE="verifyCode.template";
	/**
	 * 验证码模板中时间占位符
	 */
	public static final String VERIFY_CODE_TEMPLATE_PLACEHOLDER="verifyCode.templatePlaceholder";

	/**
	 * A boxed Integer zero used as the starting value for a record version.
	 */
	public static final Integer RECORD_VERSION_INIT_VALUE=0;

	/**
	 * 交易场景，存放扩展信息map中的key
	 */
	public static final String SCENE_INFO_KEY="sceneInfo";
	
	/**
	 * 充值赠送金额，存放扩展信息map中的key
	 */
	public static final String GIVE_AMOUNT_KEY="giveAmount";
	
	/**
	 * 用户手动充值
	 */
	public static final Integer RECHARGE_TYPE_USER = 1;
	/**
	 * 结算充值
	 */
	public static final Integer RECHARGE_TYPE_SETTLEMENT = 2;

	/**
	 * 微信提现支付描述
	 */
	public static final String WX_WITHDRAW_DESC = "微信提现申请";

	/**
	 * 微信提现支付IP
	 */
	public static final String WX_WITHDRAW_IP = "192.168.0.1";

    /**
     * Pattern in SimpleDateFormat syntax: zero-padded fields, 24-hour clock (HH, not hh), second
     * precision and no time zone.
     */
    public static final String TIME_FORMAT="yyyy-MM-dd HH:mm:ss";
	/**
	 * 账户未设置支付密码
	 */
	public static final Integer ACCOUNT_PWD_UNSET_STATUS=0;
	/**
	 * Display label paired with status code 0.
	 */
	public static final String ACCOUNT_PWD_UNSET_STATUS_STR="未设置";
	/**
	 * Code 1 marks a set payment password. Each state has an Integer code and a display label, so
	 * a new state needs both.
	 */
	public static final Integer ACCOUNT_PWD_SET_STATUS=1;
	public static final String ACCOUNT_PWD_SET_STATUS_STR="已设置";

}
