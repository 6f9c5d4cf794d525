/*
 * Binds the parent's columns to table tr_flow_note, with a factory that delegates to
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_flow_note")
public class FlowNoteEo extends StdFlowNoteEo {

    public static FlowNoteEo newInstance() {
        return BaseEo.newInstance(FlowNoteEo.class);
    }
}
