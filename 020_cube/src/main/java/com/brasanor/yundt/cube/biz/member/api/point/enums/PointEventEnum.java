/*
 * Maps each point event code to its constant, a display name and a PointTypeEnum category, and
 * answers three lookups on a raw code string. getByCode and getPointTypeByCode scan values() in
 * declaration order and fall back to Z_UNKNOW or its type, so an unmatched or null code never
 * throws. triggerUsingPointsEventMarketing tests a hard-coded list of codes instead of reading the
 * category field. Each constant's code string is spelled exactly like the constant's name.
 */
package com.brasanor.yundt.cube.biz.member.api.point.enums;

import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.PointTypeEnum;

public enum PointEventEnum {
	// 需要触发积分后营销的事件
	Z_LP_ACC26("Z_LP_ACC26", "果园购买道具", PointTypeEnum.POINT_BEHAVIOR),// 果园购买道具
	Z_LP_ACC28("Z_LP_ACC28", "果园积分杀虫", PointTypeEnum.POINT_BEHAVIOR),// 果园积分杀虫
	
	//其他的积分获得事件
	ZLPPZ_LP("ZLPPZ_LP", "行为积分活动", PointTypeEnum.POINT_BEHAVIOR),// 行为积分活动
	Z_LP_ACC24("Z_LP_ACC24", "减少-报名活动扣减积分", PointTypeEnum.POINT_BEHAVIOR),// 减少-报名活动扣减积分
	Z_LP_ACC23("Z_LP_ACC23", "减少-打赏他人扣减积分", PointTypeEnum.POINT_BEHAVIOR),// 减少-打赏他人扣减积分
	Z_LP_ACC25("Z_LP_ACC25", "增加-报名不成功返还积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-报名不成功返还积分
	Z_LP_ACC21("Z_LP_ACC21", "增加-报名参与线下活动送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-报名参与线下活动送积分
	Z_LP_ACC7("Z_LP_ACC7", "增加-补全资料", PointTypeEnum.POINT_BEHAVIOR),// 增加-补全资料
	Z_LP_ACC2("Z_LP_ACC2", "增加-抽奖送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-抽奖送积分
	Z_LP_ACC22("Z_LP_ACC22", "增加-打赏他人帖子送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-打赏他人帖子送积分

	Z_LP_ACC6("Z_LP_ACC6", "增加-登陆送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-登陆送积分
	Z_LP_ACC12("Z_LP_ACC12", "增加-第三方平台授权登录", PointTypeEnum.POINT_BEHAVIOR),// 增加-第三方平台授权登录
	Z_LP_ACC17("Z_LP_ACC17", "增加-发帖被置顶送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-发帖被置顶送积分
	Z_LP_ACC18("Z_LP_ACC18", "增加-被他人打赏送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-被他人打赏送积分
	Z_LP_ACC16("Z_LP_ACC16", "增加-发帖送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-发帖送积分
	Z_LP_ACC4("Z_LP_ACC4", "增加-分享送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-分享送积分
	Z_LP_ACC20("Z_LP_ACC20", "增加-分享帖子/社区送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-分享帖子/社区送积分
	Z_LP_ACC9("Z_LP_ACC9", "增加-互动送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-互动送积分
	Z_LP_TIER("Z_LP_TIER", "增加－会员升级送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加－会员升级送积分
	Z_LP_ACC3("Z_LP_ACC3", "增加-评价送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-评价送积分
	Z_LP_ACC5("Z_LP_ACC5", "增加-其它原因送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-其它原因送积分
	Z_LP_ACC1("Z_LP_ACC1", "增加-签到送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-签到送积分
	/**
	 * Manual adjustments like this one, along with the merge and opening-balance entries, carry
	 * POINT_ARTIFICIAL rather than the behaviour category, so getPointTypeByCode reports a
	 * different type for them than for earned points.
	 */
	Z_LP_MOA("Z_LP_MOA", "增加-人工调整增加积分", PointTypeEnum.POINT_ARTIFICIAL),// 增加-人工调整增加积分
	Z_LP_ACC8("Z_LP_ACC8", "增加-晒单", PointTypeEnum.POINT_BEHAVIOR),// 增加-晒单
	Z_LP_ACC10("Z_LP_ACC10", "增加-事件营销送积分", PointTypeEnum.POINT_EVENT_MARKETING),// 增加-事件营销送积分
	Z_LP_ACC10RED("Z_LP_ACC10RED", "减少-事件营销积分收回",  PointTypeEnum.POINT_EVENT_MARKETING), // 减少-事件营销积分收回
	Z_PT_HB001("Z_PT_HB001", "增加-画布营销积分", PointTypeEnum.POINT_DAVINCI_MARKETING), // 增加-画布营销积分
	Z_LP_ACC1YQ("Z_LP_ACC1YQ", "增加-签到邀请得积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-签到邀请得积分
	Z_LP_ACC30("Z_LP_ACC30", "增加-社区评论送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-社区评论送积分
	Z_LP_ACC31("Z_LP_ACC31", "增加-玩游戏赚积分（兑吧游戏）", PointTypeEnum.POINT_BEHAVIOR),// 增加-玩游戏赚积分（兑吧游戏）
	Z_LP_ACC32("Z_LP_ACC32", "减少-玩游戏消耗积分", PointTypeEnum.POINT_BEHAVIOR),// 减少-玩游戏消耗积分
	Z_PT_RPD2JD("Z_PT_RPD2JD", "减少-兑换京东消耗积分", PointTypeEnum.POINT_CONSUME), // 减少-兑换京东消耗积分
	Z_PT_RPD3YY("Z_PT_RPD3YY", "减少-兑换异业消耗积分", PointTypeEnum.POINT_CONSUME), // 减少-兑换异业消耗积分
	Z_PT_RPD4DQ("Z_PT_RPD4DQ", "减少-兑券消耗积分",  PointTypeEnum.POINT_CONSUME), // 减少-兑券消耗积分

	Z_LP_ACC33("Z_LP_ACC33", "增加-签到集卡送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-签到集卡送积分
	Z_LP_ACC34("Z_LP_ACC34", "增加-签到任务送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-签到任务送积分
	Z_LP_ACC35("Z_LP_ACC35", "增加-社区点赞送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-社区点赞送积分
	Z_LP_ACC36("Z_LP_ACC36", "减少-社区投票扣减积分", PointTypeEnum.POINT_BEHAVIOR),// 减少-社区投票扣减积分
	Z_LP_ACC37("Z_LP_ACC37", "增加-玩游戏赚积分（自有游戏）", PointTypeEnum.POINT_BEHAVIOR),// 增加-玩游戏赚积分（自有游戏）

	Z_LP_REF("Z_LP_REF", "增加-推荐新会员入会赠送", PointTypeEnum.POINT_BEHAVIOR),// 增加-推荐新会员入会赠送

	Z_LP_ACC11("Z_LP_ACC11", "增加-新品调研送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-新品调研送积分
	Z_LP_ACC15("Z_LP_ACC15", "增加-新手任务-出生日期", PointTypeEnum.POINT_BEHAVIOR),// 增加-新手任务-出生日期
	Z_LP_ACC13("Z_LP_ACC13", "增加-新手任务-上传头像", PointTypeEnum.POINT_BEHAVIOR),// 增加-新手任务-上传头像
	Z_LP_ACC14("Z_LP_ACC14", "增加-新手任务-添加昵称", PointTypeEnum.POINT_BEHAVIOR),// 增加-新手任务-添加昵称
	Z_LP_ACC19("Z_LP_ACC19", "增加-邀请用户注册成功送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-邀请用户注册成功送积分
	Z_LP_REG("Z_LP_REG", "增加-注册送积分", PointTypeEnum.POINT_BEHAVIOR),// 增加-注册送积分
	Z_PT_ACC23("Z_PT_ACC23", "减少-打赏他人扣减积分", PointTypeEnum.POINT_BEHAVIOR),
	Z_PT_ACC24("Z_PT_ACC24", "减少-报名活动扣减积分", PointTypeEnum.POINT_BEHAVIOR),

	Z_LP_MKTR("Z_LP_MKTR", "减少-积分兑换活动资格（行为积分）", PointTypeEnum.POINT_BEHAVIOR),
	Z_LP_PRR("Z_LP_PRR", "减少-促销积分退货收回(行为积分)", PointTypeEnum.POINT_CONSUME),
	Z_LP_MGR("Z_LP_MGR", "减少-会员合并积分处理（行为积分）", PointTypeEnum.POINT_ARTIFICIAL),
	Z_LP_RPD("Z_LP_RPD", "减少-积分兑换礼品（行为积分）", PointTypeEnum.POINT_EXCHANGE),
	Z_LP_EXPR("Z_LP_EXPR", "减少-积分过期（行为积分）", PointTypeEnum.POINT_CLEAR),
	Z_LP_RED("Z_LP_RED", "减少-积分支付（行为积分）", PointTypeEnum.POINT_CASH),
	Z_LP_MOR("Z_LP_MOR", "减少-人工调整扣减积分（行为积分）", PointTypeEnum.POINT_ARTIFICIAL),
	Z_LP_SRR("Z_LP_SRR", "减少-商品积分退货收回(行为积分)",  PointTypeEnum.POINT_CONSUME), // 减少-商品积分退货收回(行为积分)
	Z_LP_BDR("Z_LP_BDR", "减少-生日积分退货收回(行为积分)",  PointTypeEnum.POINT_CONSUME), // 减少-生日积分退货收回
	Z_LP_PRA("Z_LP_PRA", "增加-促销积分(行为积分)", PointTypeEnum.POINT_CONSUME),
	Z_LP_MGA("Z_LP_MGA", "增加-会员合并积分处理（行为积分）", PointTypeEnum.POINT_ARTIFICIAL), // 会员合并
	Z_LP_RCLD("Z_LP_RCLD", "增加-积分兑换返还（行为积分）", PointTypeEnum.POINT_EXCHANGE),
	Z_LP_RCL("Z_LP_RCL", "增加-积分支付返还（行为积分）", PointTypeEnum.POINT_CASH), // 积分支付返还
	Z_LP_ACC("Z_LP_ACC", "增加-商品积分(行为积分) ", PointTypeEnum.POINT_CONSUME),
	Z_LP_BDA("Z_LP_BDA", "增加-生日积分(行为积分)", PointTypeEnum.POINT_CONSUME),
	// ---------行为积分

	// --------购物积分
	ZLPPZ_PT("ZLPPZ_PT", "减少-促销积分退货收回(行为积分)", PointTypeEnum.POINT_CONSUME),
	Z_PT_ACC("Z_PT_ACC", "增加-商品积分", PointTypeEnum.POINT_CONSUME), // 增加商品积分
	Z_PT_FEA("Z_PT_FEA", "增加-节日积分", PointTypeEnum.POINT_CONSUME), // 增加节日积分
	Z_PT_FER("Z_PT_FER", "减少-节日积分退货收回", PointTypeEnum.POINT_CONSUME), // 减少节日积分退货收回
	Z_PT_BDA("Z_PT_BDA", "增加-生日积分", PointTypeEnum.POINT_CONSUME), // 增加生日积分
	Z_PT_BDR("Z_PT_BDR", "减少-生日积分退货收回", PointTypeEnum.POINT_CONSUME), // 减少生日积分退货收回
	BIZ_MED_ADD_1("BIZ_MED_ADD_1", "增加-会员日倍分", PointTypeEnum.POINT_CONSUME),
	BIZ_MED_RET_1("BIZ_MED_RET_1", "减少-会员日倍分", PointTypeEnum.POINT_CONSUME),
	BIZ_BB_ADD_1("BIZ_BB_ADD_1", "增加-宝宝生日倍分", PointTypeEnum.POINT_CONSUME),
	BIZ_BB_RET_1("BIZ_BB_RET_1", "减少-宝宝生日倍分", PointTypeEnum.POINT_CONSUME),
	Z_PT_EXPR("Z_PT_EXPR", "减少-积分过期", PointTypeEnum.POINT_CLEAR), // 积分过期
	Z_PT_HISACC("Z_PT_HISACC", "增加-积分期初余额导入", PointTypeEnum.POINT_ARTIFICIAL), // 积分期初余额导入
	Z_PT_HISRED("Z_PT_HISRED", "减少-积分期初余额导入", PointTypeEnum.POINT_ARTIFICIAL), // 积分期初余额导入
	Z_PT_MGA("Z_PT_MGA", "增加-会员合并积分处理", PointTypeEnum.POINT_ARTIFICIAL), // 会员合并处理
	Z_PT_MGR("Z_PT_MGR", "减少-会员合并积分处理", PointTypeEnum.POINT_ARTIFICIAL), // 会员合并处理
	Z_PT_MKTR("Z_PT_MKTR", "减少-积分兑换活动资格", PointTypeEnum.POINT_CONSUME), // 积分兑换活动资格
	Z_PT_MOR("Z_PT_MOR", "减少-人工调整扣减积分", PointTypeEnum.POINT_ARTIFICIAL), // 人工调整扣减积分
	Z_PT_PRA("Z_PT_PRA", "增加-促销积分", PointTypeEnum.POINT_CONSUME), // 促销积分
	Z_PT_PRR("Z_PT_PRR", "减少-促销积分退货收回", PointTypeEnum.POINT_CONSUME), // 促销积分退货收回
	Z_PT_RCL("Z_PT_RCL", "增加-积分支付返还", PointTypeEnum.POINT_CASH), // 积分支付返还
	BIZ_PT_DX_1("BIZ_PT_DX_1", "增加-积分抵现退货返还", PointTypeEnum.POINT_CASH), // 抵现退款或者退货返还积分
	Z_PT_RCLD("Z_PT_RCLD", "增加-积分兑换返还", PointTypeEnum.POINT_EXCHANGE),
	Z_PT_RED("Z_PT_RED", "减少-积分支付", PointTypeEnum.POINT_CASH), // 积分支付
	Z_PT_RPD("Z_PT_RPD", "减少－积分兑换礼品", PointTypeEnum.POINT_EXCHANGE),
	Z_PT_SRR("Z_PT_SRR", "减少-商品积分退货收回", PointTypeEnum.POINT_CONSUME), // 商品积分退货收回
	/**
	 * Fallback returned by getByCode for any code with no match; its own code "Z_UNKNOW" also
	 * resolves to it directly.
	 */
	Z_UNKNOW("Z_UNKNOW", "未知", PointTypeEnum.POINT_UNKONW);

	/**
	 * Lookup key compared with equals in every static method; the name and type are never
	 * consulted when matching.
	 */
	private final String eventCode;

	private final String eventName;
	
	/**
	 * Category returned by getPointTypeByCode; events that add and remove points can share one
	 * category, for example Z_PT_RED and Z_PT_RCL both carry POINT_CASH.
	 */
	private final PointTypeEnum pointTypeEnum;

	/**
	 * Returns the first constant whose code equals the argument; calling equals on the constant's
	 * code keeps a null argument from throwing, and null yields Z_UNKNOW. Codes are
	 * case-sensitive, so "z_pt_red" also gives Z_UNKNOW, and unlike valueOf no unknown code raises
	 * an exception.
	 */
	public static PointEventEnum getByCode(String eventCode) {
		for (PointEventEnum pointEventEnum : PointEventEnum.values()) {
			if (pointEventEnum.getEventCode().equals(eventCode)) {
				return pointEventEnum;
			}
		}
		// Reached only when no constant matched, including for a null argument.
		return Z_UNKNOW;
	}

	/**
	 * Same linear scan as getByCode but returns the category directly; because Z_UNKNOW carries
	 * POINT_UNKONW, the result always equals getByCode(eventCode).getPointTypeEnum(). For
	 * "Z_PT_RPD" it returns POINT_EXCHANGE; for null or an unmatched code, POINT_UNKONW.
	 */
	public static PointTypeEnum getPointTypeByCode(String eventCode) {
		for (PointEventEnum pointEventEnum : PointEventEnum.values()) {
			if (pointEventEnum.getEventCode().equals(eventCode)) {
				return pointEventEnum.getPointTypeEnum();
			}
		}
		return PointTypeEnum.POINT_UNKONW;
	}

	private PointEventEnum(String eventCode, String eventName, PointTypeEnum pointTypeEnum) {
		this.eventCode = eventCode;
		this.eventName = eventName;
		this.pointTypeEnum = pointTypeEnum;
	}

	public String getEventCode() {
		return eventCode;
	}

	public String getEventName() {
		return eventName;
	}

	public PointTypeEnum getPointTypeEnum() {
		return pointTypeEnum;
	}

	/**
	 * 是否触发积分后营销的事件
	 */
	public static boolean triggerUsingPointsEventMarketing(String eventCode) {
		// Tests a fixed list of seven codes in turn and returns false for anything else, null
		// included; the point type plays no part, so a new constant only triggers marketing if its
		// code is added here. For example "Z_PT_RED" gives true while "Z_LP_RED", also POINT_CASH,
		// gives false.
		if (Z_PT_RED.getEventCode().equals(eventCode)) return true;
		if (Z_PT_ACC23.getEventCode().equals(eventCode)) return true;
		if (Z_LP_ACC26.getEventCode().equals(eventCode)) return true;
		if (Z_PT_RPD.getEventCode().equals(eventCode)) return true;
		if (Z_PT_ACC24.getEventCode().equals(eventCode)) return true;
		if (Z_LP_ACC28.getEventCode().equals(eventCode)) return true;
		if (Z_PT_MKTR.getEventCode().equals(eventCode)) return true;
		return false;
	}
}
