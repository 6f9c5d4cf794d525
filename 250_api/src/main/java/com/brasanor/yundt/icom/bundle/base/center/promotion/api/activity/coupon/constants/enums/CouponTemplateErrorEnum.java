/*
 * Lists the errors for coupon template operations in the 1300 range. Each constant carries a code
 * and a Chinese message, exposed through IExceptionEnum. Some messages are templates with
 * positional slots such as {0} and {1}, so the text from getMsg still has to be filled in before
 * anyone reads it. Unlike CouponErrorEnum, this enum has no setter, so every message stays as
 * declared.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.IExceptionEnum;

/**
 * <p>优惠券模版异常</p>
 *
 */
public enum CouponTemplateErrorEnum implements IExceptionEnum {
    PARAMS_EXIST("1300", "参数不存在"),
    COUPON_TEMPLATE_EXIST("1301", "优惠券模板不存在"),
    INVALIDTIME_EXIST("1302","优惠券结束时间不存在"),
    INVALIDTIME_BEFORE("1303","新失效时间比原来的失效时间早，请重新输入"),
    COUPON_TEMPLATE_STATUS_EXIST("1304","优惠券模板状态不存在"),
    COUPON_TEMPLATE_STATUS_ALREADY_INVALID("1305","优惠券模板状态已是作废状态"),

    COUPON_TEMPLATE_STOCK_INSUFFICIENT("1306","优惠券库存不足"),

    /**
     * The {0} slot takes the template and {1} the status it was expected to have. getMsg returns
     * both unfilled, in java.text.MessageFormat style.
     */
    COUPON_TEMPLATE_STATUS_ERROR("1307", "优惠券模板[{0}]不是{1}状态"),
    COUPON_TEMPLATE_STOCK_EXIST("1308", "优惠券模板可用库存不存在"),
    COUPON_TEMPLATE_DYNAMIC_DATE_NOT_DELAY("1309","动态日期配置的优惠券不能延期"),
    COUPON_TEMPLATE_NOT_ACTIVATE("1310", "优惠券模板为非激活状态"),
    COUPON_TEMPLATE_CODE_EXIST("1311", "优惠券模板编码不存在"),
    ENGINE_CONFIG_ERR("1312", "领取限制未配置"),
    PARAMS_LACK("1313", "缺少参数"),
    /**
     * The single {0} slot is meant for the detail of the sync failure, which a caller appends when
     * building the final message.
     */
    COUPON_TEMPLATE_SYNC_ERROR("1314","优惠券模板同步错误, {0}"),
    COUPON_TEMPLATE_CANNOT_GENERATECODE("1315", "优惠券模板不能生成券码"),
    COUPON_IS_GENERATE_TYPE("1316", "该优惠券模板为预生成券类型，不能发券"),
    /**
     * The {0} slot names the expired template. The message for the next code, 1318, says the same
     * thing without a placeholder.
     */
    COUPON_TEMPLATE_BATCH_ACTIVE_EXPIRE("1317", "优惠券模板[{0}]已过期"),
    COUPON_TEMPLATE_IS_EXPIRE("1318", "优惠券模板已过期"),
    COUPON_TEMPLATE_IS_NOT_EFFECTED("1319", "优惠券模板未生效"),
    OUPON_TEMPLATE_RECEIVE_NUM_INSUFFICIENT("1320", "优惠券可领取数量不足"),
    OUPON_TEMPLATE_VALIDITY_TYPE_NO_CHANGE("1321", "优惠券有效期类型不能变更"),
    OUPON_TEMPLATE_SOURCE_CODE_NO_EXIST("1322", "优惠券模板关联到营销活动不存在"),
    COUPON_IS_GENERATING("1323", "优惠券模板有正在生成的批次"),
    COUPON_BEFORE_RECEIVE_START_TIME("1324", "优惠券尚未到领取开始时间"),
    COUPON_AFTER_RECEIVE_END_TIME("1325", "优惠券领取结束时间已过"),
    COUPON_TEMPLATE_STATUS_ALREADY_LOG("1326", "优惠券模板状态已是记录状态")
    ;

    /**
     * Both fields are set only in the constructor, and there is no setter.
     */
    private String code;
    private String message;

    CouponTemplateErrorEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return message;
    }


}
