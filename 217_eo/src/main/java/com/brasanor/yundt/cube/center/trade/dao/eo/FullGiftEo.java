/*
 * Binds the parent's columns to table tr_full_gift, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_full_gift")
public class FullGiftEo extends StdFullGiftEo {

    public static FullGiftEo newInstance() {
        return BaseEo.newInstance(FullGiftEo.class);
    }
}
