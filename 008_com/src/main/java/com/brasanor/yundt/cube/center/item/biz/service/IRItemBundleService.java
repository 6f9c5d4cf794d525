package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.RItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p> 商品捆绑关系service </p>
 *
 */
public interface IRItemBundleService {

    /**
     * 分页查询,根据条件
     *
     * @param reqDto
     */
    PageInfo<ItemRespDto> selectItemPage(ItemQueryConditionReqDto reqDto);

    /**
     * 添加
     *
     * @param reqDto 实体
     */
    public Long addRItemBundle(RItemBundleReqDto reqDto);

    /**
     * 更新
     *
     * @param reqDto 实体
     */
    public void modifyRItemBundle(RItemBundleReqDto reqDto);

    /**
     * 删除
     *
     * @param code
     * @param id
     */
    public void removeRItemBundle(String code, Long id);

    /**
     * 查询单条对象
     *
     * @param id
     */
    public RItemBundleRespDto queryById(Long id);

    /**
     * 捆绑商品分页查询
     *
     * @param reqDto
     */
    public ItemBundlesRespDto queryBundleItem(ItemBundlesReqDto reqDto);

    /**
     * 根据编码列表查询捆绑商品
     *
     * @param codes
     */
    public List<ItemBundlesRespDto> queryBundleItemByCodes(List<String> codes);

    /**
     * 根据商品SKU编码,查询商品捆绑子类
     *
     * @param code
     */
    public ItemBundlesRespDto queryBundleItemByItemCode(String code);

    /**
     * 根据编码,分页查询
     *
     * @param code
     * @param pageNo
     * @param pageSize
     */
    public PageInfo<RItemBundleRespDto> queryByPage(String code, Integer pageNo, Integer pageSize);


    /**
     * 商品捆绑服务
     *
     * @param reqDto 实体
     */
    public Long addItemBundle(ItemExtBundleReqDto reqDto);

    /**
     * 新增商品捆绑关系
     *
     * @param reqDto
     */
    BundlesRespDto addItemExtBundles(ItemBundlesReqDto reqDto);

    /**
     * 编辑商品捆绑关系
     *
     * @param reqDto
     */
    Long editItemExtBundles(ItemBundlesReqDto reqDto);

    /**
     * 删除捆绑商品
     *
     * @param bundleItemId
     * @param bundleId
     */
    public void removeBundleItem(Long bundleItemId, Long bundleId);

    /**
     * 删除礼包捆绑商品RItemBundleEo
     *
     * @param bundleId
     */
    public String removeVattiBundleItem(Long bundleId);

    /**
     * 捆绑商品上架
     *
     * @param reqDtoList
     */
    public void batchOnShelfItem(List<ItemExtendOnShelfReqDto> reqDtoList);

    /**
     * 捆绑商品下架
     *
     * @param itemCodes
     */
    void batchShelfItemByCode(List<String> itemCodes);

    /**
     * excel导入商品，上架，并启用捆绑
     *
     * @param importDto
     */
    public String importAndShelfItem(ImportDto importDto);

    /**
     * 启用
     *
     * @param itemId
     */
    public void itemUse(Long itemId);

    /**
     * 根据单品捆绑商品关系
     *
     * @param itemIds 单品Ids
     */
    public List<RItemBundleRespDto> queryRItemBundleByItemIds(List<Long> itemIds);

    /**
     * 根据订单查询商品捆绑关系
     *
     * @param skuCodes 捆绑商品编码
     */
    public List<RItemBundleQueryRespDto> queryRItemBundleBySkuCodes(List<String> skuCodes);

    /**
     * 捆绑商品
     *
     * @param skuCodes 捆绑商品编码
     */
    List<RItemBundleQueryRespDto> queryBundleItemSku(List<String> skuCodes);

    /**
     * 导入商品捆绑关系
     *
     * @param list
     */
    void batchImportBundleItem(List<ItemBundlesReqDto> list);

}
