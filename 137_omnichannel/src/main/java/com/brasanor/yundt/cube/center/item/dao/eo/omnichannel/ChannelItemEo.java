/*
 * Entity mapped to table it_channel_item, adding only static factories that delegate to BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name = "it_channel_item")
public class ChannelItemEo extends StdChannelItemEo {

    public static ChannelItemEo newInstance() {
        return BaseEo.newInstance(ChannelItemEo.class);
    }

    /**
     * Hands extFields to BaseEo along with the class literal.
     */
    public static ChannelItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(ChannelItemEo.class, extFields);
    }
}
