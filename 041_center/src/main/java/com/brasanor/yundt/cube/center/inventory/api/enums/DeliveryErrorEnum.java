/*
 * Maps delivery routing and splitting outcome codes to a description and to the status the order
 * moves to afterwards. Most failures lead to TO_ASSIGN and four lead to TO_DO. The success codes
 * map to a combined "TO_RECEIVING/INIT" value (610022) and to CANCELED (610023, 610024). getByCode
 * does a linear scan over values() to turn a stored code back into its constant.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

// 错误码，描述，操作后状态
public enum DeliveryErrorEnum {
    /**
     * 100000-系统异常->待处理
     */
    ERROR_100000("100000", "系统异常", "TO_DO"),

    /**
     * 指定路由描述
     */
    ERROR_610000("610000", "找不到渠道对应渠道的路由规则", "TO_DO"),
    /**
     * Unlike 610000 above, which goes to TO_DO, the specified-route failures from here down move
     * the order to TO_ASSIGN.
     */
    ERROR_610001("610001", "指定路由，仓库找不到对应的货品信息", "TO_ASSIGN"),
    ERROR_610002("610002", "指定路由，仓库货品可用库存不足", "TO_ASSIGN"),
    ERROR_610003("610003", "库存规则未配置路由类型", "TO_ASSIGN"),
    ERROR_610004("610004", "发货单无渠道信息", "TO_ASSIGN"),
    ERROR_610005("610005", "找不到发货单对应的商品信息", "TO_ASSIGN"),
    ERROR_610006("610006", "指定路径未配置具体的仓库编号", "TO_ASSIGN"),
    ERROR_610007("610007", "指定路径仓库找不到对应的仓库信息", "TO_ASSIGN"),
    /**
     * No 610008 constant exists, so getByCode("610008") returns null.
     */
    ERROR_610009("610009", "发货单货品没有对应的货品编码", "TO_ASSIGN"),


    /**
     * 优先级路由
     */
    ERROR_610010("610010", "匹配不到满足条件的仓库", "TO_ASSIGN"),
    ERROR_610011("610011", "匹配不到满足条件的仓库货品", "TO_ASSIGN"),
    ERROR_610012("610012", "匹配不到不需要拆单满足路由的仓库", "TO_ASSIGN"),

    /**
     * 门店自提描述
     */
    ERROR_610013("610013", "门店设置未配置距离设置", "TO_ASSIGN"),

    /**
     * 仿大区路由
     */
    ERROR_610014("610014", "路由规则权重为空", "TO_ASSIGN"),

    /**
     * 距离路由
     */
    ERROR_610015("610015", "未配置高德地图URL和KEY", "TO_ASSIGN"),
    ERROR_610016("610016", "高德地图查询不到地址对应的经纬度", "TO_DO"),

    /**
     * 库存优先路由
     */
    ERROR_610017("610017", "库存规则未配置路由类型","TO_ASSIGN"),

    /**
     * 拆单描述
     */
    ERROR_610018("610018", "根据仓库ID集合查询仓库出现异常","TO_ASSIGN"),

    /**
     * 发货单状态不为待路由
     */
    ERROR_610019("610019","发货单不为待路由状态","TO_ASSIGN"),
    /**
     * 库存不足
     */
    ERROR_610020("610020", "仓库货品可用库存总数不足","TO_ASSIGN"),

    /**
     * 路由规则未设置是否需要拆单
     */
    ERROR_610021("610021", "路由规则未设置是否需要拆单","TO_DO"),

    /**
     * 发货单路由成功（区分接单）
     */
    ERROR_610022("610022", "发货单路由成功","TO_RECEIVING/INIT"),

    /**
     * 发货拆单成功 操作后状态：CANCELED
     */
    ERROR_610023("610023", "发货拆单成功","CANCELED"),

    /**
     * 发货拆单生成子发货单成功
     */
    ERROR_610024("610024", "发货拆单生成子发货单成功", "CANCELED");

    /**
     * Holds the status after the outcome. It is usually a DeliveryStatusEnum code, but 610022
     * stores "TO_RECEIVING/INIT", which matches no single status, so DeliveryStatusEnum.getMsg
     * returns null for it.
     */
    private String errorCode;
    private String desc;
    private String toStatus;

    /**
     * Compares each constant's errorCode with the argument using equals. It returns the first
     * match, or null when nothing matches, including for a null code, so callers must check the
     * result.
     */
    public static DeliveryErrorEnum getByCode(String code) {
        for (DeliveryErrorEnum deliveryErrorEnum : DeliveryErrorEnum.values()) {
            if (deliveryErrorEnum.getErrorCode().equals(code)) {
                return deliveryErrorEnum;
            }
        }
        return null;
    }

    DeliveryErrorEnum(String errorCode, String desc, String toStatus) {
        this.errorCode = errorCode;
        this.desc = desc;
        this.toStatus = toStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Setters reassign fields on the single shared constant, so any change is seen by every later
     * use in the same JVM, including getByCode.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getToStatus() {
        return toStatus;
    }

    public void setToStatus(String toStatus) {
        this.toStatus = toStatus;
    }
}
