/*
 * Entity for the cs_r_customer_type_brand table, with a static factory that builds instances
 * through the shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerTypeBrandEo;

import javax.persistence.Table;

/**
 * <p>
 * 客户类型与品牌关联表
 * </p>
 *
 */
@Table(name = "cs_r_customer_type_brand")
public class RCustomerTypeBrandEo extends StdRCustomerTypeBrandEo{
    /**
     * Passes this class to BaseEo.newInstance, so creation goes through that factory rather than a
     * constructor.
     */
    public static RCustomerTypeBrandEo newInstance(){
        return BaseEo.newInstance(RCustomerTypeBrandEo.class);
    }
}
