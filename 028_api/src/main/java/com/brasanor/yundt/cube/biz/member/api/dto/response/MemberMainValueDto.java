/*
 * Serializable record of one edited maintenance value. Id identifies the edit record, dicId points
 * to the dictionary item being edited, and editValue holds the text that was entered.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class MemberMainValueDto implements Serializable {

    private static final long serialVersionUID = 3446412942904120171L;

    @ApiModelProperty(name = "id",value = "维系编辑id")
    private Long Id;
    @ApiModelProperty(name = "dicId",value = "维系字典id")
    private Long dicId;
    @ApiModelProperty(name = "editValue",value = "可编辑值")
    private String editValue;


    public Long getId() {
        return Id;
    }

    /**
     * Assigns the capitalised field Id. The parameter id differs only in case, so no "this."
     * prefix is needed.
     */
    public void setId(Long id) {
        Id = id;
    }

    public Long getDicId() {
        return dicId;
    }

    public void setDicId(Long dicId) {
        this.dicId = dicId;
    }

    public String getEditValue() {
        return editValue;
    }

    public void setEditValue(String editValue) {
        this.editValue = editValue;
    }
}
