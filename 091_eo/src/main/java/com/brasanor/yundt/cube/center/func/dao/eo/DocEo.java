/*
 * Entity for table bd_doc extending CubeBaseEo with status, brief, document name, content, ability
 * group code and document type columns. Each value is stored and returned unchanged by its getter
 * and setter.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_doc")
public class DocEo extends CubeBaseEo {

    @Column(name = "status")
    private Integer status;

    @Column(name = "brief")
    private String brief;

    @Column(name = "doc_name")
    private String docName;

    /**
     * content is a single String column holding the body as given; nothing here limits its length
     * or format.
     */
    @Column(name = "content")
    private String content;

    /**
     * Stored as a plain String code; no lookup or check happens in this class.
     */
    @Column(name = "ability_group_code")
    private String abilityGroupCode;

    /**
     * status and docType are boxed Integers, so both are null until set and need a check before
     * unboxing.
     */
    @Column(name = "doc_type")
    private Integer docType;

    public static DocEo newInstance() {
        return new DocEo();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }
}
