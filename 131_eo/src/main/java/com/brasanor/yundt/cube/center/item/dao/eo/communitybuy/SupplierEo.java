/*
 * Maps it_supplier through StdSupplierEo, and its factory calls the plain constructor instead of
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.communitybuy;

import javax.persistence.Table;

/**
 * 供应商表
 */
@Table(name = "it_supplier")
public class SupplierEo extends StdSupplierEo {

    public static SupplierEo newInstance() {
        return new SupplierEo();
    }
}
