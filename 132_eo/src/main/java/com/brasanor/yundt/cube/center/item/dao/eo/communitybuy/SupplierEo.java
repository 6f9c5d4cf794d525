/*
 * Supplier entity mapped to it_supplier; its single factory hands SupplierEo.class to
 * BaseEo.newInstance rather than calling a constructor.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.communitybuy;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 供应商
 */
@Table(name="it_supplier")
public class SupplierEo extends StdSupplierEo {
    public static SupplierEo newInstance() {
        return BaseEo.newInstance(SupplierEo.class);
    }
}
