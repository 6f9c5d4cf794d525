/*
 * Response describing an action node by its code, name and docType, together with its list of
 * ActionNodeResultDto entries, all with plain getters and setters on BaseVo. ActionNodeResultDto
 * is used without an import, so it must be in this same response package.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import java.util.List;
import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwActionNodeRespDto")
public class FlwActionNodeRespDto extends BaseVo {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    /**
     * The getter returns the stored list itself, so a caller's changes show up in this object; the
     * field is null until set.
     */
    @ApiModelProperty("actionNodeResults")
    private List<ActionNodeResultDto> actionNodeResults;

    @ApiModelProperty("docType")
    private String docType;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ActionNodeResultDto> getActionNodeResults() {
        return actionNodeResults;
    }

    public void setActionNodeResults(List<ActionNodeResultDto> actionNodeResults) {
        this.actionNodeResults = actionNodeResults;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }
}
