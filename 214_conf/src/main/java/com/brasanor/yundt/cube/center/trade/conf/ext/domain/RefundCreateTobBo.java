/*
 * Extends RefundCreateBo with a list of AttachementEo records, so refund creation carries
 * attachments together with the inherited refund fields.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;

import java.util.List;

public class RefundCreateTobBo extends RefundCreateBo {

    /**
     * The setter keeps the given list reference, so later changes to that list remain visible.
     */
    private List<AttachementEo> attachementEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }
}
