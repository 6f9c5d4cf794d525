/*
 * Maps channel rows to table tr_channel.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>渠道</p>
 */
@Table(name = "tr_channel")
public class ChannelEo extends StdChannelEo {

    /**
     * Builds a ChannelEo, but its declared return type is StdChannelEo, so callers see the parent
     * type.
     */
    public static StdChannelEo newInstance() {
        return BaseEo.newInstance(ChannelEo.class);
    }
}
