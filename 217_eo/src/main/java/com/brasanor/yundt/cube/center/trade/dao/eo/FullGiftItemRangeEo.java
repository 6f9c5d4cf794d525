/*
 * Binds the parent's columns to table tr_full_gift_item_range. Its factory delegates to
 * BaseEo.newInstance with this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_full_gift_item_range")
public class FullGiftItemRangeEo extends StdFullGiftItemRangeEo {

    public static FullGiftItemRangeEo newInstance() {
        return BaseEo.newInstance(FullGiftItemRangeEo.class);
    }
}
