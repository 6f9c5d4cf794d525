package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAllowOrderQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDirQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemDoc;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 商品服务类
 * </p>
 */
public interface IItemService {

    /**
     * 新增商品信息
     * @param itemChangeApplyDto
     * @return
     */
    Long addItem(ItemChangeApplyDto itemChangeApplyDto);

    /**
     * 修改商品信息
     * @param itemChangeApplyDto
     * @return
     */
    Long updateItem(ItemChangeApplyDto itemChangeApplyDto);

    /**
     * 商品审核
     * @param itemAuditReqDto
     */
    void audit(ItemAuditReqDto itemAuditReqDto);

    /**
     * 批量修改商品状态
     * @param itemIds
     * @param itemPublishStatus
     */
    void updateStatusBatch(List<Long> itemIds, Integer itemPublishStatus);


    /**
     * 根据ID查询商品
     * @param id
     */
    public ItemEo queryById(Long id);

    /**
     * 删除商品信息
     * @param itemEo
     */
    void removeItem(ItemEo itemEo);

    /**
     * 删除商品
     */
    public void removeItem(Long id);

    /**
     * 修改商品信息
     * @param itemEo
     */
    public void updateItem(ItemEo itemEo);

    /**
     * 商品发布
     * @param requestDto
     */
    void publish(ItemPublishReqDto requestDto);

    /**
     * 分页查询商品信息
     * @param itemEo
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemRespDto> queryByPage(ItemEo itemEo, Integer pageNum, Integer pageSize);

    /**
     * 根据商品id和shopid查询商品详情
     * @param itemId
     * @param dirId
     * @return
     */
    ItemDetailRespDto queryItemDetail(Long itemId, String field, Long dirId);

    /**
     * 根据商品id查询商品宽表数据
     * @param itemId
     * @return
     */
    ItemDoc queryItemDoc(Long itemId);

    /**
     * 根据条件查询商品列表
     * @param itemEo
     * @return
     */
    List<ItemEo> queryItems(ItemEo itemEo);

    /**
     * 根据关键字查询商品
     * @param itemSearchQueryReqDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    ItemSearchRespDto queryByKeyword(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 根据商品ID集合，查询主库商品信息
     * @param itemIds
     * @return
     */
    List<ItemEo> queryItemByIds(List<Long> itemIds);

    /**
     * 根据商品ID或SKUID集合，查询主库商品信息
     * @param skuIds
     * @return
     */
    ItemSkuListRespDto queryItemBySkuId(List<Long> skuIds);

    /**
     * 批量查询商品状态
     * @param itemIds
     * @return
     */
    List<ItemRespDto> queryItemStatus(List<Long> itemIds);

    /**
     * 批量查询商品与目录之间的关系
     * @param dirItemReqDto
     * @return
     */
    List<DirItemRelativeQueryRespDto> queryItemDirRelativeBatch(DirItemRelativeReqDto dirItemReqDto);

    /**
     * 根据dirCode查找下面所有的商品目录（含子目录的目录）
     * @param itemDirQueryReqDto
     * @return
     */
    List<ItemDirQueryRespDto> queryItemDir(ItemDirQueryReqDto itemDirQueryReqDto);

    /**
     * 通过商品id查询目录
     * @param dirItemReqDto
     * @return
     */
    List<DirItemRelativeQueryRespDto> queryItemDirRelative(DirItemRelativeReqDto dirItemReqDto);

    /**
     * 通过dirid 和depth查询商品
     * @param requestDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    ItemSearchRespDto queryItemByDirIdDepth(ItemSearchQueryReqDto requestDto, Integer pageNum, Integer pageSize);

    /**
     * 分页查询商品上下架任务
     *
     * @param shelfTaskQueryReqDto 商品上下架任务查询条件
     * @param pageNum              页码
     * @param pageSize             展示条数
     * @return 商品上下架任务
     */
    PageInfo<ShelfTaskQueryRespDto> queryShelfTask(ShelfTaskQueryReqDto shelfTaskQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 商品校验01-正常下单
     * @param qryDtos
     * @return
     */
    ItemAllowOrderQueryRespDto checkItemAllowOrder(List<ItemAllowOrderQueryReqDto> qryDtos);

    /**
     * 根据关键字查询商品, 查询 doc type
     * @param itemSearchQueryReqDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    ItemSearchRespDto queryByKeywordNew(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 查询商品对象的具体信息
     * @param itemEoList
     * @param sellerId
     * @return
     */
    List<ItemRespDto> queryItemRespDto(List<ItemEo> itemEoList, Long sellerId);

    /**
     * 新增或修改商品销售量信息
     * @param itemStatReqDto
     */
    void addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto);

