package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInfoSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemUnitConversionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemInfoSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemUnitConversionRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p> 商品单位多维扩展service </p>
 *
 */
public interface IItemUnitConversionService {

    /**
    * 添加
    * @param  reqDto 实体
    */
    public Long addItemUnitConversion (ItemUnitConversionReqDto reqDto);

    /**
    * 更新
    * @param reqDto 实体
    */
   public void modifyItemUnitConversion(ItemUnitConversionReqDto reqDto);

   /**
   * 批量创建
   * @param reqDtos
       */
   public void batchCreateItemUnitConversion(List<ItemUnitConversionReqDto> reqDtos);

    /**
    * 删除
    * @param code
    * @param id
    */
    public void removeItemUnitConversion(String code,Long id);

    /**
	* 查询单条对象
	* @param id
	*/
    public ItemUnitConversionRespDto queryById(Long id);

    /**
    * 根据编码,分页查询
    * @param code
    */
    public PageInfo<ItemUnitConversionRespDto> queryByPage(String code, Integer pageNo, Integer pageSize);

    /**
     * 根据编码,分页查询
     *@param itemUnitConversionQueryReqDto
     */
    public PageInfo<ItemUnitConversionRespDto> queryByPage(ItemUnitConversionQueryReqDto itemUnitConversionQueryReqDto);

    /**
    * 根据商品id,查询商品单位列表
    * @param itemId
    */
    public List<ItemUnitConversionRespDto> queryItemUnitById(Long itemId);

    /**
    * 根据商品编码,查询商品单位列表
    * @param itemCode
    */
    public List<ItemUnitConversionRespDto> queryItemUnitByCode(String itemCode);
    /**
     * 批量根据商品编码,查询商品单位列表
     * @param itemCodes
     */
    public List<ItemUnitConversionRespDto> queryItemUnitByListCode(List<String> itemCodes);

    /**
    * 根据商品编码,查询sku列表
    * @param itemInfoSkuReqDto
    */
    public ItemInfoSkuRespDto queryItemSkuByCode(ItemInfoSkuReqDto itemInfoSkuReqDto);


    /**
     * 根据商品编码,查询商品单位列表
     * @param itemCodes
     */
    public List<ItemUnitConversionRespDto> queryItemUnitByCodeList(List<String> itemCodes);
}
