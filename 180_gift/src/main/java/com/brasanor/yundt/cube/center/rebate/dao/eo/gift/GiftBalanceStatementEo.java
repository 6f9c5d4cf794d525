/*
 * Binds the gift balance statement entity to table rb_gift_balance_statement, creating instances
 * through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_balance_statement" )
public class GiftBalanceStatementEo extends StdGiftBalanceStatementEo {


    public static GiftBalanceStatementEo newInstance() {
        return BaseEo.newInstance(GiftBalanceStatementEo.class);
    }
}
