/*
 * Pairs shop center error codes with Chinese messages. The codes are strings numbered 20001 to
 * 20021 in declaration order, apart from the 21xxx seller codes. Besides shops, some constants
 * cover sellers, audit data and freight templates, and 20007 and 20011 carry the same message.
 */
package com.brasanor.yundt.cube.center.shop.api.exception;

/**
 * Error codes with their messages for the shop center.
 */
public enum ShopExceptionCode {

    SHOP_NOT_EXIST_DEFULT("20001", "店铺不存在"),
    SHOP_NAME_CAN_NOT_BE_EMPTY("20002", "店铺名称不能为空"),
    SHOP_NAME_ISEXIST("20003", "店铺名称已存在"),
    SHOP_NAME_WORD_ISEXIST("20004", "店铺名称含有敏感词"),
    SHOP_CODE_CAN_NOT_BE_EMPTY("20005", "店铺编码不能为空"),
    SHOP_CODE_ISEXIST("20006", "店铺编码已存在"),
    SHOP_DATA_NOT_EXIST("20007", "审核数据不存在"),
    SHOP_AUDIT_ILLEGAL("20008", "审核字段不合法"),
    SHOP_USER_ISEXIST("20009", "店铺用户已存在"),
    AREA_DELETE_DEFULT("20010", "删除失败：经营区域不存在"),
    AUDITDATA_QUERY_DEFULT("20011", "审核数据不存在"),
    AUDITDATA_INSERT_DEFULT("20012", "审核数据新增失败"),
    AUDITDATA_UPDATE_DEFULT("20013", "审核数据更新失败"),
    AUDITDATA_DELET_DEFULT("20014", "删除审核信息失败：ID为空"),
    SELLER_QUERY_DEFULT("20015", "商家不存在"),
    SELLER_UPDATE_DEFULT("20016", "更新失败，没有对应的要修改信息的id"),
    SELLE_DELETE_DEFULT("20017", "请先解绑商户绑定的店铺信息"),
    SELLERBUSINESS_ADD_DEFULT("20018", "绑定经营区域失败，不存在要绑定的商户"),
    SELLERBUSINESS_UPDATE_DEFULT("20019", "更新绑定经营区域失败"),
    /**
     * 20020 and 20021 concern freight templates: a duplicate template code, and a template still
     * used by a shop.
     */
    SHOP_TEMPLATE_CODE_ISEXIST("20020", "运费模板编码已存在"),
    SHOP_TEMPLATE_RELATION_SHOP("20021", "运费模板已被店铺使用");

    private final String code;
    private final String msg;

    ShopExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
