/*
 * Short summary of one scene, giving its code, name and brief plus docId, the id of a linked
 * document; it extends BaseVo and has only getters and setters.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SceneDto")
public class SceneDto extends BaseVo {

    /**
     * docId is a boxed Long, so a scene without a linked document can carry null here.
     */
    @ApiModelProperty("docId")
    private Long docId;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("brief")
    private String brief;

    public Long getDocId() {
        return docId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }
}
