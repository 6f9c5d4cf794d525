/*
 * Maps two-digit dosage-form codes to Chinese display names, and getNameByCode finds a name by
 * scanning the constants.
 */
package com.brasanor.yundt.cube.center.item.biz.enus;

public enum SapProductDosageFormEnum {
    SOFT_CAPSULES("11", "软胶囊"),
    HARD_CAPSULE("12", "硬胶囊"),
    SOFT_CANDY("13", "软糖"),
    ORAL_LIQUID_BOTTLED("21", "口服液 （瓶装）"),
    Oral_liquid_bag("22", "口服液 （袋包）"),
    POWDER_STRIP_PACKAGING("31", "粉剂（普通条包）"),
    POWDER_PROBIOTIC_STRIP_PACK("32", "粉剂（益生菌条包）"),
    POWDER_REGULAR_CANNED("33", "粉剂（普通罐装）"),
    POWDER_BARRELS("34", "粉剂（桶装）"),
    TABLETS_EFFERVESCENT_TABLETS("41", "片剂（泡腾片 )"),
    TABLETS_PLAIN_TABLETS("42", "片剂（素片）"),
    TABLETS_COATED_TABLETS("43", "片剂（包衣片）"),
    DROPS("51", "滴剂"),
    SPRAYING_AGENT("61", "撒剂"),
    MULTIPLE_DOSAGE_FORMS("71", "多剂型"),
    OTHER("72", "其他");

    private String code;
    private String name;

    SapProductDosageFormEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The scan looks for an exact string match, so "12" returns the HARD_CAPSULE name while "012"
     * or null returns null.
     */
    public static String getNameByCode(String code) {
        for (SapProductDosageFormEnum dosageFormEnum:SapProductDosageFormEnum.values()){
            if (dosageFormEnum.getCode().equals(code)){
                return dosageFormEnum.getName();
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    /**
     * Constants are shared across the JVM, so a setter call changes what every caller sees,
     * including the matches made by getNameByCode.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
