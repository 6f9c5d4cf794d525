/*
 * Binds each flow parameter to three pieces of metadata held in nested enums: the flow it belongs
 * to (FlowEnum), the context entry it reads or writes (FlowContextEnum, a key plus a type name),
 * and the action bean run at the flow's end (FlowBeanActionEnum, a bean name plus class path).
 * Every constant is wired with constructor arguments only. No field in these four enums has an
 * accessor, so the values are fixed at declaration.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * desc:  流程执行key，流程执行的context的key
 *
 */
public enum FlowContextParamEnum {

    /**
     * 订单
     */
    ORDER_ORDER(FlowEnum.ORDER, FlowContextEnum.ORDER, FlowBeanActionEnum.ORDER),
    /**
     * 订单编号
     */
    ORDER_ORDER_NO(FlowEnum.ORDER, FlowContextEnum.ORDER_NO, FlowBeanActionEnum.ORDER),
    /**
     * 发货单
     */
    ORDER_ORDER_DELIVERY(FlowEnum.ORDER, FlowContextEnum.ORDER_NO, FlowBeanActionEnum.ORDER),
    ;
    /**
     * 流程
     */
    private final FlowEnum flow;
    /**
     * 流程上下文
     */
    private final FlowContextEnum flowContextEnum;
    /**
     * 流程结束保存到数据key的bean
     */
    private final FlowBeanActionEnum createBean;

    /**
     * Arguments are stored exactly as given, with no null checks, so each constant's metadata is
     * whatever its declaration passes in.
     */
    FlowContextParamEnum(FlowEnum flow, FlowContextEnum flowContextEnum, FlowBeanActionEnum createBean) {
        this.flow = flow;
        this.flowContextEnum = flowContextEnum;
        this.createBean = createBean;
    }

    /**
     * 流程
     */
    public enum FlowEnum {
        /**
         * 订单
         */
        ORDER("ORDER", "基本订单流程"),
        /**
         * 发货
         */
        DELIVERY("DELIVERY", "发货流程");

        /**
         * 流程名称
         */
        private final String flowName;
        /**
         * 流程描述
         */
        private final String desc;

        /**
         * flowName is the string identifier ("ORDER", "DELIVERY"), and it happens to match the
         * constant name. desc is display text only.
         */
        FlowEnum(String flowName, String desc) {
            this.flowName = flowName;
            this.desc = desc;
        }
    }

    /**
     * 流程上下文
     */
    public enum FlowContextEnum {
        /**
         * 订单
         */
        ORDER("order", "com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto", "订单数据"),
        /**
         * 订单编号
         */
        ORDER_NO("order_no", "String", "订单编号"),
        /**
         * 发货确认标记
         */
        DELIVERY_CONFIRM("cube_delivery_confirm", "String", "订单发货确认标记"),

        /**
         * 发货单
         */
        ORDER_DELIVERY("order", "com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto", "发货单数据"),
        ;

        /**
         * key编号
         */
        private final String key;
        /**
         * 类名
         */
        private final String className;

        /**
         * 备注
         */
        private final String desc;

        /**
         * className is plain text, either a fully qualified name or "String", so nothing checks
         * that it resolves to a real class. ORDER and ORDER_DELIVERY share the key "order" and the
         * same className, so the key alone does not tell them apart.
         */
        FlowContextEnum(String key, String className, String desc) {
            this.key = key;
            this.className = className;
            this.desc = desc;
        }
    }

    /**
     * 流程执行动作
     */
    public enum FlowBeanActionEnum {
        /**
         * 订单,大订单的创建
         */
        ORDER("order", "com.brasanor.yundt.cube.center.trade.biz.flow.order.CreateDeliveryOrderAction", "创建订单和发货单"),
        ;
        /**
         * bean名称
         */
        private final String beanName;

        /**
         * 描述
         */
        private final String desc;

        /**
         * 类路径
         */
        private final String classPath;

        /**
         * The parameter order (beanName, classPath, desc) differs from the field order, so the
         * second argument of each constant, such as the CreateDeliveryOrderAction path, lands in
         * classPath, not in desc.
         */
        FlowBeanActionEnum(String beanName, String classPath, String desc) {
            this.beanName = beanName;
            this.desc = desc;
            this.classPath = classPath;
        }

    }
}
