/*
 * Extends RefundCreateBo with a list of attachment records typed by the dao tob AttachementEo, the
 * same type OrderCreateTobBo uses, held by reference through a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.AttachementEo;

import java.util.List;

public class RefundCreateTobBo extends RefundCreateBo {

    private List<AttachementEo> attachementEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }
}
