/*
 * Binds the gift balance entity to table rb_gift_balance, with its columns coming from
 * StdGiftBalanceEo.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import javax.persistence.Table;

@Table( name = "rb_gift_balance" )
public class GiftBalanceEo extends StdGiftBalanceEo {


    /**
     * Uses the plain constructor, not BaseEo.newInstance as the sibling entities do.
     */
    public static GiftBalanceEo newInstance() {
        return new GiftBalanceEo();
    }
}
