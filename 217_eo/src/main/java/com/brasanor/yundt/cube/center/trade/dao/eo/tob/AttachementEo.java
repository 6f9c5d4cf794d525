/*
 * Maps the tr_attachement table over the columns declared in StdAttachementEo. newInstance hands
 * creation to the generic BaseEo factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo.tob;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_attachement]
 * </p>
 */
@Table(name = "tr_attachement")
public class AttachementEo extends StdAttachementEo {

    public static AttachementEo newInstance() {
        return BaseEo.newInstance(AttachementEo.class);
    }
}
