/*
 * Binds the gift config item exclusion entity to table rb_gift_config_item_exclude, creating
 * instances through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_config_item_exclude" )
public class GiftConfigItemExcludeEo extends StdGiftConfigItemExcludeEo {


    public static GiftConfigItemExcludeEo newInstance() {
        return BaseEo.newInstance(GiftConfigItemExcludeEo.class);
    }
}
