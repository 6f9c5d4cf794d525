/*
 * Describes one ability in a query result together with the scenes it belongs to. The scenes
 * appear twice, as full AbilityGroupRespDto objects in scenes and as bare codes in sceneCodes. The
 * class only holds data; keeping the two lists in step and filling configNum is left to whoever
 * builds it.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityQueryRespDto")
public class AbilityQueryRespDto extends BaseVo {

    @ApiModelProperty("scenes")
    private List<AbilityGroupRespDto> scenes;

    @ApiModelProperty("code")
    private String code;

    /**
     * An Integer, so null means no count was set, which is distinct from a count of zero.
     */
    @ApiModelProperty("configNum")
    private Integer configNum;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("remark")
    private String remark;

    /**
     * Independent of scenes: nothing here checks that these codes match the codes of the entries
     * in the scenes list.
     */
    @ApiModelProperty("sceneCodes")
    private List<String> sceneCodes;

    public List<AbilityGroupRespDto> getScenes() {
        return scenes;
    }

    public void setScenes(List<AbilityGroupRespDto> scenes) {
        this.scenes = scenes;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getConfigNum() {
        return configNum;
    }

    public void setConfigNum(Integer configNum) {
        this.configNum = configNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getSceneCodes() {
        return sceneCodes;
    }

    public void setSceneCodes(List<String> sceneCodes) {
        this.sceneCodes = sceneCodes;
    }
}
