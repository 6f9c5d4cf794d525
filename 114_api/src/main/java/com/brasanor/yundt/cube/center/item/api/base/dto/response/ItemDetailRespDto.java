/*
 * Response that gathers an item's full detail: the ItemRespDto, its SKUs, attributes, media,
 * directory links, property relations and groups, shelf tasks, sale channels, extension fields and
 * shop directory. Each part is a separate nullable field. Equality also includes the base response
 * fields and compares every nested list and map by content.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropGroupDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemDetailRespDto", description = "ItemDetailRespDto")
public class ItemDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemPropRelationRespDtos", value = "itemPropRelationRespDtos")
    private List<ItemPropRelationRespDto> itemPropRelationRespDtos;

    @ApiModelProperty(name = "propGroupDtoList", value = "propGroupDtoList")
    private List<ItemPropGroupDto> propGroupDtoList;

    /**
     * The item is nested as one ItemRespDto, and the generated equals calls into its equals.
     */
    @ApiModelProperty(name = "item", value = "item")
    private ItemRespDto item;

    @ApiModelProperty(name = "itemSkuList", value = "itemSkuList")
    private List<ItemSkuRespDto> itemSkuList;

    @ApiModelProperty(name = "itemAttributesList", value = "itemAttributesList")
    private List<ItemAttributesRespDto> itemAttributesList;

    @ApiModelProperty(name = "itemMediasList", value = "itemMediasList")
    private List<ItemMediasRespDto> itemMediasList;

    @ApiModelProperty(name = "dirsItemsList", value = "dirsItemsList")
    private List<DirsItemsRespDto> dirsItemsList;

    /**
     * saleChannels is typed as Object, so readers must cast each element, and equality depends on
     * those elements' own equals.
     */
    @ApiModelProperty(name = "saleChannels", value = "saleChannels")
    private List<Object> saleChannels;

    /**
     * extFields values are Objects as well, and the map is compared by entries in the generated
     * equals.
     */
    @ApiModelProperty(name = "extFields", value = "extFields")
    private Map<String, Object> extFields;

    /**
     * shopDirId and shopDirName are separate fields that are not linked in this class.
     */
    @ApiModelProperty(name = "shopDirId", value = "shopDirId")
    private Long shopDirId;

    @ApiModelProperty(name = "shelfTaskRespDtoList", value = "shelfTaskRespDtoList")
    private List<ShelfTaskRespDto> shelfTaskRespDtoList;

    @ApiModelProperty(name = "shopDirName", value = "shopDirName")
    private String shopDirName;
}
