/*
 * Holds the string keys that name the gift method and gift type settings of a full-reduction
 * promotion.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.fullreduction.constant;

public interface FullReductionConstant {
    /**
     * 赠送方式
     */
    String PROMOTION_METHOD = "promotion_method";


    /**
     * 赠送类型
     */
    String PROMOTION_TYPE = "promotion_type";

}
