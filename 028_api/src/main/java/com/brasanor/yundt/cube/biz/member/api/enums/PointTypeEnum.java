/*
 * Lists the point transaction categories, each keyed by a string code equal to its constant name,
 * and resolves a code to its Chinese label through the static getName. The instance getCode and
 * getName override IEnum.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

public enum PointTypeEnum implements IEnum {

    /**
     * 行为类
     */
    POINT_BEHAVIOR("POINT_BEHAVIOR","行为类"),
    /**
     * 消费类
     */
    POINT_CONSUME("POINT_CONSUME","消费类"),
    /**
     * 积分兑换
     */
    POINT_EXCHANGE("POINT_EXCHANGE","积分兑换"),

    /**
     * 积分加价兑换
     */
    POINT_EXCHANGE_WITH_CASH("POINT_EXCHANGE_WITH_CASH", "积分加价兑换"),
    /**
     * 积分抵现
     */
    POINT_CASH("POINT_CASH","积分抵现"),
    /**
     * 积分清零
     */
    POINT_CLEAR("POINT_CLEAR","积分清零"),
    /**
     * 人工调整
     */
    POINT_ARTIFICIAL("POINT_ARTIFICIAL","人工调整"),
    /**
     * 事件营销类
     */
    POINT_EVENT_MARKETING("POINT_EVENT_MARKETING","事件营销类"),
    /**
     * 未知类型
     */
    POINT_UNKONW("POINT_UNKONW","未知类型");
	private String code;
	private String name;
	
	private PointTypeEnum(String code, String name){
        this.code=code;
        this.name=name;
    }

    /**
     * 通过积分类型编码获取名称
     * @param code
     * @return
     */
    public static String getName(String code){
        // Walks all constants comparing the stored code with equals, so "POINT_CASH" yields
        // "积分抵现". Null or any unlisted code yields null, not the POINT_UNKONW label.
        for(PointTypeEnum pointTypeEnum : values()){
            if(pointTypeEnum.getCode().equals(code)){
                return pointTypeEnum.getName();
            }
        }
        return null;
    }


	@Override
	public String getCode() {
		return this.code;
	}

	@Override
	public String getName() {
		return this.name;
	}
}
