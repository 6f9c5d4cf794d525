/*
 * Maps st_store with StdStoreEo's fields, adding only a factory typed to StoreEo.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_store")
public class StoreEo extends StdStoreEo {

    public static StoreEo newInstance() {
        return BaseEo.newInstance(StoreEo.class);
    }
}
