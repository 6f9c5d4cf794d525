/*
 * Returns an activity's shop scope. It holds a scope type code and a list of the specified shops,
 * each nested entry carrying an id, code, name and organization type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 店铺范围
 */
@Data
public class ShopConditionRespDto extends BaseVo {

    @ApiModelProperty(name = "type", value = "店铺范围类型")
    private Integer type;

    @ApiModelProperty(name = "shopInfos", value = "指定店铺")
    private List<ShopInfo> shopInfos;

    @Data
    public static class ShopInfo {

        private Long id;

        private String code;

        private String shopName;

        @ApiModelProperty(name = "organization", value = "组织类型")
        private String organization;
    }
}
