/*
 * Gathers shared constants for the member module. These are string keys for distributed locks and
 * cached values, map keys such as orderNo and eventCode, numeric status and type codes, and
 * paging, validity and code-length sizes. The class holds only static finals and no other state.
 * Every value is a literal except DEFAULT_EXPIRE_TIME, which DateUtil.parse builds once when the
 * class is initialized, so a single Date instance is shared by every reader. Several names share a
 * prefix but carry different strings, for example MEMBER_INFO_MEMBER_NO and
 * MEMBER_INFO_ADD_MEMBER_NO_LOCK, so code that reads a value and code that locks it must each pick
 * the matching constant.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants;

import com.brasanor.util.DateUtil;

import java.util.Date;

/** 常量
*/
public class Constants {
	

	/**
	 * 初始降级保级成长值（无成长值时）
	 */
	public static final Integer INIT_MIN_GROWTH_VALUE = 0;
	
	/**
	 * 允许修改等级重算最大数
	 */
	public static final Integer MAX_MODIFY_LEVEL_NUM = 100;
	
	/**
	 * 获取会员卡号key
	 */
	public static final String MEMBER_INFO_MEMBER_NO = "member_info_member_no";
	
	/**
	 * 修改会员手机号分布式锁Key
	 */
	public static final String MEMBER_INFO_PHONE_LOCK = "member_info_phone_lock";
	
	/**
	 * 添加会员卡号分布式锁Key
	 */
	public static final String MEMBER_INFO_ADD_MEMBER_NO_LOCK="member_info_add_member_no_lock";
	
	/**
	 * 修改门店的key
	 */
	public static final String MEMBER_INFO_UPDATE_STORE_NO="member_info_update_store_no";
	
	/**
	 * 付费到期提醒记录POS单的KEY
	 */
	public static final String MEMBER_WARN_POS_ORDER="member_warn_pos_order";
	/**
	 * 有效期限
	 */
	public static final int PERIOD_OF_VALIDITY = 60;
	
	/**
	 * 有效验证码位数
	 */
	public static final int VALIDITY_CODE_LENGTH = 6;
	
	/**
	 * 会员遗失 有所验证码(管理后台和showapi)
	 */
	public static final String MEMBER_LOSE_VALIDITY_CODE = "memberValidityCode";
	/**
	 * 会员找回 有所验证码(管理后台和showapi)
	 */
	public static final String MEMBER_UN_LOSE_VALIDITY_CODE = "memberValidityCode";
	/**
	 * 默认过期时间
	 */
	public static final Date DEFAULT_EXPIRE_TIME = DateUtil.parse("9999-12-31");
	/**
	 * 定时任务编码
	 */
	public static final String SCHEDULER_CODE = "calculateLevelTask";
	/**
	 * 等级刷新标志
	 */
	public static final String LEVEL_MARKING = "已发送事件营销消息";
	/**
	 * 规则集状态 正常
	 */
	public static final int RULESET_STATUS_NORMAL = 1;
	/**
	 * 规则集状态 禁用
	 */
	public static final int RULESET_STATUS_DISABLE = 0;
	
	/**
	 * 调度分页大小
	 */
	public static final int SCHEDULE_PAGE_SIZE = 1000;
	/**
	 * 会员组别编码
	 */
	public static final String MEMBER_GROUP_CODE = "memberInfoMapperCode";
	
	/**
	 * 营销相关
	 */
	/**
	 * 付费到期提醒记录POS单
	 */
	public static final int POS_ORDER_WARN = 1;
	/**
	 * 储值卡到期提醒记录
	 */
	public static final int STORED_CARD_WARN = 2;
	
	/**
	 * 积分类型
	 */
	public static final String POINT_TYPE = "pointType";
	/**
	 * 订单号
	 */
	public static final String ORDER_NO = "orderNo";
	/**
	 * 积分事件
	 */
	public static final String EVENT_CODE = "eventCode";
	/**
	 * 规则集ID
	 */
	public static final String RULE_SET_ID = "ruleSetId";
	/**
	 * 积分事件营销字典分组code
	 */
	public static final String POINT_EVENT_DICT_GROUP_CODE = "POINT_EVENT";
	/**
	 * 配置积分
	 */
	public static final String SKU_POINTS = "skuPoints";
	/**
	 * 是否压缩
	 */
	public static final String IS_GZIP = "isZip";
	
	/**
	 * 是否同步到channel
	 */
	public static final String SYNC_TYPE = "syncType";
	
	/**
	 * 同步到会员渠道：是
	 */
	public static final Integer SYNC_TYPE_YES = 1;
	/**
	 * 同步到会员渠道：否
	 */
	public static final Integer SYNC_TYPE_NO = 0;
	
	/**
	 * 修改统计指挥部分布式锁Key
	 */
	public static final String MODIFY_COMMANDER_STATISTICS_LOCK_KEY = "modify_commander_statistics_lock_key";
	
	/**
	 * Its value is the camel-case string eventMarketingExecDto. That style matches map-style keys
	 * such as orderNo and eventCode, not the snake-case lock and cache keys around it.
	 */
	public static final String EVENTMARKETINGEXECDTO_KEY="eventMarketingExecDto";
	
	/**
	 * 会员组别编码获取
	 */
	public static final String MEMBER_GROUP_CODE_KEY="member_group_code_key";
	/**
	 * 会员组别编码添加锁
	 */
	public static final String MEMBER_GROUP_CODE_ADD_LOCK="member_group_code_add_lock";
	
	/**
	 * 会员组别总人数记录
	 */
	public static final String MEMBER_GROUP_MEMBER_COUNT_KEY="member_group_member_count_key";
	
}
