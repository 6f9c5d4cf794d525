package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * 换购额度类型. The key is the constant's name, as stored in balance_type.
 */
public enum ExchangeBalanceTypeEnum {

    EXCHANGE("换购额度"),
    ADVANCE("预支额度"),
    FREEZE("冻结额度"),
    ADVANCE_FREEZE("预支冻结额度"),
    ACCUMULATIVE_FREEZE("累计冻结额度"),
    USER_FREEZE("使用冻结额度"),
    ADVANCE_RETURN("预支归还额度");

    private final String desc;

    ExchangeBalanceTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return name();
    }

    public String getDesc() {
        return desc;
    }
}
