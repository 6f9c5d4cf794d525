/*
 * Pairs each code prefix with the class name and field that hold the generated code, plus a digit
 * count. Every value is exposed only through getters.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 编码生成规则：编码前缀、所属 EO 类名、EO 上存编码的字段、流水号位数。
 */
public enum GeneralRuleTypeEnum {

    /**
     * Each prefix string equals its constant name. Two entries use 6 for num and four use 8.
     */
    JGLX("JGLX", "PriceTypeEo", "typeCode", 6),
    JGMX("JGMX", "PriceModelEo", "modelCode", 6),
    /**
     * Several rules store into a field named "code" on different classes, so a field name alone
     * does not identify a rule.
     */
    JGZC("JGZC", "PriceEo", "code", 8),
    JPZK("JPZK", "PriceLimitEo", "code", 8),
    KHZK("KHZK", "DiscountEo", "code", 8),
    TJSQ("TJSQ", "BasePriceApplyEo", "applyCode", 8);

    private final String code;
    private final String clazz;
    private final String field;
    private final int num;

    GeneralRuleTypeEnum(String code, String clazz, String field, int num) {
        this.code = code;
        this.clazz = clazz;
        this.field = field;
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public String getClazz() {
        return clazz;
    }

    public String getField() {
        return field;
    }

    public int getNum() {
        return num;
    }
}