    /**
     * 查询某商品已售的数量
     * @param itemId
     * @return
     */
    ItemStatRespDto queryItemSalesCountByItemId(Long itemId, String filter);

    /**
     * sku的校验
     * @param itemChangeApplyDto
     * @param tenantId
     */
    void validSkuCode(ItemChangeApplyDto itemChangeApplyDto, Long tenantId);

    /**
     * Batch lookup by item id that returns response DTOs; unlike queryItemByIds, which takes the
     * same List<Long>, it returns ItemRespDto rather than ItemEo entities.
     */
    List<ItemRespDto> queryItems(List<Long> itemIds);

    /**
     * Pages over item ids only, so callers must load item details themselves. pageNum and pageSize
     * are primitive int here, unlike the other paged queries, so a null Integer passed in throws
     * NullPointerException on unboxing.
     */
    PageInfo<Long> querySaleOut(ItemReqDto itemReqDto, int pageNum, int pageSize);

    /**
     * Status change driven by a request DTO; updateStatusBatch does the same kind of change from a
     * bare id list and status value.
     */
    void modifyItemStatus(ItemModifyStatusReqDto itemModifyStatusReqDto);

    /**
     * Returns a boxed Long, so assigning the result to a long throws NullPointerException if an
     * implementation returns null.
     */
    public Long queryCount(ItemReqDto itemDto);

    /**
     * 根据ItemId和shopId(不传也可以)查询货架
     *
     * @param shelfReqDto shelfReqDto
     * @param pageNum pageNum
     * @param pageSize pageSize
     * @return pageInfo
     */
    PageInfo<ItemShelfRespDto> queryItemShelf(ShelfReqDto shelfReqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes the same ShelfReqDto as queryItemShelf but has no page arguments, so the whole match
     * set comes back in one list.
     */
    List<ItemShelfRespDto> queryItemShelfList(ShelfReqDto shelfReqDto);

    /**
     * queryOneItemShelf
     *
     * @param shelfReqDto shelfReqDto
     * @return ItemShelfRespDto
     */
    ItemShelfRespDto queryOneItemShelf(ShelfReqDto shelfReqDto);

    /**
     * Takes the same ShelfReqDto as queryOneItemShelf, so the criteria that select a shelf record
     * for reading also select the one this call acts on.
     */
    void clearOneItemShelf(ShelfReqDto shelfReqDto);

    /**
     * Same criteria type as queryCount and querySaleOut, but returns ids only and is not paged.
     */
    List<Long> queryItemIds(ItemReqDto itemReqDto);

    /**
     * 根据条件查询商品+sku
     *
     * @param itemId  商品id
     * @param skuId sku
     * @return 查询结果
     */
    ItemRespDto queryItemAndSku(Long itemId, Long skuId);

    /**
     * 查询商品详情
     * @param itemId  商品id
     * @param shopId  店铺id
     * @return ItemDetailBaseInfoRespDto
     */
    ItemDetailBaseInfoRespDto queryItemDetail(long itemId, long shopId);

    /**
     * 多条件查询
     * @param branchQueryItemReqDto 多条件
     * @return 指定商品信息
     */
    BranchItemRespDto branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto);

    /**
     * 通过店铺id和类目id查询该店铺下用户所拥有权限的商品列表
     * @param shopId 店铺id
     * @param itemId
     * @return 查询结果
     */
    List<DirsItemsRespDto> queryDirsItems(Long shopId, Long itemId);

    /**
     * 根据商品编码查询上下架任务状态
     *
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @param filter
     * @return 分页结果
     */
    PageInfo<ItemOnShelfRespDto> findItemOnSelf(String filter, Integer pageNum, Integer pageSize);

