/*
 * Binds the parent's columns to table tr_full_gift_promotion_setting. Its factory delegates to
 * BaseEo.newInstance, passing this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_full_gift_promotion_setting")
public class FullGiftPromotionSettingEo extends StdFullGiftPromotionSettingEo {

    public static FullGiftPromotionSettingEo newInstance() {
        return BaseEo.newInstance(FullGiftPromotionSettingEo.class);
    }
}
