/*
 * Binds the gift config entity to table rb_gift_config, creating instances through
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table( name = "rb_gift_config" )
public class GiftConfigEo extends StdGiftConfigEo {

    public static GiftConfigEo newInstance() {
        return BaseEo.newInstance(GiftConfigEo.class);

    }
}
