/*
 * Response data for one saved version of an item. It holds the record id, the item and version
 * ids, the snapshot content, and the tenant and application-instance ids. The content is an
 * ItemSnapshotDto from the request package, reused here without change.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSnapshotDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 版本响应dto
 */
@ApiModel(value = "ItemSnapshotRespDto", description = "版本响应dto")
public class ItemSnapshotRespDto extends BaseRespDto {


    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    /**
     * 版本id
     */
    @ApiModelProperty(name = "versionId", value = "版本id")
    private Long versionId;


    /**
     * 版本内容
     */
    @ApiModelProperty(name = "itemSnapshotDto", value = "版本内容dto")
    private ItemSnapshotDto itemSnapshotDto;

    /**
     * 租户id
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getVersionId() {
        return versionId;
    }

    public void setVersionId(Long versionId) {
        this.versionId = versionId;
    }

    public ItemSnapshotDto getItemSnapshotDto() {
        return itemSnapshotDto;
    }

    /**
     * The snapshot object is stored and returned by reference, so a caller that edits the returned
     * ItemSnapshotDto also changes this response.
     */
    public void setItemSnapshotDto(ItemSnapshotDto itemSnapshotDto) {
        this.itemSnapshotDto = itemSnapshotDto;
    }

    /**
     * tenantId and instanceId are both Long and may be null; nothing in this class checks their
     * values.
     */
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
