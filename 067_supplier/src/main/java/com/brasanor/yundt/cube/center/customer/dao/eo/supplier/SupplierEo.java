/*
 * Binds supplier records to table cs_supplier and provides a factory creating instances through
 * BaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo.supplier;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>供应商档案EO</p>
 */
@Table(name = "cs_supplier")
public class SupplierEo extends StdSupplierEo {

    public static SupplierEo newInstance() {
        // Passes this class so BaseEo builds a SupplierEo rather than its parent type.
        return BaseEo.newInstance(SupplierEo.class);
    }
}
