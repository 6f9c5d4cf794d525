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
@ApiModel(value="FullGiftForChannelDto", description = "传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FullGiftForChannelDto extends CanExtensionDto<FullGiftForChannelDtoExtension> {

    /**
     * 满赠ID
     */
    @ApiModelProperty(name = "fullGiftId",value = "满赠ID")
    private Long fullGiftId;
    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode",value = "店铺编码")
    private String shopCode;
    

}
