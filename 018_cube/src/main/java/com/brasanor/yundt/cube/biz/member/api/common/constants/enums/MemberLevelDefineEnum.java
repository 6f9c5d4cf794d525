package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

/**
 * 会员等级定义枚举
 */
public enum MemberLevelDefineEnum {
	
	/**
	 * 1：开启降级缓冲<br/>
	 */
	BUFFER_ENABLE(1, "开启降级缓冲"),
	
	/**
	 * 2：关闭降级缓冲<br/>
	 */
	BUFFER_DISSABLE(2, "关闭降级缓冲"),
	
	/**
	 * 启用等级
	 */
	LEVEL_ENABLE(1,"启用等级"),
	
	/**
	 * 禁用等级
	 */
	LEVEL_DISABLE(2,"禁用等级"),
	
	/**
	 * 更新成功<br/>
	 */
	UPDATE_SUCCESS(1, "更新成功"),
	
	/**
	 * 记录重复<br/>
	 */
	RECORD_DUMLICATION(2, "记录重复"),
	
	/**
	 * 更新失败
	 */
	UPDATE_FAIL(3, "更新失败"),
	
	/**
	 * 不是处于保级状态
	 */
	OUT_OF_RELEGATION(0, "不是处于保级状态"),
	
	/**
	 * 处于保级状态
	 */
	IN_RELEGATION(1, "处于保级状态"),
	
	/**
	 * 新注册
	 */
	NEW_REGISTRATION(0, "新注册"),
	
	/**
	 * 消费升级
	 */
	TRADEING_UP(1, "消费升级"),
	
	/**
	 * 过期降级
	 */
	OVERDUE_DOWNGRADE(2, "过期降级"),
	
	/**
	 * 过期保级
	 */
	OVERDUE_RELEGATION(3, "过期保级"),
	
	/**
	 * 缓冲保级
	 */
	BUFFER_RELEGATION(4, "缓冲保级"),
	
	/**
	 * 退货降级
	 */
	RETURN_GOODS_DOWNGRADE(5, "退货降级"),
	
	/**
	 * 人工升级
	 */
	MANUAL_UPGRADE(6, "人工升级"),
	
	/**
	 * 初始化
	 */
	LEVEL_INIT(7, "初始化"),
	
	/**
	 * 付费权益
	 */
	FEE_RIGHT(8, "付费权益"),
	
	/**
	 * 人工降级
	 */
	ARTIFICIAL_DEMOTION(9, "人工降级"),
	
	/**
	 * 普通等级
	 */
	NORMAL_LEVEL(1, "普通等级"),
	
	/**
	 * 付费等级
	 */
	PAY_LEVEL(2, "付费等级"),
	
	/**
	 * 未处理
	 */
	UNTREATE(1, "未处理"),
	
	/**
	 * 已处理
	 */
	HAVE_PROCESSED(2, "已处理"),
	
	/**
	 * 不处理
	 */
	NO_DISPOSAL(3, "不处理"),
	
	/**
	 * 处理中
	 */
	IN_HANDLE(1, "处理中"),
	
	/**
	 * 全部处理成功
	 */
	ALL_SUCCESS(2, "全部处理成功"),
	
	/**
	 * 全部处理失败
	 */
	ALL_FAILE(3, "全部处理失败"),
	
	/**
	 * 部分失败
	 */
	PART_FAILE(4, "部分失败"),
	
	/**
	 * 执行异常
	 */
	EXECUTE_EXCEPTION(5, "执行异常"),
	
	/**
	 * 等级初始化任务
	 */
	LEVEL_INIT_TASK(6,"等级初始化");
	/**
	 * 编码
	 */
	private final Integer code;
	/**
	 * 含义
	 */
	private final String description;
	
	/**
	 * 构造方法
	 */
	private MemberLevelDefineEnum(Integer code,String description) {
		this.code = code;
		this.description = description;
	}


	/**
	 * @return the code
	 */
	public Integer getCode() {
		// Codes repeat across unrelated groups. For example, 1 is BUFFER_ENABLE, LEVEL_ENABLE,
		// UPDATE_SUCCESS, IN_RELEGATION, TRADEING_UP, NORMAL_LEVEL, UNTREATE and IN_HANDLE. A code
		// alone never identifies one constant, so compare it only within the group the field
		// belongs to, and use equals because the value is a boxed Integer.
		return code;
	}


	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}


}
