/*
 * Entity mapped to table it_sync_channel_item, adding only two static factories that delegate to
 * BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name = "it_sync_channel_item")
public class SyncChannelItemEo extends StdSyncChannelItemEo {

    public static SyncChannelItemEo newInstance() {
        return BaseEo.newInstance(SyncChannelItemEo.class);
    }

    /**
     * Forwards extFields to BaseEo together with the class literal.
     */
    public static SyncChannelItemEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(SyncChannelItemEo.class, extFields);
    }
}
