/*
 * Describes flow context parameters as triples: each outer constant combines a flow kind, a
 * context entry and an action bean, all taken from the three nested enums. The nested enums carry
 * only string metadata set through their constructors and held in private final fields: flow
 * names, context keys with type names, bean names and class paths, each with a description. The
 * outer constants only refer to these nested constants and copy none of their values.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * <p>
 *     流程上下文参数
 *    1.流程类别
 *    2.流程参数
 *    3.执行类
 * </p>
 *
 */
public enum  FlowContextParamEnum {

    /**
     * All three constants use the ORDER flow and the ORDER action bean; they differ only in the
     * context entry they name.
     */
    ORDER_ORDER(FlowEnum.ORDER, FlowContextEnum.ORDER, FlowBeanActionEnum.ORDER),
    ORDER_ORDER_NO(FlowEnum.ORDER, FlowContextEnum.ORDER_NO, FlowBeanActionEnum.ORDER),
    ORDER_ORDER_DELIVERY(FlowEnum.ORDER, FlowContextEnum.ORDER_NO, FlowBeanActionEnum.ORDER),
    ;



    private final FlowEnum flow ;

    private final FlowContextEnum flowContextEnum;

    private final FlowBeanActionEnum createBean ;



    FlowContextParamEnum(FlowEnum flow, FlowContextEnum flowContextEnum, FlowBeanActionEnum createBean){
        this.flow = flow ;
        this.flowContextEnum = flowContextEnum ;
        this.createBean = createBean ;
    }

    /**
     * 小B流程
     */
    public enum FlowEnum{

        ORDER("ORDER","基本订单流程"),
        DELIVERY("DELIVERY","发货流程");
        /**
         * flowName repeats the constant's own name as a string, so ORDER.flowName is "ORDER".
         */
        FlowEnum(String flowName, String desc ){
            this.flowName = flowName ;
            this.desc = desc ;
        }
        /**
         * 流程名称
         */
        private final String flowName ;
        /**
         * 流程描述
         */
        private  final String desc ;
    }

    /**
     * 上下文参数，在流程里设置使用
     */
    public enum FlowContextEnum{

        /**
         * className is a type name held as text: a fully qualified request DTO name for ORDER and
         * ORDER_DELIVERY, and the plain word String for ORDER_NO and DELIVERY_CONFIRM.
         */
        ORDER("order","com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto","订单数据"),
        ORDER_NO("order_no","String","订单编号"),
        DELIVERY_CONFIRM("cube_delivery_confirm","String","订单发货确认标记"),
        ORDER_DELIVERY("order","com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto","发货单数据")
        ;
        /**
         * 参数
         */
        private final String key ;

        /**
         * 参数类型
         */
        private final String className ;

        /**
         * 参数描述
         */
        private final String desc ;

        FlowContextEnum(String key,String className,String desc){
            this.key = key ;
            this.className = className ;
            this.desc = desc ;
        }
    }

    /**
     * 订单流程对应执行类
     */
    public enum FlowBeanActionEnum{

        /**
         * classPath is plain text, so the compiler does not check that the named class exists or
         * that it matches the bean name "order".
         */
        ORDER("order","com.ralrorix.dg.base.center.trade.smallB.flow.order.CreateDeliveryOrderAction","创建订单和发货单"),
        ;
        /**
         * 执行类beanName
         */
        private final String beanName ;

        /**
         * 执行类classPath
         */
        private final String classPath ;

        /**
         * 执行类描述
         */
        private final String desc ;

        FlowBeanActionEnum(String beanName,String classPath,String desc){
            this.beanName = beanName ;
            this.desc = desc ;
            this.classPath = classPath ;
        }
    }
}
