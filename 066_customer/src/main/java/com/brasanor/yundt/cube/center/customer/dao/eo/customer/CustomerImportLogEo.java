/*
 * Entity for the cs_customer_import_log table, with a static factory for new log rows.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.customer;

import com.brasanor.yundt.cube.center.customer.dao.stdeo.customer.StdCustomerImportLogEo;

import javax.persistence.Table;

/**
 * <p>
 * 导入记录表
 * </p>
 *
 */
@Table(name = "cs_customer_import_log")
public class CustomerImportLogEo extends StdCustomerImportLogEo {

    /**
     * The unqualified call resolves to an inherited static newInstance that takes the class to
     * build.
     */
    public static CustomerImportLogEo newInstance(){
        return newInstance(CustomerImportLogEo.class);
    }

}
