/*
 * Describes one link to add between a virtual warehouse and a channel warehouse: which virtual
 * warehouse, its type, the share ratio, a priority and the item scope, plus a list of item
 * entries. It has no id or channel warehouse code field of its own, and all values are stored as
 * given without checks.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 新增供货仓对渠道仓供货信息Dto对象
 * </p>
 */
@ApiModel(value = "RelVirtualWarehouseAddReqDto", description = "新增供货仓对渠道仓供货信息Dto")
public class RelVirtualWarehouseAddReqDto extends RequestDto {


    @ApiModelProperty(name = "refVirtualWarehouseCode", value = "关联仓库编码（虚仓）")
    private String refVirtualWarehouseCode;

    @ApiModelProperty(name = "refVirtualWarehouseName", value = "关联仓库名称（虚仓）")
    private String refVirtualWarehouseName;

    /**
     * Integer codes rather than an enum, so values other than 1 and 2 are accepted and stored
     * unchanged.
     */
    @ApiModelProperty(name = "refVirtualWarehouseType", value = "关联仓库类型（1：总虚仓，2：子虚仓）")
    private Integer refVirtualWarehouseType;

    /**
     * Given as a percentage, so 25 means a quarter of the stock; BigDecimal keeps values like 12.5
     * exact, and no bounds such as 0 to 100 are enforced here.
     */
    @ApiModelProperty(name = "shareRatio", value = "共享比例，%")
    private BigDecimal shareRatio;

    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * The meaning of each integer code is not defined in this class.
     */
    @ApiModelProperty(name = "relItemType", value = "商品范围类型")
    private Integer relItemType;

    /**
     * Has no ApiModelProperty annotation, so generated docs show it without a description; the
     * getter hands back this same list object.
     */
    private List<ChannelWarehouseItemAddReqDto> channelWarehouseItemAddReqDtos;

    public String getRefVirtualWarehouseCode() {
        return refVirtualWarehouseCode;
    }

    public void setRefVirtualWarehouseCode(String refVirtualWarehouseCode) {
        this.refVirtualWarehouseCode = refVirtualWarehouseCode;
    }

    public String getRefVirtualWarehouseName() {
        return refVirtualWarehouseName;
    }

    public void setRefVirtualWarehouseName(String refVirtualWarehouseName) {
        this.refVirtualWarehouseName = refVirtualWarehouseName;
    }

    public Integer getRefVirtualWarehouseType() {
        return refVirtualWarehouseType;
    }

    public void setRefVirtualWarehouseType(Integer refVirtualWarehouseType) {
        this.refVirtualWarehouseType = refVirtualWarehouseType;
    }

    public BigDecimal getShareRatio() {
        return shareRatio;
    }

    public void setShareRatio(BigDecimal shareRatio) {
        this.shareRatio = shareRatio;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getRelItemType() {
        return relItemType;
    }

    public void setRelItemType(Integer relItemType) {
        this.relItemType = relItemType;
    }

    public List<ChannelWarehouseItemAddReqDto> getChannelWarehouseItemAddReqDtos() {
        return channelWarehouseItemAddReqDtos;
    }

    public void setChannelWarehouseItemAddReqDtos(List<ChannelWarehouseItemAddReqDto> channelWarehouseItemAddReqDtos) {
        this.channelWarehouseItemAddReqDtos = channelWarehouseItemAddReqDtos;
    }
}
