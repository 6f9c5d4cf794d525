/*
 * Attaches a name and value pair to a flow note through noteId, as one tr_flow_note_attr row.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_flow_note_attr")
public class StdFlowNoteAttrEo extends CubeBaseEo {

    /** noteId */
    @Column(name = "note_id")
    private Long noteId;

    /** 节点值 */
    @Column(name = "attr_value")
    private String attrValue;

    /**  */
    @Column(name = "attr_name")
    private String attrName;

    public Long getNoteId() {
        return noteId;
    }

    /**
     * noteId is a plain id, not an object reference; nothing here checks that the note exists or
     * that attrName is unique for it.
     */
    public void setNoteId(Long noteId) {
        this.noteId = noteId;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
}
