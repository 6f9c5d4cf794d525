/*
 * Entity for the cs_r_customer_type_dir table, with a static factory that builds instances through
 * the shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdRCustomerTypeDirEo;

import javax.persistence.Table;

/**
 * <p>
 * 客户类型与直营关联表
 * </p>
 *
 */
@Table(name = "cs_r_customer_type_dir")
public class RCustomerTypeDirEo extends StdRCustomerTypeDirEo {
    /**
     * Passes this class to BaseEo.newInstance, so creation goes through that factory rather than a
     * constructor.
     */
    public static RCustomerTypeDirEo newInstance(){
        return BaseEo.newInstance(RCustomerTypeDirEo.class);
    }
}
