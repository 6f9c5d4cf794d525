/*
 * Entity mapped to table it_sync_channel_item_sku, adding only two static factories that delegate
 * to BaseEo.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.omnichannel;

import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Table;

@Table(name = "it_sync_channel_item_sku")
public class SyncChannelItemSkuEo extends StdSyncChannelItemSkuEo {

    public static SyncChannelItemSkuEo newInstance() {
        return BaseEo.newInstance(SyncChannelItemSkuEo.class);
    }

    /**
     * Same as the no-argument factory, but also forwards extFields to BaseEo.
     */
    public static SyncChannelItemSkuEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(SyncChannelItemSkuEo.class, extFields);
    }
}
