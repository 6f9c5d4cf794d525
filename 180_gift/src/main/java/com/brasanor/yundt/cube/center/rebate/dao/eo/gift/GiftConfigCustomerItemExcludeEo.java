/*
 * Binds the per-customer gift config item exclusion entity to table
 * rb_gift_config_customer_item_exclude, creating instances through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_config_customer_item_exclude" )
public class GiftConfigCustomerItemExcludeEo extends StdGiftConfigCustomerItemExcludeEo {


    public static GiftConfigCustomerItemExcludeEo newInstance() {
        return BaseEo.newInstance(GiftConfigCustomerItemExcludeEo.class);
    }
}
