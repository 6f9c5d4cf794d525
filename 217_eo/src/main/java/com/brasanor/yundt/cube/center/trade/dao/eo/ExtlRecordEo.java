/*
 * Maps push-record rows to table tr_extl_record, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>中台推送记录</p>
 *
 */
@Table(name = "tr_extl_record")
public class ExtlRecordEo extends StdExtlRecordEo {

    public static ExtlRecordEo newInstance() {
        return BaseEo.newInstance(ExtlRecordEo.class);
    }
}
