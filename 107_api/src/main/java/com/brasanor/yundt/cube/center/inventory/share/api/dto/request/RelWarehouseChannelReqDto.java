/*
 * Carries one channel linked to a channel warehouse, with its id, code, name and share ratio,
 * through hand-written getters and setters. Unlike RelWarehouseChannelAddReqDto it has no
 * warehouse id field, so the target warehouse must be supplied some other way.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 *  渠道仓关联渠道新增请求Dto
 * </p>
 *
 */
@ApiModel(value="RelWarehouseChannelReqDto",description="渠道仓关联渠道新增DTO对象")
public class RelWarehouseChannelReqDto extends RequestDto {

    /**
     * Primary key of the relation row, which can stay null when the row is new.
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * Carried next to channelCode, and nothing here checks that the two match.
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * BigDecimal keeps the ratio exact, and this class applies no bounds to it.
     */
    @ApiModelProperty(name = "shareRatio", value = "共享比例")
    private BigDecimal shareRatio;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public BigDecimal getShareRatio() {
        return shareRatio;
    }

    public void setShareRatio(BigDecimal shareRatio) {
        this.shareRatio = shareRatio;
    }
}
