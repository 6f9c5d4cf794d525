/*
 * BankAccountRespDto and CategoryRespDto extend it, so they share one id, tenant and instance
 * scope and the created and updated by-whom and when fields. The person fields are text. The times
 * are java.util.Date, which is mutable, and the getters return the stored objects themselves.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

/**
 * Base of the payment center's configuration answers: the row's id and its audit columns.
 */
public class BaseRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Boxed Longs, so an answer built without a scope carries null rather than 0.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * The getter returns this same Date object, so a caller that changes it changes the response.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    /**
     * Independent of createTime. Nothing here checks that it is later or that it is set at all.
     */
    @ApiModelProperty(name = "updateTime", value = "修改时间")
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
