/*
 * Summarises an item import: the imported rows with their quantities, the total, success and
 * failure counts, counts split into products, gifts and materials, and a failFileUrl string.
 * Lombok's @Data generates the accessors, equals, hashCode and toString, and @FieldDefaults makes
 * each field private. Without callSuper, the generated equals and hashCode compare only the fields
 * declared here, not those of BaseVo. No rule ties the counts to one another, and all of them
 * start null.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

import java.util.List;

/**
 * <p> 导入商品响应dto </p>
 */
@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@ApiModel(value = "ImportItemRespDto", description = "导入商品响应dto")
public class ImportItemRespDto extends BaseVo {

    /**
     * 导入商品数据
     */
    @ApiModelProperty(name = "itemInfoImportRespDtoList", value = "导入商品数据")
    private List<ItemInfoImportRespDto> itemInfoImportRespDtoList;

    /**
     * 导入总数量
     */
    @ApiModelProperty(name = "totalImportNum", value = "导入总数量")
    private Integer totalImportNum;

    /**
     * 导入成功数量
     */
    @ApiModelProperty(name = "succNum", value = "导入成功数量")
    private Integer succNum;

    /**
     * 导入失败数量
     */
    @ApiModelProperty(name = "failNum", value = "导入失败数量")
    private Integer failNum;

    /**
     * 产品数量
     */
    @ApiModelProperty(name = "productNum", value = "产品数量")
    private Integer productNum;

    /**
     * 赠品数量
     */
    @ApiModelProperty(name = "giftNum", value = "赠品数量")
    private Integer giftNum;

    /**
     * 物料数量
     */
    @ApiModelProperty(name = "materielNum", value = "物料数量")
    private Integer materielNum;

    /**
     * Its Swagger description is empty, so the API docs show no text for it; it is a plain String,
     * null until set.
     */
    @ApiModelProperty(name = "failFileUrl", value = "")
    private String failFileUrl;
}
