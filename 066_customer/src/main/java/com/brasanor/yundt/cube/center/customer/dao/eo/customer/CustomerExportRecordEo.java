/*
 * Entity for the cs_customer_export_record table, with a static factory that builds instances
 * through the shared BaseEo factory.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerExportRecordEo;

import javax.persistence.Table;

/**
 * <p>
 * 导出记录表
 * </p>
 *
 */
@Table(name = "cs_customer_export_record")
public class CustomerExportRecordEo extends StdCustomerExportRecordEo {
    /**
     * Passes this class to BaseEo.newInstance, so callers get an export record from that factory
     * instead of calling a constructor.
     */
    public static CustomerExportRecordEo newInstance(){
        return BaseEo.newInstance(CustomerExportRecordEo.class);
    }
}
