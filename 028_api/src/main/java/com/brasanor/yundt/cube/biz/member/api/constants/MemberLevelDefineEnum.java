/*
 * Collects many small code-and-description pairs for member levels in one enum: brands, logical
 * delete flags, the downgrade buffer switch, level enable flags, update results, relegation state,
 * level change reasons, card tiers, record handling states and batch run results. Each group
 * numbers its own constants from 0 or 1, so a code on its own is ambiguous. For example, the value
 * 1 belongs to BRAND_GLNY, IS_DELETE, BUFFER_ENABLE and several others.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

/**
 * 会员等级与成长值
 */
public enum MemberLevelDefineEnum {
    BRAND_GLNY(1,"品牌甲"),
    BRAND_WKD(2,"品牌乙"),
    BRAND_WG(3,"品牌丙"),
    //逻辑删除
    IS_DELETE(1,"逻辑删除"),
    //未逻辑删除
    UN_DELETE(0,"未逻辑删除"),
    //开启缓冲
    BUFFER_ENABLE(1,"开启降级缓冲"),
    //关闭缓冲
    BUFFER_DISSABLE(2,"关闭降级缓冲"),
    //启用等级
    LEVEL_ENABLE(1,"启用等级"),
    //禁用等级
    LEVEL_DISABLE(2,"禁用等级"),
    //更新成功
    UPDATE_SUCCESS(1,"更新成功"),
    //记录重复
    RECORD_DUMLICATION(2,"记录重复"),
    //更新失败
    UPDATE_FAIL(3,"更新失败"),
    //不是处于保级状态
    OUT_OF_RELEGATION(0,"不是处于保级状态"),
    //处于保级状态
    IN_RELEGATION(1,"处于保级状态"),
    //新注册
    NEW_REGISTRATION(0,"新注册"),
    //消费升级
    TRADEING_UP(1,"消费升级"),
    //过期降级
    OVERDUE_DOWNGRADE(2,"过期降级"),
    //过期保级
    OVERDUE_RELEGATION(3,"过期保级"),
    //缓冲保级
    BUFFER_RELEGATION(4,"缓冲保级"),
    //退货降级
    RETURN_GOODS_DOWNGRADE(5,"退货降级"),
    //人工升级
    MANUAL_UPGRADE(6,"人工升级"),
    //初始化
    LEVEL_INIT(7,"初始化"),
    //付费权益
    FEE_RIGHT(8,"付费权益"),
    //人工降级
    ARTIFICIAL_DEMOTION(9,"人工降级"),
    //标准卡
    NORMAL_LEVEL(1,"标准卡"),
    //银卡
    SILVER_LEVEL(2,"银卡"),
    //金卡
    GOLD_LEVEL(3,"金卡"),
    //白金卡
    PLATINUM_LEVEL(4,"白金卡"),
    //未处理
    UNTREATE(1,"未处理"),
    //已处理
    HAVE_PROCESSED(2,"已处理"),
    //不处理
    NO_DISPOSAL(3,"不处理"),
    //处理中
    IN_HANDLE(1,"处理中"),
    //全部处理成功
    ALL_SUCCESS(2,"全部处理成功"),
    //全部处理失败
    ALL_FAILE(3,"全部处理失败"),
    //部分失败
    PART_FAILE(4,"部分失败"),
    //执行异常
    EXECUTE_EXCEPTION(5,"执行异常");
    /**
     * Compare a code only against constants from the group that a field uses, since getCode
     * returns equal values across groups.
     */
    private final Integer code;

    private final String description;

    private MemberLevelDefineEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
    /**
     * Scans values() in declaration order and returns the first constant whose description equals
     * the argument, not its code. A null or unknown description gives null.
     */
    public static MemberLevelDefineEnum getCodeByDescription(String description) {

        MemberLevelDefineEnum result = null;

        for (MemberLevelDefineEnum o : MemberLevelDefineEnum.values()) {
            if (o.getDescription().equals(description)) {
                result = o;
                break;
            }
        }
        return result;
    }
}
