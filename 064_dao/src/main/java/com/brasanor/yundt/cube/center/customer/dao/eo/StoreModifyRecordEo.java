/*
 * Binds a row of cs_store_modify_record to an object holding a store id and a modify code, both
 * Strings.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 药店变更记录
 */
@Table(name = "cs_store_modify_record")
public class StoreModifyRecordEo extends CubeBaseEo {

    @Column(name = "store_id")
    private String storeId;
    /**
     * modifyCode has no allowed values defined here, so any String, including null, is stored as
     * given.
     */
    @Column(name = "modify_code")
    private String modifyCode;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getModifyCode() {
        return modifyCode;
    }

    public void setModifyCode(String modifyCode) {
        this.modifyCode = modifyCode;
    }
}
