/*
 * Binds the parent's columns to table tr_full_gift_for_channel. Its factory delegates to
 * BaseEo.newInstance with this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_full_gift_for_channel")
public class FullGiftForChannelEo extends StdFullGiftForChannelEo {

    public static FullGiftForChannelEo newInstance() {
        return BaseEo.newInstance(FullGiftForChannelEo.class);
    }
}
