/*
 * Carries one shop's price center enablement record, namely its row id and the shop id. Lombok
 * @Data generates the accessors.
 */
package com.yx.tcbj.center.price.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 店铺启用价格中心配置
 */
@Data
@ApiModel(value = "EnablePriceConfigRespDto", description = "店铺启用价格中心配置")
public class EnablePriceConfigRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
}
