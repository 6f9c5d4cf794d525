package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * desc:  自提类型维度
 *
 */
public interface PickupType {

    /**
     * 以订单作为自提考虑
     */
    String ORDER = "order";

    /**
     * 以包裹作为自提考虑
     */
    String PACKAGE = "package";

    /**
     * 以商品作为自提考虑
     */
    String GOODS = "goods";


}
