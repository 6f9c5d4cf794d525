/*
 * Adds to the base context the notice order entity and its detail entities; this is the context
 * that PushWmsAble.pushWms takes. Its equals and hashCode also compare the inherited fields.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.context;

import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An in or out notice order being generated or changed.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InOutNoticeOrderContext extends BaseOrderBaseContext {

    private InOutNoticeOrderEo inOutNoticeOrderEo;

    private List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList;

    /**
     * Held as a String, and nothing here parses or checks its format.
     */
    private String planTime;
}
