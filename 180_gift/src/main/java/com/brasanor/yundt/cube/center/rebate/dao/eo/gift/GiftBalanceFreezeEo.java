/*
 * Binds the gift balance freeze entity to table rb_gift_balance_freeze, with a factory built on
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_balance_freeze" )
public class GiftBalanceFreezeEo extends StdGiftBalanceFreezeEo {

    public static GiftBalanceFreezeEo newInstance(){
        return  BaseEo.newInstance(GiftBalanceFreezeEo.class);
    }
}
