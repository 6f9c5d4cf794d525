/*
 * Lists account flow types, each with a two-digit string code, a description and a name, and
 * offers three lookups by code. Each lookup scans values() in declaration order and returns null
 * when no code matches. findEnum and getNameByCode return null for blank input before scanning.
 * getChangeTypeCode skips that check, but a null argument still gives null, because
 * String.equals(null) is false.
 */
package com.brasanor.yundt.cube.biz.account.api.constants;

import org.apache.commons.lang3.StringUtils;

public enum AccountFlowTypeEnum {
    CHARGE("01","充值","充值"),
    PAY("02","支付","支付"),
    CHARGE_REVERSE("03","充值冲正","充值冲正"),
    PAY_REVERSE("04","支付冲正","支付冲正"),
    REFUND("05","退款","支付退款"),
    PRESENT("06","充值赠送","分期赠送"),
    CZ_ADD("07","充值调账增加","充值增加储值"),
    CZ_DEL("08","充值调账减少","充值扣减储值"),
    PAY_ADD("09","消费调账增加","消费返回储值"),
    PAY_DEL("10","消费调账减少","消费扣减储值"),
    MERGE_ADD("11","会员合并增加","合并账户增加储值"),
    MERGE_DEL("12","会员合并减少","合并账户减少储值"),
    CHARGE_REFUND("13","充值退款","充值退款"),
        DISTRIBUTION_ADD("14","分销佣金到账","分销佣金到账"),
        DISTRIBUTION_WITHDRAW("15","分销佣金提现","分销佣金提现");
    /**
     * This is the key that every lookup compares against.
     */
    private final String code;
    private final String description;
    /**
     * getName returns this label, not the constant identifier that the built-in Enum.name() gives,
     * for example 支付退款 for REFUND.
     */
    private final String name;
    AccountFlowTypeEnum(String code,String description,String name) {
        this.code = code;
        this.description = description;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, "05" returns REFUND, while " " or null returns null from the isBlank check.
     */
    public static AccountFlowTypeEnum findEnum(String code){
        if(StringUtils.isBlank(code)){
            return null;
        }
        for (AccountFlowTypeEnum accountFlowTypeEnum:values()) {
            if(accountFlowTypeEnum.getCode().equals(code)){
                return accountFlowTypeEnum;
            }
        }
        return null;
    }
    /**
     * Returns the description rather than the name: "06" gives 充值赠送, while getNameByCode("06")
     * gives 分期赠送.
     */
    public static String getChangeTypeCode(String code){
        for(AccountFlowTypeEnum accountChangeTypeEnum:AccountFlowTypeEnum.values()){
            if(accountChangeTypeEnum.getCode().equals(code)){
                return accountChangeTypeEnum.getDescription();
            }
        }
        return null;
    }

        /**
         * For example, "13" returns 充值退款, and an unknown code such as "16" falls through the loop
         * to null.
         */
        public static String getNameByCode(String code){
                if(StringUtils.isBlank(code)){
                        return null;
                }
                for(AccountFlowTypeEnum accountChangeTypeEnum:AccountFlowTypeEnum.values()){
                        if(accountChangeTypeEnum.getCode().equals(code)){
                                return accountChangeTypeEnum.getName();
                        }
                }
                return null;
        }
}
