/*
 * Binds the gift balance record entity to table rb_gift_balance_record, creating instances through
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_balance_record" )
public class GiftBalanceRecordEo extends StdGiftBalanceRecordEo {


    public static GiftBalanceRecordEo newInstance() {
        return BaseEo.newInstance(GiftBalanceRecordEo.class);
    }
}
