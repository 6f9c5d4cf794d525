/*
 * Carries one credit occupation configuration: the point at which credit is occupied, identified
 * by id and code, and the points at which it is released. It is a plain bean with getters and
 * setters and no behaviour. The Swagger annotations only describe the fields for API
 * documentation.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.engine.dto;

import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class OccupyConfigDto {

    private Long id;
    @ApiModelProperty(name = "code", value = "占用时点编码")
    private String code;
    @ApiModelProperty(name = "creditNode", value = "占用时点id")
    private Long creditNode;
    /**
     * Starts as an empty list, so callers can add to it without a null check. The setter replaces
     * the list reference and can store null.
     */
    @ApiModelProperty(name = "releaseCreditNodeIds", value = "释放时点(id集合)")
    private List<Long> releaseCreditNodeIds = Lists.newArrayList();
    /**
     * Held separately from the id list, and nothing here keeps the two lists the same length or
     * order.
     */
    @ApiModelProperty(name = "releaseCreditNodeNames", value = "释放时点(名称集合)")
    private List<String> releaseCreditNodeNames = Lists.newArrayList();

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getCreditNode() {
        return creditNode;
    }

    public void setCreditNode(Long creditNode) {
        this.creditNode = creditNode;
    }

    public List<Long> getReleaseCreditNodeIds() {
        return releaseCreditNodeIds;
    }

    public void setReleaseCreditNodeIds(List<Long> releaseCreditNodeIds) {
        this.releaseCreditNodeIds = releaseCreditNodeIds;
    }

    public List<String> getReleaseCreditNodeNames() {
        return releaseCreditNodeNames;
    }

    public void setReleaseCreditNodeNames(List<String> releaseCreditNodeNames) {
        this.releaseCreditNodeNames = releaseCreditNodeNames;
    }
}
