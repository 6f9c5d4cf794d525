package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户表（扩展）: the customer row with the columns the tcbj customer services read and write.
 */
@Table(name = "cs_customer")
public class CustomerEo extends StdCustomerEo {

    /**
     * 是否开启主仓发货
     */
    @Column(name = "is_warehouse_enable")
    private Integer isWarehouseEnable;

    public Integer getIsWarehouseEnable() {
        return isWarehouseEnable;
    }

    public void setIsWarehouseEnable(Integer isWarehouseEnable) {
        this.isWarehouseEnable = isWarehouseEnable;
    }
}
