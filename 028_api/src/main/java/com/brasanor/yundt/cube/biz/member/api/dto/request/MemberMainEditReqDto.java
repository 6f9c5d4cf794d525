/*
 * Pairs a dictionary entry id with a new value, for editing one member master-record attribute.
 * The class is Serializable and declares a fixed serialVersionUID.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description：会员主档编辑dto
 */
public class MemberMainEditReqDto implements Serializable {

    /**
     * Keeping this constant unchanged lets instances serialized earlier still deserialize after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 3033936931422248648L;

    /**
     * 维系字典id
     */
    @ApiModelProperty(name = "dicId", value = "维系字典id")
    private Long dicId;


    /**
     * 修改的编辑值
     */
    @ApiModelProperty(name = "editValue", value = "修改的编辑值")
    private String editValue;

    public Long getDicId() {
        return dicId;
    }

    public void setDicId(Long dicId) {
        this.dicId = dicId;
    }

    /**
     * The edit value is always held as a String, whatever kind of attribute the dictionary id
     * names.
     */
    public String getEditValue() {
        return editValue;
    }

    public void setEditValue(String editValue) {
        this.editValue = editValue;
    }
}
