// Stand-in for the platform class com.brasanor.vicutu.commons.enums.member.MemberInfoEnum.
package com.brasanor.vicutu.commons.enums.member;

/** Member profile codes and their names, as the member API documents them. */
public final class MemberInfoEnum {

    private MemberInfoEnum() {
    }

    public enum IncomeEnum {
        V1(1, "富豪家庭：年收入300万以上"),
        V2(2, "富裕家庭：年收入100万-300万"),
        V3(3, "上中产家庭：年收入50万-100万"),
        V4(4, "中产家庭：年收入25万-50万"),
        V5(5, "上工薪家庭：年收入10万-25万"),
        V6(6, "工薪家庭：年收入6万-10万"),
        V7(7, "贫困家庭：年入低于3万");

        private final int value;
        private final String name;

        IncomeEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static IncomeEnum getEnumByValue(Integer value) {
            for (IncomeEnum e : values()) {
                if (value != null && e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

    public enum IndustryEnum {
        V1(1, "事业单位"),
        V2(2, "金融保险"),
        V3(3, "媒体艺术"),
        V4(4, "服务业"),
        V5(5, "建筑房地产"),
        V6(6, "电商"),
        V7(7, "律师"),
        V8(8, "IT行业"),
        V9(9, "销售"),
        V10(10, "教育培训"),
        V11(11, "科研"),
        V12(12, "个体"),
        V13(13, "文体旅游"),
        V14(14, "运输"),
        V15(15, "批发零售"),
        V16(16, "游戏"),
        V17(17, "汽车"),
        V18(18, "电子"),
        V19(19, "医药"),
        V20(20, "其他");

        private final int value;
        private final String name;

        IndustryEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static IndustryEnum getEnumByValue(Integer value) {
            for (IndustryEnum e : values()) {
                if (value != null && e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

    public enum EducationLevelEnum {
        V1(1, "博士"),
        V2(2, "研究生"),
        V3(3, "本科"),
        V4(4, "大专"),
        V5(5, "中专"),
        V6(6, "高中"),
        V7(7, "初中"),
        V8(8, "小学");

        private final int value;
        private final String name;

        EducationLevelEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static EducationLevelEnum getEnumByValue(Integer value) {
            for (EducationLevelEnum e : values()) {
                if (value != null && e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

    public enum MaritalStatusEnum {
        V1(1, "已婚"),
        V2(2, "未婚"),
        V3(3, "离异"),
        V4(4, "丧偶");

        private final int value;
        private final String name;

        MaritalStatusEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static MaritalStatusEnum getEnumByValue(Integer value) {
            for (MaritalStatusEnum e : values()) {
                if (value != null && e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

}
