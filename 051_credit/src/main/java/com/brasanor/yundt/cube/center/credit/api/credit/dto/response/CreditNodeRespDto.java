/*
 * Plain response bean for one credit node, adding a name, a code, a sort position and the release
 * node tied to it as an occupying node on top of what BaseRespDto supplies.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CreditNodeRespDto", description = "授信节点响应Dto")
public class CreditNodeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;
    @ApiModelProperty(name = "releaseNode", value = "占用节点对应可选的释放节点")
    private String releaseNode;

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

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getReleaseNode() {
        return releaseNode;
    }

    public void setReleaseNode(String releaseNode) {
        this.releaseNode = releaseNode;
    }
}
