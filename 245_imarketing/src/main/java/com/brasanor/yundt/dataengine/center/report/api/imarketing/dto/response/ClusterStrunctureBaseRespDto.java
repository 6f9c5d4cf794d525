/*
 * Groups a tenant ID, an instance ID and a tag name with a list of ClusterStrunctureBaseResp
 * entries for a crowd-structure response. Every member is a plain field behind a getter and
 * setter, with no checks and no derived values.
 */
package com.brasanor.yundt.dataengine.center.report.api.imarketing.dto.response;

import com.brasanor.yundt.dataengine.center.report.api.imarketing.entity.ClusterStrunctureBaseResp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="ClusterStrunctureBaseRespDto",description="人群结构-人群结构通用数据返回")
public class ClusterStrunctureBaseRespDto extends BaseRespDto {

    /**
     * 租户ID
     */
    @ApiModelProperty(name="tenantId",value="租户ID")
    private Long tenantId;

    /**
     * A boxed Long like tenantId, so it reads back as null until it is set.
     */
    @ApiModelProperty(name="instanceId",value="应用实例ID")
    private Long instanceId;

    /**
     * 标签名称
     */
    @ApiModelProperty(name="tagName",value="标签名称")
    private String tagName;

    /**
     * 人群结构数据
     */
    @ApiModelProperty(name="clusterStrunctureBaseRespList",value="人群结构数据")
    private List<ClusterStrunctureBaseResp> clusterStrunctureBaseRespList;

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Returns the same list object the setter received, so adding to it changes this response; it
     * is null until set.
     */
    public List<ClusterStrunctureBaseResp> getClusterStrunctureBaseRespList() {
        return clusterStrunctureBaseRespList;
    }

    /**
     * No copy is taken, and an empty list stays empty rather than becoming null.
     */
    public void setClusterStrunctureBaseRespList(List<ClusterStrunctureBaseResp> clusterStrunctureBaseRespList) {
        this.clusterStrunctureBaseRespList = clusterStrunctureBaseRespList;
    }
}
