/*
 * Error codes for the price center: each constant pairs a numeric string code with a Chinese
 * message and satisfies the shared IExceptionCode contract through getCode and getMsg. Messages
 * that contain {} placeholders get their values from setParamValue. That method stores the values
 * on the constant itself, and getMsg fills them in only when the message is read.
 */
package com.brasanor.yundt.cube.center.price.biz.constant;

import cn.hutool.core.util.StrUtil;

import com.brasanor.icommerce.utils.IExceptionCode;

import java.util.Objects;

/**
 * Codes run 70001 to 70037 in declaration order with no repeats, so a new constant takes the next
 * unused code.
 */
public enum PriceExceptionCode implements IExceptionCode {

    PRICE_CATEGORY_IS_NULL("70001", "价格大类不能为空"),

    PRICE_IS_NOT_EXIST("70002", "价格不存在"),

    PRICE_ID_IS_NULL("70003", "价格ID不能为空"),

    PRICE_TYPE_LIST_IS_NULL("70004", "价格类型列表不能为空"),

    PRICE_AND_NUM_IS_NULL("70005", "价格或最小数量不能为空"),

    CUSTOMER_IS_NULL("70006", "关联客户不能为空"),

    ITEM_IS_NULL("70007", "商品不能为空"),

    APPLICATION_FORM_NAME_ALREADY_EXISTS("70008", "申请单名字已存在"),

    MISSING_PRICE_TYPE_INITIALIZATION("70009", "缺少价格类型初始化数据"),

    INVALID_ITEM_DATA("70010", "无效的适用商品数据"),

    INVALID_PRICE_TYPE("70011", "无效的价格类型"),
    
    OPERATION_NOT_ALLOWED("70012", "不允许操作的状态"),
    
    SAME_TIME_AND_SPACE_ARE_NOT_ALLOWED("70013", "价格类型id或价格类型编码不允许同时为空"),
    
    INVALID_APPLY("70014", "无效的申请单"),

    INVALID_PRICE_SETTING("70015", "无效的价格设置"),
    
    POLICY_NAME_EXISTS("70016", "政策名字已存在"),
    
    INVALID_MODEL("70017", "无效的价格模型"),
    
    CUSTOMER_RANGE_EMPTY("70018", "客户范围空"),

    ITEM_RANGE_EMPTY("70019", "商品范围空"),
    
    INVALID_PRICE("70020", "无效的价格政策"),
    
    INVALID_PRICE_LIMIT("70021", "无效的价格政策限制"),
    
    INVALID_PRICE_TIME("70022", "无效的价格政策生效时间"),
    
    INVALID_DISCOUNT("70023", "政策折扣不允许为空"),
    
    INVALID_GIFTBOX("70024", "礼盒加价不允许为空"),
	
	CANNOT_REFERENCE_PRICE("70025", "不允许引用的价格政策"),
	
	PRICE_POLICY_DUPLICATION("70026", "本政策与现有已提交政策（政策编号：{}）有重复，请修改后再提交"),
				
	INVALID_USE_TYPE("70027", "无效的使用类型"),
	
    /**
     * The whole message is one placeholder, so getMsg returns the first parameter as is, or the
     * literal "{}" when no parameter has been set.
     */
    ERROR("70028", "{}"),

    INVALID_BASIC_SETTINGS("70029", "没配置基础设置"),

    INVALID_INIT_DATA_PARAMS("70030", "无效的初始化数据参数"),

    INVALID_INIT_DATA_PARAMS_CUSID("70031", "客户id为空"),

    PRICE_MODULE_IS_EMPTY("70032", "价格模型不存在"),
    
    FIXED_DISCOUNT_NOT_ENABLE("70033", "固定扣率未开启"),
    
    TEMPORARY_DISCOUNT_NOT_ENABLE("70034", "临时扣率未开启"),
    
    DISCOUNT_SET_NOT_ENABLE("70035", "扣率定价未开启"),
    
    DIRECT_SET_NOT_ENABLE("70036", "直接定价未开启"),

    POLICY_HAVE_SAME("70037", "存在相同的政策：%s"),
    ;

    private final String code;

    private final String msg;

    /**
     * Not final and held on the enum singleton, so every caller of the same constant shares it; a
     * value set once stays for every later getMsg until another setParamValue replaces it.
     */
    private String[] parameter;

    PriceExceptionCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getMsg() {
        // A null parameter returns the raw text. Otherwise StrUtil.format fills each {} in order;
        // for example, PRICE_POLICY_DUPLICATION with "P001" gives "…（政策编号：P001）…".
        return Objects.isNull(this.parameter) ? this.msg : StrUtil.format(this.msg, this.parameter);
    }

    /**
     * Returns this so it can be chained straight into getMsg or a throw; calling it with no
     * arguments stores an empty array rather than null, so getMsg then takes the format path.
     */
    public PriceExceptionCode setParamValue(String... paramValue) {
        this.parameter = paramValue;
        return this;
    }
}
