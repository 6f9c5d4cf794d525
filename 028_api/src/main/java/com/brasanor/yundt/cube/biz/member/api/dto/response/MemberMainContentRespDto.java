/*
 * Serializable holder for one talk-script entry: its dictionary id, description, content text and
 * display state. The values pass through the getters and setters unchanged.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class MemberMainContentRespDto implements Serializable{

    /**
     * A fixed serialVersionUID keeps instances that were serialized earlier readable as long as
     * the fields stay compatible. Changing the value makes that stored data fail to deserialize.
     */
    private static final long serialVersionUID = -7185039759651719704L;
    @ApiModelProperty(name="id",value="维系字典id")
    private Long id;
    @ApiModelProperty(name="trickDescribe",value="话术表描述")
    private String trickDescribe;
    @ApiModelProperty(name="trickContent",value="话术内容")
    private String trickContent;
    /**
     * Display state of the script, kept as an Integer code.
     */
    @ApiModelProperty(name="trickStatus",value="展示状态")
    private Integer trickStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTrickDescribe() {
        return trickDescribe;
    }

    public void setTrickDescribe(String trickDescribe) {
        this.trickDescribe = trickDescribe;
    }

    public String getTrickContent() {
        return trickContent;
    }

    public void setTrickContent(String trickContent) {
        this.trickContent = trickContent;
    }

    public Integer getTrickStatus() {
        return trickStatus;
    }

    public void setTrickStatus(Integer trickStatus) {
        this.trickStatus = trickStatus;
    }
}
