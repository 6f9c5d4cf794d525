/*
 * Binds the parent's columns to table tr_flow_note_attr. Its factory delegates to
 * BaseEo.newInstance with this class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_flow_note_attr")
public class FlowNoteAttrEo extends StdFlowNoteAttrEo {

    public static FlowNoteAttrEo newInstance() {
        return BaseEo.newInstance(FlowNoteAttrEo.class);
    }
}
