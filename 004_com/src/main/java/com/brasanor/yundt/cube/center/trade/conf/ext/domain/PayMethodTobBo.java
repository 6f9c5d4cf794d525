/*
 * Extends PayMethodBo with a list of attachment records. Its AttachementEo comes from a different
 * package than the one in OrderCreateTobBo, so the two lists are distinct, incompatible types.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;
import com.ralrorix.dg.base.center.trade.eo.AttachementEo;

import java.util.List;

public class PayMethodTobBo extends PayMethodBo {

    private List<AttachementEo> attachementEos;

    public List<AttachementEo> getAttachementEos() {
        return attachementEos;
    }

    public void setAttachementEos(List<AttachementEo> attachementEos) {
        this.attachementEos = attachementEos;
    }
}
