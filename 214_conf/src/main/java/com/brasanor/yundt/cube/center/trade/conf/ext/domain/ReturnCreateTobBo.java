/*
 * Extends ReturnCreateBo with two lists, AttachementEo records and ApplyReturnItemEo records, so
 * return creation carries both attachments and item-level rows along with the inherited return
 * data.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.dao.eo.ApplyReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnCreateBo;

import java.util.List;

public class ReturnCreateTobBo  extends ReturnCreateBo {

    /**
     * The setter keeps the caller's list reference rather than a copy.
     */
    private List<AttachementEo> attachementEos;

    /**
     * Separate from the attachment list; the two lists are set and read independently.
     */
    private List<ApplyReturnItemEo> applyReturnItemEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }

    public List<ApplyReturnItemEo> getApplyReturnItemEos() {
        return applyReturnItemEos;
    }

    public void setApplyReturnItemEos(List<ApplyReturnItemEo> applyReturnItemEos) {
        this.applyReturnItemEos = applyReturnItemEos;
    }
}
