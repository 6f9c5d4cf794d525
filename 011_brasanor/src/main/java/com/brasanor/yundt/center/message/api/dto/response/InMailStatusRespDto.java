package com.brasanor.yundt.center.message.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "InMailStatusRespDto", description = "用户站内信状态Resp")
public class InMailStatusRespDto extends BaseVo {

    /**
     * Declaring this constructor removes the implicit no-argument one. tenantId comes before
     * instanceId and both are Long, so swapped arguments still compile.
     */
    public InMailStatusRespDto(Long tenantId, Long instanceId, Long uid, Integer unreadCount) {
        this.instanceId = instanceId;
        this.tenantId = tenantId;
        this.uid = uid;
        this.unreadCount = unreadCount;
    }

    private Long instanceId;

    private Long tenantId;

    @ApiModelProperty(name = "uid", value = "用户ID")
    private Long uid;

    /**
     * Integer, so null means no count was supplied, which is different from zero unread.
     */
    @ApiModelProperty(name = "unreadCount", value = "用户未读数量")
    private Integer unreadCount;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
