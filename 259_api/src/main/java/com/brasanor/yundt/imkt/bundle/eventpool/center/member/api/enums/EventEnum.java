/*
 * Lists the built-in member event codes, each paired with the string code that getValue returns.
 */
package com.brasanor.yundt.imkt.bundle.eventpool.center.member.api.enums;

public enum EventEnum {


    REGISTER("register"),
    INFORMATION("information"),
    WARN_FREEZE("warn_freeze"),
    BIRTHDAY("birthday"),
    LEVEL_UP("level_up"),
    LEVEL_RESERVE("level_reserve"),
    LEVEL_BUFFER("level_buffer"),
    LEVEL_BE_UP("level_be_up"),
    OBT_INTEGRAL_1("obt_integral_1"),
    OBT_INTEGRAL_2("obt_integral_2"),
    USE_INTEGRAL("use_integral"),
    EX_INTEGRAL("ex_integral"),
    INTO_CARD("into_card"),
    BIND_CARD("bind_card"),
    BIND_CARD_USE("bind_card_use"),
    INTO_COUPON("into_coupon"),
    USE_COUPON("use_coupon"),
    EX_COUPON("ex_coupon"),
    INTO_TAGGROUP("into_taggroup"),

    /**
     * Here and for BABY_BIRTHDAY, which has a capital B, the string differs from the lower-cased
     * constant name, so matches on getValue need these exact strings.
     */
    RECOMMEND_REGISTER("recomm_register"),

    SIGN_IN("sign_in"),

    BABY_BIRTHDAY("Baby_birthday"),;

    private String value;

    EventEnum(String value){
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are shared singletons, so setValue changes the code that every caller sees.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
