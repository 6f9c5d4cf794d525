/*
 * Describes the order attributes a strategy label can test. Each constant carries a value format
 * (type), a camel-case name, an upper-case code and a description. NAME_LOOKUP and CODE_LOOKUP,
 * built once at class initialization, resolve a constant from either key, and the type string can
 * be resolved further through CisStrategyContentTypeEnum.forCode. Setters change fields on the
 * shared constant itself, so every holder of that constant sees the change.
 */
package com.ralrorix.dg.base.center.trade.constants.strategy;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum CisStrategyLabelTypeEnum {

    /**
     * 指定订单类型
     */
    SPECIAL_ORDER_TYPE("list","specialOrderType","SPECIAL_ORDER_TYPE","订单类型"),

    /**
     * 指定订单渠道
     */
    SPECIAL_CHANNEL("list","specialChannel","SPECIAL_CHANNEL","订单渠道"),

    /**
     * 指定客户
     */
    SPECIAL_CUSTOMER("list","specialCustomer","SPECIAL_CUSTOMER","客户"),

    /**
     * 指定店铺
     */
    SPECIAL_SHOP("list","specialShop","SPECIAL_SHOP","店铺"),

    /**
     * 指定订单创建时间
     */
    SPECIAL_CREATE_TIME("time_range","specialCreateTime","SPECIAL_CREATE_TIME","订单创建时间"),

    /**
     * 指定订单支付时间
     */
    SPECIAL_PAYTIME("time_range","specialPayTime","SPECIAL_PAYTIME","订单支付时间"),

    /**
     * 指定订单商品总重量
     */
    SPECIAL_WEIGHT("amount_range","specialWeight","SPECIAL_WEIGHT","订单重量kg"),

    /**
     * 指定订单商品总体积
     */
    SPECIAL_VOLUME("amount_range","specialVolume","SPECIAL_VOLUME","订单体积"),

    /**
     * 指定订单备注
     */
    SPECIAL_REMARK("remark","specialRemark","SPECIAL_REMARK","订单备注"),

    /**
     * 指定卖家备注
     */
    SPECIAL_SELLER("remark","specialSeller","SPECIAL_SELLER","卖家备注"),

    /**
     * 指定买家备注
     */
    SPECIAL_BUYER("remark","specialBuyer","SPECIAL_BUYER","买家备注"),

    /**
     * 指定商品总数量
     */
    SPECIAL_NUM("amount_range","specialNum","SPECIAL_NUM","商品总数量"),

    /**
     * 指定商品种类总数量
     */
    SPECIAL_AMOUNT_RANGE("amount_range","specialKindNum","SPECIAL_AMOUNT_RANGE","商品种类数量"),

    /**
     * 指定商品范围
     */
    SPECIAL_SKUS("list","specialSkus","SPECIAL_SKUS","商品范围"),

    /**
     * 指定应付金额
     */
    SPECIAL_PAY_AMOUNT("amount_range","specialPayAmount","SPECIAL_PAY_AMOUNT","订单应付金额"),

    /**
     * 指定实付金额
     */
    SPECIAL_PAY_REAL_AMOUNT("amount_range","specialPayRealAmount","SPECIAL_PAY_REAL_AMOUNT","订单实付金额"),

    /**
     * 指定商品总金额
     */
    SPECIAL_TOTAL_AMOUNT("amount_range","specialTotalAmount","SPECIAL_TOTAL_AMOUNT","商品总金额"),

    /**
     * 指定商品运费
     */
    SPECIAL_FREIGHT("amount_range","specialFreight","SPECIAL_FREIGHT","商品运费"),

    /**
     * 指定物流方式
     */
    SPECIAL_DISTRIBUTION("list","specialDistribution","SPECIAL_DISTRIBUTION","物流方式"),

    /**
     * 指定收货区域
     */
    SPECIAL_AREA("list","specialArea","SPECIAL_AREA","收货区域"),

    /**
     * 指定详情地址
     */
    SPECIAL_AREA_DETAIL("string","specialAreaDetail","SPECIAL_AREA_DETAIL","详情地址"),

    /**
     * The lone semicolon closes the constant list after the trailing comma; constants added above
     * it need unique names and codes.
     */
    ;

    /**
     * Holds a CisStrategyContentTypeEnum code such as "list", "time_range", "amount_range",
     * "remark" or "string", giving the shape of the label's configured value.
     */
    private String type;

    private String name;

    private String code;

    private String desc;

    /**
     * Built from the name values held when the class initializes; a later setName does not re-key
     * this map.
     */
    public static final Map<String, CisStrategyLabelTypeEnum> NAME_LOOKUP = Arrays.stream(CisStrategyLabelTypeEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.name, thisEnum->thisEnum));

    public static final Map<String, CisStrategyLabelTypeEnum> CODE_LOOKUP = Arrays.stream(CisStrategyLabelTypeEnum.values()).collect(Collectors.toMap(thisEnum->thisEnum.code, thisEnum->thisEnum));

    /**
     * A desc need not be unique. Only names and codes must be unique for these maps to build.
     */
    public static final Map<String,String> CODE_DESC_MAP = Arrays.stream(CisStrategyLabelTypeEnum.values()).collect(Collectors.toMap(thisEnum-> thisEnum.code, thisEnum-> thisEnum.desc));


    CisStrategyLabelTypeEnum(String type,String name, String code, String desc) {
        this.type = type;
        this.name = name;
        this.code = code;
        this.desc = desc;
    }

    /**
     * The parameter is matched against name, not code: forName("specialPayTime") gives
     * SPECIAL_PAYTIME, and an unknown name gives null.
     */
    public static CisStrategyLabelTypeEnum forName(String code) {
        return NAME_LOOKUP.get(code);
    }

    /**
     * Matched against code: forCode("SPECIAL_AMOUNT_RANGE") gives the constant whose name is
     * "specialKindNum", since code and name are not derived from each other.
     */
    public static CisStrategyLabelTypeEnum forCode(String strategyType) {
        return CODE_LOOKUP.get(strategyType);
    }

    public String getName() {
        return name;
    }

    /**
     * Changes the name on the shared constant, while NAME_LOOKUP keeps the key it was built with,
     * so forName still finds the constant by its original name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getCodeAndDesc() {
        return CODE_DESC_MAP;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Changes the code on the shared constant, while CODE_LOOKUP and CODE_DESC_MAP keep the code
     * they were built with, so forCode still resolves the original code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
