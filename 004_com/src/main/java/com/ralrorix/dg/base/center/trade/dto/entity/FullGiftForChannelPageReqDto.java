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
@ApiModel(value="FullGiftForChannelPageReqDto", description = "分页查询对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FullGiftForChannelPageReqDto extends BasePageDto {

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
