/*
 * Transfers one related-party record tied to a trade number. It extends CanExtensionDto typed with
 * RelatePartyDtoExtension, which declares no fields and is read by fastjson through
 * DgExtJsonDeserializer. Lombok supplies the accessors and both constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 传输对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "RelatePartyDto", description = "传输对象")
public class RelatePartyDto extends CanExtensionDto<RelatePartyDtoExtension>  {

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "relatePartySerial", value = "关联方编码")
    private String relatePartySerial;

    @ApiModelProperty(name = "relateName", value = "关联方名称")
    private String relateName;

    @ApiModelProperty(name = "relateType", value = "关联类型")
    private String relateType;

    /**
     * The detail stays a raw String and is never parsed here, so any JSON text passes through
     * unchanged.
     */
    @ApiModelProperty(name = "relateDetail", value = "关联详情 json结构的关联说明, 中台原样返回")
    private String relateDetail;

}
