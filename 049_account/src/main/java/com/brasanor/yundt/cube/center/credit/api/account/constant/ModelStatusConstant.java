package com.brasanor.yundt.cube.center.credit.api.account.constant;

/**
 * 账期模型 / 客户账期配置的状态，及操作结果
 */
public class ModelStatusConstant {

    /** 启用 */
    public static final Integer START_USE = 1;
    /** 停用 */
    public static final Integer STOP_USE = 2;

    /** 客户账期配置：已生效 */
    public static final Integer MODEL_TAKE_EFFECT = 1;
    /** 客户账期配置：已过期 */
    public static final Integer MODEL_EXPIRED_EFFECT = 2;
    /** 客户账期配置：已失效 */
    public static final Integer MODEL_LOSE_EFFECT = 3;

    /** 操作成功 */
    public static final Integer SUCCESS = 1;
    /** 操作失败 */
    public static final Integer FAIL = 0;
}
