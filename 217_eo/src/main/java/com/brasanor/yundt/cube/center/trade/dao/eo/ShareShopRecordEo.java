/*
 * Entity of the tr_share_shop_record table, extending StdShareShopRecordEo with a factory method.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>级差分店铺信息表</p>
 */
@Table(name = "tr_share_shop_record")
public class ShareShopRecordEo extends StdShareShopRecordEo {

    /**
     * Creates a ShareShopRecordEo through BaseEo's generic factory, typed as this subclass.
     */
    public static ShareShopRecordEo newInstance() {
        return BaseEo.newInstance(ShareShopRecordEo.class);
    }
}
