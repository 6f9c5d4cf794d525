/*
 * Carries a credit occupation strategy: the node id at which credit is taken, the list of node ids
 * at which it is released, and an optional primary key id.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * <p>额度占用策略</P>
 */
@ApiModel(value = "OccupyConfigReqDto", description = "额度占用策略")
public class OccupyConfigReqDto implements Serializable{

    @ApiModelProperty(name = "creditNodeId", value = "占用时点（id）")
    private Long creditNodeId;

    /**
     * The setter keeps the caller's list object and the getter returns it, so later changes to
     * that list show up here. Null and duplicate ids are not screened.
     */
    @ApiModelProperty(name = "releaseCreditNodeIds", value = "释放时点(id集合)")
    private List<Long> releaseCreditNodeIds;

    /**
     * 主键id
     */
    private Long id;

    public Long getCreditNodeId() {
        return creditNodeId;
    }

    public void setCreditNodeId(Long creditNodeId) {
        this.creditNodeId = creditNodeId;
    }

    public List<Long> getReleaseCreditNodeIds() {
        return releaseCreditNodeIds;
    }

    public void setReleaseCreditNodeIds(List<Long> releaseCreditNodeIds) {
        this.releaseCreditNodeIds = releaseCreditNodeIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
