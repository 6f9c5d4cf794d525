/*
 * Links a seller to one region by a region code and a level, scoped by tenant and instance ids.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SellerAreaDto", description = "商户区域")
public class SellerAreaDto {

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    /**
     * Holds a single code, not a province/city/district triple; areaLevel gives the level of that
     * code, and because it is a free String it is not checked against any fixed set of levels.
     */
    @ApiModelProperty(name = "areaCode", value = "区域编码")
    private String areaCode;

    @ApiModelProperty(name = "areaLevel", value = "区域层级")
    private String areaLevel;

    /**
     * tenantId and instanceId scope the record; like every field here they may be null, and
     * nothing in this class requires them.
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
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
}
