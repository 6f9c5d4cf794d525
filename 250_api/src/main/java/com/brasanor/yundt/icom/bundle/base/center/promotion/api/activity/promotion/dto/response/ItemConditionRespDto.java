/*
 * Returns an activity's item scope. It holds a scope type code and a list of the specified items,
 * each with its id, code and description, nested as a static class.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 商品范围
 */
@Data
public class ItemConditionRespDto extends BaseVo {

    @ApiModelProperty(name = "itemType", value = "商品范围类型")
    private Integer itemType;

    @ApiModelProperty(name = "itemInfos", value = "指定商品")
    private List<ItemInfo> itemInfos;

    @Data
    public static class ItemInfo {

        private Long id;

        private String code;

        private String desc;
    }
}
