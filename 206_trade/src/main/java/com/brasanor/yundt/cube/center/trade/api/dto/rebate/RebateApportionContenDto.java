package com.brasanor.yundt.cube.center.trade.api.dto.rebate;

import lombok.Data;

/**
 * @Description 营销工具类型分摊
 **/
@Data
public class RebateApportionContenDto {
    /**
     * 营销工具分摊内容类型：product，gift，material
     */
    private String rebateContenType;
    /**
     * 商品子类型
     */
    private Integer subType;
    /**
     * 阶梯层级
     */
    private Integer level;
}
