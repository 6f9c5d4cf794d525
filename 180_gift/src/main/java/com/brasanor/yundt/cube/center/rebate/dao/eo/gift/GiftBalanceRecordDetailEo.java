/*
 * Binds the gift balance record detail entity to table rb_gift_balance_record_detail, creating
 * instances through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_balance_record_detail" )
public class GiftBalanceRecordDetailEo extends StdGiftBalanceRecordDetailEo {


    public static   GiftBalanceRecordDetailEo newInstance(){
        return BaseEo.newInstance(GiftBalanceRecordDetailEo.class);
    }
}
