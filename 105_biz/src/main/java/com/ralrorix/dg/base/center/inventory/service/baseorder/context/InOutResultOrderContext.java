package com.ralrorix.dg.base.center.inventory.service.baseorder.context;

import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * An in or out result order being generated.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InOutResultOrderContext extends BaseOrderBaseContext {

    private InOutResultOrderEo inOutResultOrderEo;

    private List<InOutResultOrderDetailEo> inOutResultOrderDetailEoList;

    private Date curDate = new Date();

    /**
     * The result is hung up instead of being applied to the notice and inventory.
     */
    private boolean hangup;

    /**
     * Append the result to an existing record instead of creating a new one.
     */
    private boolean appendRecord;

    private boolean ignorePreempt;
}
