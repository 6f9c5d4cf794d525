/*
 * Describes a named node with detail text and a version string as one tr_flow_note row; its parent
 * id lets rows form a tree.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "tr_flow_note")
public class StdFlowNoteEo extends CubeBaseEo {

    /** 父节id */
    @Column(name = "parent_note_id")
    private Long parentNoteId;

    /** 节点名称 */
    @Column(name = "note_name")
    private String noteName;

    /** 节点明细 */
    @Column(name = "note_detail")
    private String noteDetail;

    /** 流程版本 */
    @Column(name = "version")
    private String version;

    public Long getParentNoteId() {
        return parentNoteId;
    }

    /**
     * parentNoteId holds only an id, so walking up the tree takes one lookup per level. A null
     * value is stored as is.
     */
    public void setParentNoteId(Long parentNoteId) {
        this.parentNoteId = parentNoteId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDetail() {
        return noteDetail;
    }

    public void setNoteDetail(String noteDetail) {
        this.noteDetail = noteDetail;
    }

    public String getVersion() {
        return version;
    }

    /**
     * version is a String, so ordering by it is textual: "10" sorts before "9".
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