    /**
     * 分页的商品货架查询
     *
     * @param shelfReqDto 商品货架多条件
     * @param pageNum 页码
     * @param pageSize 条数
     * @return 商品货架信息
     */
    PageInfo<ItemShelfRespDto> queryItemShelfByPage(ShelfReqDto shelfReqDto, Integer pageNum, Integer pageSize);

    /**
     * 单个贷架货架刷新
     *
     * @param shelfReqDto shelfReqDto
     */
    void refresh(ShelfReqDto shelfReqDto);

    /**
     * 查询组合商品详情
     *
     * @param shopId shopId
     * @param itemId
     * @param itemBusType
     * @return 返回结果
     */
    List<BundleItemRespDto> queryBundleItemDetail(Long shopId, Long itemId, Integer itemBusType);

    /**
     * 查询组合商品关系
     *
     * @param shopId shopId
     * @param skuId
     * @return 返回结果
     */
    List<ItemBundleRelationEo> queryBundleItemList(Long shopId, Long skuId);

    /**
     * 查询商品组装关系
     *
     * @param itemId 商品组装id
     * @return 商品组装关系
     */
    List<BundleItemRespDto> queryBundleItem(Long itemId);

    /**
     * 查询商品组装关系
     *
     * @param bundleItemReqDto 查询条件 dto
     * @return 商品组装关系
     */
    List<BundleItemRespDto> queryBundleItem(BundleItemReqDto bundleItemReqDto);

    /**
     * 通过商品编码查询商品信息
     * @param itemCode 商品编码
     * @return 查询结果
     */
    ItemRespDto queryByItemCode(String itemCode);

    /**
     * 多sku商品不刷新更新时间刷新shelfES
     *
     * @param shelfReqDto shelfReqDto
     */
    void refreshSyn(ShelfReqDto shelfReqDto);

    /**
     * 商品刷新es
     *
     * @param shelfReqDto
     */
    void refreshES(ShelfReqDto shelfReqDto);

    /**
     * 根据条码查询商品信息
     * @param itemLongCodes 商品条码
     * @return 查询结果
     */
    List<ItemRespDto> queryByItemLongCodes(List<String> itemLongCodes);

    /**
     * Paged SKU query with boxed Integer paging arguments, unlike querySaleOut, which takes
     * primitive ints.
     */
    PageInfo<ItemSkuExtRespDto> queryItemLibSkuByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize);

    /**
     * 从品牌库获取品牌名称
     * @description
     * @param brandIds
     * @return java.util.Map<java.lang.Long,java.lang.String>
    */
    Map<Long, String> getBrandMapByBrandIds(List<Long> brandIds);

    /**
     * 从商品分类库获取分类名称
     * @description
     * @param dirIds
     * @return java.util.Map<java.lang.Long,java.lang.String>
    */
    Map<Long, String> getDirMapByDirIds(List<Long> dirIds);

    /**
     * Third update entry point next to updateItem(ItemEo) and updateItem(ItemChangeApplyDto); this
     * one takes an ItemReqDto, so the overload a caller hits depends on the argument type.
     */
    void modifyItem(ItemReqDto itemReqDto);

    /**
     * Overload of queryItemDirRelativeBatch(DirItemRelativeReqDto) that takes item ids, shop ids
     * and business types as separate lists. The ids are Long and the business types are Integer.
     */
    List<DirItemRelativeQueryRespDto> queryItemDirRelativeBatch(List<Long> itemIds, List<Long> shopIds, List<Integer> busTypes);

    /**
     * 根据sku60码批量查询组装关系
     * @param itemCodes
     * @return
     */
    List<ItemSkuRelRespDto> queryItemSkuRelByCodes(List<String> itemCodes);

    /**
     * Same result type as queryItemSkuRelByCodes and queryItemSkuBySkuCodes, but the input list
     * holds item codes rather than SKU codes.
     */
    List<ItemSkuRelRespDto> queryItemSkuByItemCodes(List<String> itemCodeList);

    /**
     * 商品详情查询
     * @param requestDto
     * @return
     */
    List<ItemDetailRespDto> listItemDetail(ItemDetailReqDto requestDto);

    /**
     * 单规格略过商品编码是item_long_code,批量添加使用外部码
     *
     * @param skuCodes 外部编码
     * @return 查询结果
     */
    List<ItemSkuRelRespDto> queryItemSkuBySkuCodes(List<String> skuCodes);
}
