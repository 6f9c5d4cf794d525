package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * YES and NO are Integer flags 1 and 0. PARENT_ORDER_NO is the string "0", so compare it with
 * equals and not against a number.
 */
public interface DefaultValue {

	/**
	 * <p>
	 * 商品明细来源
	 * </p>
	 */
	public static final String ITEM_SRC = "CUBE";

	/**
	 * <p>
	 * 全单可用优惠券标识
	 * </p>
	 */
	public static final String ORDER_COUPON = "ORDER_COUPON";

	/**
	 * <p>
	 * 优惠券信息标识
	 * </p>
	 */
	public static final String COUPON_INFO = "COUPON_INFO";

	/**
	 * <p>
	 * 新增订单消息前缀
	 * </p>
	 */
	public static final String ADD_ORDER_PREFIX = "交易中心_下单_";

	/**
	 * <p>
	 * 发起支付消息前缀
	 * </p>
	 */
	public static final String DO_PAY_PREFIX = "交易中心_发起支付_";

	/**
	 * <p>
	 * 取货码短信编码
	 * </p>
	 */
	public static final String SMS_CODE = "PickupCode";

	/**
	 * <p>
	 * 短信code参数
	 * </p>
	 */
	public static final String SMS_PARAM_CDDE = "code";

	/**
	 * <p>
	 * 短信消息
	 * </p>
	 */
	public static final String SMS_CONTENT = "";

	/**
	 * <p>
	 * 空字符串
	 * </p>
	 */
	public static final String EMPTY_STRING = "";

	/**
	 * <p>
	 * 重复创建订单次数
	 * </p>
	 */
	public static final int REPEAT_NUM = 20;

	/**
	 * 是
	 */
	public static final Integer YES = 1;
	/**
	 * 否
	 */
	public static final Integer NO = 0;

	/**
	 * 父订单号
	 */
	public static final String PARENT_ORDER_NO = "0";

	/** 调度分片模式为单机 **/
	public static final String SCHEDULER_SHARD_TYPE = "SINGLE";
}
