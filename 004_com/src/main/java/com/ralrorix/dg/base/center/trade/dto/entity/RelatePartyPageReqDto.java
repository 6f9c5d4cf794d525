/*
 * Carries the same five related-party fields as RelatePartyDto, but it extends BasePageDto instead
 * of the extension base, so it has no extension object. Lombok generates the accessors and both
 * constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "RelatePartyPageReqDto", description = "分页查询对象")
public class RelatePartyPageReqDto extends BasePageDto{

    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    @ApiModelProperty(name = "relatePartySerial", value = "关联方编码")
    private String relatePartySerial;

    @ApiModelProperty(name = "relateName", value = "关联方名称")
    private String relateName;

    @ApiModelProperty(name = "relateType", value = "关联类型")
    private String relateType;

    /**
     * The JSON detail is kept as an unparsed String, so the value set here is held exactly as
     * given.
     */
    @ApiModelProperty(name = "relateDetail", value = "关联详情 json结构的关联说明, 中台原样返回")
    private String relateDetail;

}
