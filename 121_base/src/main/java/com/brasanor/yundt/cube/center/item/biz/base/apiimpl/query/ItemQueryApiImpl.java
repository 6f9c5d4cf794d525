/*
 * Serves the read side of the item center. Requests for items, SKUs, shelves, directories, tags,
 * prices, media, attributes and bundles arrive here, and every answer is wrapped in a
 * RestResponse. Most methods pass their arguments straight to one injected service. The others
 * first turn a JSON filter or a comma-separated id string into typed values. queryByPage turns an
 * ItemReqDto into an ItemEo example plus a list of SqlFilter conditions, and queryItemLibByPage
 * and searchItemLibByPage reach it by serializing their DTO to JSON. queryItemByDirId pages
 * directory-item relations first and then loads the items of that page, while countShelfItem runs
 * its on-shelf and off-shelf counts as two concurrent tasks.
 */
package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBizTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAllowOrderQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDirQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.plugin.EnableCachePlugin;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Holds only a logger and injected services, so calls share no request data through fields; each
 * request builds its own example and filter objects.
 */
@Service("itemQueryApi")
public class ItemQueryApiImpl implements IItemQueryApi{

    private Logger logger = LoggerFactory.getLogger( ItemQueryApiImpl.class );

    @Resource
    private IItemService itemService;

    @Resource
    private IItemTagService itemTagService;

    @Resource
    private IItemAttributesService itemAttributesService;

    @Resource
    private IItemMediasService iItemMediasService;

    @Resource
    private IItemSkuService iItemSkuService;

    @Resource
    private IItemShelfService itemShelfService;

    @Resource
    private IItemPriceService iItemPriceService;

    @Resource
    private IDirectoryItemService directoryItemService;

    /**
     * The bean is looked up by a name built from the ralrorix.dg.base.project property plus the
     * ShelfService suffix. Which IShelfService implementation answers the shelf queries therefore
     * depends on configuration, and the default written in the expression applies when the
     * property is unset.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private IDirService dirService;

    @Resource
    private IPropService propService;

    @Override
    public RestResponse<PageInfo<ItemSkuExtRespDto>> queryItemLibSkuByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        // Passes the DTO object itself to the item service; unlike queryItemLibByPage, it does not
        // go through the JSON filter building of queryByPage.
        return new RestResponse<>(itemService.queryItemLibSkuByPage(itemReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemOnShelfRespDto>> findItemOnSelf(String filter, Integer pageNum, Integer pageSize) {
        // The filter string is handed over unparsed, so its format is whatever the item service
        // reads.
        return new RestResponse<>(itemService.findItemOnSelf(filter,pageNum,pageSize));
    }


    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemLibByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        // A null DTO becomes an empty filter, which queryByPage treats as no conditions at all:
        // every item is paged by update time, and not even the sellerId condition is added.
        String filter = itemReqDto != null ? JSON.toJSONString(itemReqDto) : "";
        return queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> searchItemLibByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize){
        // Takes the same route as queryItemLibByPage: the DTO is serialized to JSON and parsed
        // back inside queryByPage, so both methods return the same page for the same input.
        String filter = itemReqDto != null ? JSON.toJSONString(itemReqDto) : "";
        return queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        logger.info("查询商品数据，入参：{}, ", filters);
        // The page is pre-filled with the requested numbers so that the early return for an
        // unknown skuCode still reports them to the caller.
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        pageInfo.setPageNum(pageNum);
        pageInfo.setPageSize(pageSize);
        ItemEo itemEo = ItemEo.newInstance();
        String emptyJson ="{}";
        // Blank text and the literal "{}" skip all filter building; with no filters, only the
        // update_time ordering below applies.
        if(StringUtils.isNotBlank(filters) && !emptyJson.equals( filters )){
            ItemReqDto itemDto = JSON.parseObject(filters, ItemReqDto.class);
            // itemEo is filled from the DTO first. The steps below then null some of the copied
            // single values wherever a list or like condition takes over that column, so an
            // equality and a range condition are not both applied to it.
            DtoHelper.dto2Eo(itemDto, itemEo);
            QueryParamUtils.fillQueryCreateStartTime(itemDto.getCreateBeginTime(), itemEo);
            QueryParamUtils.fillQueryCreateEndTime(itemDto.getCreateEndTime(), itemEo);
            QueryParamUtils.fillQueryUpdateTime(itemDto.getUpdateBeginTime(), itemDto.getUpdateEndTime(), itemEo);
            QueryParamUtils.columnLike(itemEo,"name",itemDto.getName());
            //构建SQL过滤条件
            List<SqlFilter> sqlFilterList = itemEo.getSqlFilters();
            // New conditions are appended to any filters the fill steps above already put on
            // itemEo instead of replacing them. The list is written back to itemEo at the end of
            // this block.
            if(sqlFilterList==null){
                sqlFilterList = new ArrayList<>();
            }

            // 指定商品IDS查询
            if(!CollectionUtils.isEmpty(itemDto.getItemIds())){
                // The copied single id is dropped so that the IN on itemIds governs the id. A
                // skuCode or skuIdList further down can still set or add id conditions.
                itemEo.setId(null);
                sqlFilterList.add(SqlFilter.in("id",itemDto.getItemIds()));
            }
            // 指定商品店铺范围查询
            if(!CollectionUtils.isEmpty(itemDto.getShopIds())){
                itemEo.setShopId(null);
                sqlFilterList.add(SqlFilter.in("shop_id",itemDto.getShopIds()));
            }
            //按状态范围区间查询
            if(!CollectionUtils.isEmpty(itemDto.getStatusList())){
                itemEo.setStatus(null);
                sqlFilterList.add(SqlFilter.in("status",itemDto.getStatusList()));
            }
            //按类型区间查询
            if(!CollectionUtils.isEmpty(itemDto.getTypeList())){
                itemEo.setType(null);
                sqlFilterList.add(SqlFilter.in("type",itemDto.getTypeList()));
            }
            //查询某目录下面全部子目录的为准
            List<Long> dirIdList = new ArrayList<>();
            if (Objects.nonNull(itemDto.getDirId())) {
                // The directory and all its descendants come from the directory service. For
                // example, if dirId 5 has children 6 and 7, the condition becomes dirId IN the
                // returned list instead of equality on 5.
                dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemDto.getDirId()), null, null);
            }
            if (CollectionUtils.isNotEmpty(dirIdList)) {
                //不能跟eo对象的目录id一起查询
                itemEo.setDirId( null );
                // This condition uses the column name dirId, while the multi-directory condition
                // below uses dir_id. Both are appended on their own, so a request with both dirId
                // and dirIdList gets two IN conditions.
                sqlFilterList.add(SqlFilter.in("dirId", dirIdList));
            }
            //数字编码like查询
            if (StrUtil.isNotBlank(itemDto.getCode())) {
                itemEo.setCode(null);
                // The code becomes a like condition, and the copied code is cleared so an exact
                // match is not also required.
                sqlFilterList.add(SqlFilter.like("code",itemDto.getCode()));
            }
            if (StringUtils.isNotBlank(itemDto.getSkuCode())) {
                // A skuCode pins the query to the single item that owns that SKU.
                ItemSkuEo itemSkuEo = iItemSkuService.getBySkuCode(itemDto.getSkuCode());
                if (null == itemSkuEo) {
                    // An unknown SKU code ends the request with the empty page built above,
                    // without querying items.
                    return new RestResponse<>(pageInfo);
                }
                // This step runs after the itemIds step, so the owning item's id is set as an
                // equality even when itemIds cleared the copied id. The equality is then combined
                // with any IN on id.
                itemEo.setId(itemSkuEo.getItemId());
            }
            if (null != itemDto.getYearBegin()) {
                // yearBegin and yearEnd bound year inclusively. With yearBegin 10 and yearEnd 12,
                // only rows with 10 <= year <= 12 are kept; either bound may be given alone.
                sqlFilterList.add(SqlFilter.ge("year", itemDto.getYearBegin()));
            }
            if (null != itemDto.getYearEnd()) {
                sqlFilterList.add(SqlFilter.le("year", itemDto.getYearEnd()));
            }

            // Only the ITEM_LIB biz type selects rows with sellerId 0. Every other case, including
            // a null bizType, selects rows with sellerId other than 0. It selects by seller only, not by the item's biz_type.
            itemEo.setBizType(null);
            if (null != itemDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemDto.getBizType())) {
                sqlFilterList.add(SqlFilter.eq("sellerId", 0));
            } else {
                sqlFilterList.add(SqlFilter.ne("sellerId", 0));
            }

            //多维度商品分类查询
            if (!CollectionUtils.isEmpty(itemDto.getDirIdList())){
                // dirIdList is used as given, without the descendant expansion that dirId receives
                // above.
                sqlFilterList.add( SqlFilter.in( "dir_id",itemDto.getDirIdList() ) );
            }
            //多维度品牌查询
            if (!CollectionUtils.isEmpty(itemDto.getBrandIdList())){
                sqlFilterList.add( SqlFilter.in( "brand_id",itemDto.getBrandIdList() ) );
            }
            //多维度组织查询
            if (!CollectionUtils.isEmpty(itemDto.getOrganizationIdList())){
                sqlFilterList.add(SqlFilter.in("organization_id",itemDto.getOrganizationIdList()));
            }
            //通过传入多个skuIds查询对应的多个itemId，最终查询item信息。
            if (!CollectionUtils.isEmpty(itemDto.getSkuIdList())) {
                //通过skuId查询商品信息：
                List<ItemSkuEo> itemSkuList = iItemSkuService.queryItemSkuByIds(itemDto.getSkuIdList());
                // Several SKUs of one item collapse to a single id in the set.
                Set<Long> itemIds = itemSkuList.stream().map(ItemSkuEo::getItemId).collect(Collectors.toSet());
                // Keeps any id pinned by skuCode above, and otherwise clears the copied id. The item
                // ids found for these SKUs are added as another IN on id, next to any itemIds condition.
                if (StringUtils.isBlank(itemDto.getSkuCode())) {
                    itemEo.setId(null);
                }
                sqlFilterList.add(SqlFilter.in("id",itemIds));
            }
            // Writing the list back is what puts every appended condition into effect, including
            // the case where itemEo had no filters of its own.
            itemEo.setSqlFilters(sqlFilterList);
        }
        // Results are ordered newest-updated first whether or not any filter was given.
        itemEo.setOrderByDesc("update_time");
        // The service's page replaces the pre-filled one, so its numbers and list are what the
        // caller receives.
        pageInfo = itemService.queryByPage(itemEo, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     *   分页查询上架商品。
     * @param itemShelfQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPage(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        // The request DTO goes to the configured shelf service unchanged.
        PageInfo<ItemShelfQueryRespDto> pageInfo = shelfService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * 等同queryShelfItemByPage方法的Post方式。
     * @param itemShelfQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        // The body is the same as queryShelfItemByPage, so both return identical pages for the
        // same arguments.
        PageInfo<ItemShelfQueryRespDto> pageInfo = shelfService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<ItemShelfCountRespDto> countShelfItem(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        // A null request is replaced by an empty one, so the counts are then limited only by the
        // status set below.
        if (itemShelfQueryReqDto == null) {
            itemShelfQueryReqDto = new ItemShelfQueryReqDto();
        }
        ItemShelfCountRespDto dto = new ItemShelfCountRespDto();
        Long onShelfNum = 0L;
        Long offShelfNum = 0L;
        // The caller's itemStatus and sellOut are discarded; only the status values set here
        // decide what each count covers.
        itemShelfQueryReqDto.setItemStatus(null);
        itemShelfQueryReqDto.setSellOut(null);
        itemShelfQueryReqDto.setItemType(itemShelfQueryReqDto.getItemType());
        // Status 1 feeds onShelfNum and status 2 feeds offShelfNum below.
        itemShelfQueryReqDto.setItemStatus(1);

        // The request is copied through a JSON round trip so the async task owns its own object.
        // Without the copy, setting status 2 below could change the request that the first task is
        // still reading.
        ItemShelfQueryReqDto onShelfReq =  JSONObject.parseObject(JSONObject.toJSONString(itemShelfQueryReqDto), ItemShelfQueryReqDto.class);
        // supplyAsync without an executor runs on the common ForkJoinPool, so the two counts can
        // run at the same time as each other and as this thread.
        CompletableFuture<Long> onShelfNumFuture = CompletableFuture.supplyAsync(() ->
            shelfService.newCountItemShelf(onShelfReq));

        // The original can be changed here because onShelfReq is already a separate copy.
        itemShelfQueryReqDto.setItemStatus(2);
        ItemShelfQueryReqDto unShelfReq = JSONObject.parseObject(JSONObject.toJSONString(itemShelfQueryReqDto), ItemShelfQueryReqDto.class);
        CompletableFuture<Long> unShelfNumFuture = CompletableFuture.supplyAsync(() ->
                        shelfService.newCountItemShelf(unShelfReq));

        CompletableFuture.allOf( unShelfNumFuture, onShelfNumFuture );

        // get() blocks until each count finishes. If either get throws, the failure is logged and
        // passed on instead of returning incomplete counts.
        try {
            onShelfNum=onShelfNumFuture.get();
            offShelfNum=unShelfNumFuture.get();
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            logger.error("统计上下架商品数量失败", e);
            throw new IllegalStateException("统计上下架商品数量失败", e);
        }
        // The total is the sum of the two counts; for example, 40 on shelf and 15 off shelf give
        // 55. Items with any other status are not counted.
        dto.setTotalNum( offShelfNum+ onShelfNum);
        dto.setOnShelfNum(onShelfNum);
        dto.setOffShelfNum(offShelfNum);
        return new RestResponse<>(dto);
    }

    /**
     * 等同countShelfItem方法的Post方式
     * @param itemShelfQueryReqDto
     * @return
     */
    @Override
    public RestResponse<ItemShelfCountRespDto> countShelfItemPost(ItemShelfQueryReqDto itemShelfQueryReqDto) {
        // Delegates, so the null handling and concurrent counting above apply to this path as
        // well.
        return countShelfItem(itemShelfQueryReqDto);
    }

    /*
     *  仅支持小写字母 a-z 的字典树
     */
    class Trie{
        /**
         * This is a lowercase-letter trie. Each node has 26 child slots, indexed by the character
         * minus 'a'. Any character outside a to z gives an index outside 0..25 and throws
         * ArrayIndexOutOfBoundsException.
         */
        private  Trie children[] =new Trie[26];
        /**
         * Set on the node where an inserted word stops.
         */
        public  boolean isEnd;
        public Trie(){
        }
        /**
         * Walks the word one letter at a time, creates any missing child, and marks the last node.
         * Inserting "ab" and then "abc" creates nodes a, b and c and sets isEnd on both b and c.
         * An empty word marks the root itself.
         */
        public void insert(String word){
            int n = word.length();
            Trie node = this;
            for (int i=0;i<n;i++){
                if (node.children[word.charAt(i)-'a']==null)
                {
                    node.children[word.charAt(i)-'a']=new Trie();
                }
                node = node.children[word.charAt(i)-'a'];
            }
            node.isEnd =true;
        }
        /**
         * Follows the word until the first letter that has no child. At that point it drops the
         * letter and returns true if any existing child of the current node passes search on the
         * rest of the word. It returns false as soon as the walk lands on a node with isEnd set,
         * and also when every letter had a child.
         */
        public boolean match(String word ){
            int n=word.length();
            Trie node = this;
            for (int i=0;i<n;i++){
                if (node.children[word.charAt(i)-'a']==null)
                {
                    // substring(i+1) is the part after the missing letter, so position i is filled
                    // by whichever child is tried rather than by the letter itself.
                    String w =word.substring(i+1);
                    for (int l=0;l<26;l++){
                        Trie trie= node.children[l];
                        if (trie!=null && trie.search(w)){
                            return true;
                        }
                    }
                    return false;
                }
                node = node.children[word.charAt(i)-'a'];
                if (node.isEnd){
                    return  false;
                }
            }
            return false;
        }
        /**
         * Returns true only if each letter has a child and none of the nodes passed, the last one
         * included, has isEnd set. An empty word returns true at once.
         */
        public boolean search(String word){
            int n=word.length();
            Trie node = this;
            for (int i=0;i<n;i++){
                if (node.children[word.charAt(i)-'a']==null)
                {
                   return false;
                }
                node = node.children[word.charAt(i)-'a'];
                if (node.isEnd){
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public RestResponse<List<ItemShelfSkuRespDto>> queryShelfItemSkuList(Long shopId, Long itemId,final  Integer busType){
       // The arguments go to the configured shelf service unchanged.
       return  new RestResponse<>(shelfService.queryShelfItemSkuList(shopId,itemId,busType));
    }

   @Override
    public RestResponse<ItemDetailRespDto> queryItemDetail(Long id,String field, Long dirId) {
        // field and dirId are passed to the item service as given; what they select is decided
        // there.
        ItemDetailRespDto itemDetailDto = itemService.queryItemDetail(id,field,dirId);
        return new RestResponse<>(itemDetailDto);
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(ItemSearchReqDto itemSearchReqDto) {
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        // Tenant and instance come from the context of the current call, not from the DTO.
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId();

        itemSearchQueryReqDto.setKeyword(itemSearchReqDto.getKeyword());
        itemSearchQueryReqDto.setBrandId(itemSearchReqDto.getBrandId());
        itemSearchQueryReqDto.setProp(itemSearchReqDto.getProp());
        List<Long> dirIds =  Lists.newArrayList();
        // The list always holds exactly one element, which is null when no dirId was given.
        dirIds.add(itemSearchReqDto.getDirId());
        itemSearchQueryReqDto.setDirIds(dirIds);
        // The DTO's itemType becomes the busType of the search.
        itemSearchQueryReqDto.setBusType(itemSearchReqDto.getItemType());
        itemSearchQueryReqDto.setInstanceId(instanceId);
        itemSearchQueryReqDto.setTenantId(tenantId);
        // Coordinates are parsed only when present. A non-numeric or whitespace-only value passes
        // isNotEmpty and then throws NumberFormatException from Double.valueOf.
        if(StringUtils.isNotEmpty(itemSearchReqDto.getLat()))
        itemSearchQueryReqDto.setLat(Double.valueOf(itemSearchReqDto.getLat()));
        if(StringUtils.isNotEmpty(itemSearchReqDto.getLon()))
        itemSearchQueryReqDto.setLon(Double.valueOf(itemSearchReqDto.getLon()));
        // Paging is taken from the DTO, since this overload has no page arguments.
        ItemSearchRespDto itemSearchRespDto = itemService.queryByKeyword(itemSearchQueryReqDto,itemSearchReqDto.getPageNum(),itemSearchReqDto.getPageSize());
        return new RestResponse<>(itemSearchRespDto);
    }


    @Override
    public RestResponse<ItemSearchRespDto> queryByKeyword(String filter, Integer pageNum, Integer pageSize) {
        ItemSearchQueryReqDto itemSearchQueryReqDto = JSON.parseObject(filter,ItemSearchQueryReqDto.class);
        // A filter that parses to null is rejected with NON_EXIST_PARAM instead of reaching the
        // service.
        if(itemSearchQueryReqDto == null){
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        return new RestResponse<>(itemService.queryByKeyword(itemSearchQueryReqDto, pageNum, pageSize));
    }

    /**
     * 根据商品标签id获取商品
     * @param ids
     * @param pageNum
     * @param pageSize
     * @param filter
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByTagId(String ids, Integer pageNum, Integer pageSize, String filter) {

        // A blank filter yields a fresh RequestDto, and tenant and instance for the tag lookup are
        // then read from that object.
        RequestDto requestDto = this.parseFilter(filter);
        List<ItemTagRelationEo> itemTagEos = itemTagService.queryItemTag(ids, requestDto.getTenantId(), requestDto.getInstanceId());
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        // If there are no tag relations, no item query runs, and the empty page still carries the
        // requested numbers.
        if(CollectionUtils.isEmpty(itemTagEos)){
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            return new RestResponse<>(pageInfo);
        }
        List<Long> itemIds = itemTagEos.stream().map(ItemTagRelationEo::getItemId).collect(Collectors.toList());
        ItemEo example = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The ids are joined into one comma-separated string for the IN; item ids 3, 8 and 8 give
        // "3,8,8". Only this id condition is set, so the filter narrows the tag lookup but not the
        // item query.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(itemIds,",")));
        example.setSqlFilters(sqlFilters);
        pageInfo = itemService.queryByPage(example, pageNum, pageSize);

        return new RestResponse<>(pageInfo);
    }

    /**
     * Returns an empty RequestDto for blank text, so callers can read its getters without a null
     * check.
     */
    private RequestDto parseFilter(String filter) {

        if (StringUtils.isNotBlank( filter )) {
           return JSON.parseObject( filter, RequestDto.class );
        }
        return new RequestDto();
    }

    /**
     * Returns an empty ItemReqDto for blank text, so queryItemByDirId can read every getter
     * without a null check.
     */
    private ItemReqDto parseItemFilter(String filter) {

        if (StringUtils.isNotBlank( filter )) {
            return JSON.parseObject( filter, ItemReqDto.class );
        }
        return new ItemReqDto();
    }

    /**
     * 根据商品品牌ID查询商品信息
     * @param brandIds
     * @param pageNum
     * @param pageSize
     * @param filter
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByBrandId(String brandIds, Integer pageNum, Integer pageSize, String filter) {
        // The filter is parsed directly here rather than through parseItemFilter.
        ItemReqDto itemReqDto = JSON.parseObject(filter,ItemReqDto.class);
        ItemEo example = ItemEo.newInstance();
        // The example is filled from the request fields, and brandIds is added on top as an IN
        // given as the raw string, such as "4,9".
        CubeBeanUtils.copyProperties(example, itemReqDto);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("brand_id", brandIds));
        example.setSqlFilters(sqlFilters);
        PageInfo<ItemRespDto> pageInfo = itemService.queryByPage(example, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    /**
     * 根据商品目录id查询商品
     * @param dirIds
     * @param pageNum
     * @param pageSize
     * @param filter
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByDirId(String dirIds, Integer pageNum, Integer pageSize,final String filter) {
        List<Long> dirs = Lists.newArrayList();
        if (StringUtils.isNotEmpty(dirIds)) {
            // "12,7" is split on commas and converted to long[] {12, 7}, then wrapped as a
            // List<Long>. A blank string leaves the list empty.
            long[] longArray = (long[])ConvertUtils.convert(StringUtils.split(dirIds,","), long.class);
            dirs = Longs.asList(longArray);
        }
        final ItemReqDto itemReqDto= this.parseItemFilter( filter );
        // The directory list is run through convertLinkDir with the filter's tenant and instance
        // before use. An empty result returns an empty page without any further query.
        dirs = directoryItemService.convertLinkDir(dirs,itemReqDto.getInstanceId(),itemReqDto.getTenantId());
        PageInfo<ItemRespDto> pageInfo = new PageInfo<>();
        if(CollectionUtils.isEmpty(dirs)){
            pageInfo.setPageNum(pageNum);
            pageInfo.setPageSize(pageSize);
            return new RestResponse<>(pageInfo);
        }
        // Directory-item relations are paged with pageNum and pageSize. The item query below reads
        // only the ids of that page, and the paging figures are taken from the relations.
        PageInfo<DirItemRelationEo> dirsItemPageInfo =
                itemShelfService.queryByDirIds(itemReqDto.getTenantId(),itemReqDto.getInstanceId(),dirs, pageNum, pageSize);
        List<DirItemRelationEo> dirsItemsEoList = dirsItemPageInfo.getList();
        // An empty relation page means there are no items to load, so the empty page is returned
        // with the requested numbers.
        if(CollectionUtils.isEmpty(dirsItemsEoList)){
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return new RestResponse<>(pageInfo);
        }
        List<Long> itemIds = new ArrayList<>();
        for(DirItemRelationEo dirsItemsEo : dirsItemsEoList){
            itemIds.add(dirsItemsEo.getItemId());
        }

        ItemEo example = ItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Only items referenced by the current relation page can match.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(itemIds,",")));

        // This status equality is added on every call, taken from the filter as is.
        sqlFilters.add( SqlFilter.eq( "status",itemReqDto.getStatus() ) );
        //相似查询
        if(StringUtils.isNotBlank( itemReqDto.getName() )){
            // The trimmed name is wrapped in wildcards, so " tea " becomes "%tea%".
            sqlFilters.add( SqlFilter.like( "name", "%" + StringUtils.trim( itemReqDto.getName() ) + "%" ) );
        }
        if(StringUtils.isNotBlank( itemReqDto.getCode() )){
            // Here the code is an exact match after trimming, unlike the like condition on code in
            // queryByPage.
            sqlFilters.add( SqlFilter.eq( "code", StringUtils.trim( itemReqDto.getCode() ) ) );
        }

        //查询某目录下面全部子目录的为准
        List<Long> dirIdList = new ArrayList<>();
        if (Objects.nonNull(itemReqDto.getDirId())) {
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(itemReqDto.getDirId()), null, null);
        }
        if (CollectionUtils.isNotEmpty(dirIdList)) {
            // Restricts the items to dirId and its descendants, on top of the relation-based id
            // list.
            sqlFilters.add(SqlFilter.in("dirId", dirIdList));
        }
        if (StringUtils.isNotBlank(itemReqDto.getSkuCode())) {
            ItemSkuEo itemSkuEo = iItemSkuService.getBySkuCode(itemReqDto.getSkuCode());
            if (null == itemSkuEo) {
                // Returns the page created above, which at this point has no page numbers set.
                return new RestResponse<>(pageInfo);
            }
            // The owning item's id becomes an equality, combined with the IN on the relation ids.
            example.setId(itemSkuEo.getItemId());
        }
        if (null != itemReqDto.getYearEnd()) {
            sqlFilters.add(SqlFilter.le("year", itemReqDto.getYearEnd()));
        }
        if (null != itemReqDto.getYearBegin()) {
            sqlFilters.add(SqlFilter.ge("year", itemReqDto.getYearBegin()));
        }

        if (null != itemReqDto.getBizType() && ItemBizTypeEnum.ITEM_LIB.getType().equals(itemReqDto.getBizType())) {
            sqlFilters.add(SqlFilter.eq("sellerId", 0));
        } else {
            sqlFilters.add(SqlFilter.ne("sellerId", 0));
        }

        example.setSqlFilters(sqlFilters);
        // Page 1 is requested because the IN on ids already limits rows to one page of relations.
        // For pageNum 3 and pageSize 10, relations 21 to 30 give at most 10 ids, and page 1 of
        // size 10 holds every item that matches them; asking for page 3 would skip past them all.
        pageInfo = itemService.queryByPage(example, 1, pageSize);
        // Totals and page numbers come from the relation page, while the list stays from the item
        // query. As a result, total counts relations, and the list can be shorter than pageSize
        // when the extra filters drop items.
        CubeBeanUtils.copyProperties(pageInfo, dirsItemPageInfo, new String[]{"list", "size", "navigatepageNums"});
        return new RestResponse<>(pageInfo);
    }

    /**
     *   按目录深度查询目录及其子目录下的商品。
     */
    @EnableCachePlugin
    @Override
    public RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(ItemSearchQueryReqDto itemSearchReqDto, Integer pageNum, Integer pageSize){
        // The request and paging go to the item service unchanged.
        return new RestResponse<>(itemService.queryItemByDirIdDepth(itemSearchReqDto,pageNum,pageSize));
    }

    /**
     * 根据商品id查询ItemAttributesEo
     * @param id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ItemAttributesRespDto>> queryItemAttrById(Long id, Integer pageNum, Integer pageSize) {

        ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
        itemAttributesEo.setItemId(id);
        // The only condition is the item id, paged by the given numbers.
        PageInfo<ItemAttributesEo> pageInfo = itemAttributesService.queryByPage(itemAttributesEo, pageNum, pageSize);
        PageInfo<ItemAttributesRespDto>  itemAttributesDtoPageInfo  =  new PageInfo<>();
        List<ItemAttributesRespDto> itemAttributesRespDtos = new ArrayList<>();
        // Paging fields are copied from the entity page except list and navigatepageNums. The list
        // is then rebuilt by converting each entity to a DTO, so the DTO page keeps the same
        // totals.
        CubeBeanUtils.copyProperties(itemAttributesDtoPageInfo,pageInfo, new String[]{"list","navigatepageNums"});
        DtoHelper.eoList2DtoList(pageInfo.getList(),itemAttributesRespDtos,ItemAttributesRespDto.class);
        itemAttributesDtoPageInfo.setList(itemAttributesRespDtos);
        return new RestResponse<>(itemAttributesDtoPageInfo);
    }


    /**
     * 根据商品id查询ItemSkuEo
     * @param itemId
     * @return
     */
    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkuByItemId(Long itemId) {

        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemId);
        // All SKUs of the item are returned, each converted to a DTO, with no paging.
        List<ItemSkuEo> itemSkuEos = iItemSkuService.queryItemSku(itemSkuEo);
        List<ItemSkuRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemSkuEos,list,ItemSkuRespDto.class);
        return new RestResponse<>(list);
    }

    /**
     * 根据商品id查询ItemMediasEo
     * @param itemId
     * @return
     */
    @Override
    public RestResponse<List<ItemMediasRespDto>> queryItemMediasByItemId(Long itemId) {
        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        // Media rows are ordered by id, so callers get a stable sequence.
        itemMediasEo.setOrderBy( "id" );
        itemMediasEo.setItemId(itemId);
        List<ItemMediasEo> itemMediasEos = iItemMediasService.queryItemMedias(itemMediasEo);
        List<ItemMediasRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemMediasEos,list,ItemMediasRespDto.class);
        return new RestResponse<>(list);
    }

    /**
     * 根据skuId查询商品信息。
     * @param skuIds
     * @return
     */
    @Override
    public RestResponse<ItemSkuListRespDto> queryItemBySkuId(List<Long> skuIds) {
        // The SKU ids go to the item service unchanged.
        return new RestResponse<>(itemService.queryItemBySkuId(skuIds));
    }

    /**
    * 根据商品id， 查询商品价格.
    * @param id
    * @return
    */
    @Override
    public RestResponse<List<ItemPriceRespDto>> queryItemPriceByItemId(Long id) {
        // The price entities are converted one by one to DTOs in the order the service returns
        // them.
        List<ItemPriceEo> itemPriceEos = iItemPriceService.queryItemPriceById(id);
        List<ItemPriceRespDto> itemPriceDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemPriceEos, itemPriceDtos, ItemPriceRespDto.class);
        return new RestResponse<>(itemPriceDtos);
    }

    /**
     * 查询商品目录.
     * @param filter
     * @return
     */
    @Override
    public RestResponse<List<ItemDirQueryRespDto>> queryItemDir(String filter) {
        // Whatever the filter parses to, null included, is passed to the service.
        ItemDirQueryReqDto itemDirQueryReqDto = JSON.parseObject(filter, ItemDirQueryReqDto.class);
        return new RestResponse<>(itemService.queryItemDir(itemDirQueryReqDto));
    }

    @Override
    public RestResponse<List<DirItemRelativeQueryRespDto>> queryItemDirRelative(String filter) {
        // The filter is parsed to a DirItemRelativeReqDto and handed on as is.
        DirItemRelativeReqDto dirItemReqDto = JSON.parseObject(filter, DirItemRelativeReqDto.class);
        return new RestResponse<>(itemService.queryItemDirRelative(dirItemReqDto));
    }



    @Override
    public RestResponse<PageInfo<ShelfTaskQueryRespDto>> queryShelfTask(String filter, Integer pageNum, Integer pageSize) {

        // The filter is parsed to a ShelfTaskQueryReqDto, and paging passes through unchanged.
        ShelfTaskQueryReqDto shelfTaskQueryReqDto = JSON.parseObject(filter, ShelfTaskQueryReqDto.class);
        return new RestResponse<>(itemService.queryShelfTask(shelfTaskQueryReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<ItemAllowOrderQueryRespDto> checkItemAllowOrder(String filter) {

        // The filter must be a JSON array; each element becomes one ItemAllowOrderQueryReqDto
        // checked by the service.
        List<ItemAllowOrderQueryReqDto> itemAllowOrderReqDtoList = JSON.parseArray(filter, ItemAllowOrderQueryReqDto.class);
        return new RestResponse<>(itemService.checkItemAllowOrder(itemAllowOrderReqDtoList));
    }

    @Override
    public RestResponse<ItemSkuCodeQueryRespDto> querySkuByCode(String codes) {
        // Only the whole string is trimmed before splitting, so " a,b " gives ["a", "b"] but "a,
        // b" gives ["a", " b"]. codes must be non-null.
        List<String> codeList = Arrays.asList(StringUtils.trim(codes).split(","));
        return new RestResponse<>(iItemSkuService.querySkuByCode(codeList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> checkShoppingCartItemInvalid(String itemIds, String filter) {
        List<Long> itemIdList = new ArrayList<>();
        // Each piece is parsed with Long.parseLong, so "1,2,3" gives [1, 2, 3]. A space inside a
        // piece throws NumberFormatException. The result comes from queryItemStatus.
        String[] ids = StringUtils.trim(itemIds).split(",");
        for (String id : ids) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(itemService.queryItemStatus(itemIdList));
    }

    @Override
    public RestResponse<ItemStatRespDto> queryItemSalesCountByItemId(Long itemId,String filter) {
        // The filter is passed through unparsed.
        return new RestResponse<>(itemService.queryItemSalesCountByItemId(itemId,filter));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemIds(String itemIds) {
        List<Long> itemIdList = new ArrayList<>();
        // Parsing is the same as in checkShoppingCartItemInvalid, and duplicates are kept, unlike
        // queryByItemIdsOnPost.
        String[] ids = StringUtils.trim(itemIds).split(",");
        for (String id : ids) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemIdsOnPost(List<String> itemIds) {
        // An empty or null list returns an empty list without calling the service.
        if(CollectionUtils.isEmpty( itemIds )){
            return new RestResponse<>( Lists.newArrayList() );
        }
        // Nulls are dropped and duplicates removed with first-seen order kept, so ["5", null, "5",
        // "9"] gives [5, 9]. A non-numeric entry throws NumberFormatException.
        List<Long> itemIdList = itemIds.stream().filter( Objects::nonNull ).map( Long::valueOf ).distinct().collect( Collectors.toList());
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }


    @Override
    public RestResponse<List<ItemRespDto>> queryNewByItemIds(String itemIds) {
        List<Long> itemIdList = new ArrayList<>();
        // Same parsing and service call as queryByItemIds.
        String[] ids = StringUtils.trim(itemIds).split(",");
        for (String id : ids) {
            itemIdList.add(Long.parseLong(id));
        }
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }



    @Override
    public RestResponse<PageInfo<Long>> querySaleOut(String itemReq,  int page, int size) {
        // page and size are primitives, so they are never null when they reach the service.
        ItemReqDto itemDto = JSON.parseObject(itemReq,ItemReqDto.class);
        return new RestResponse<>(itemService.querySaleOut(itemDto, page, size));
    }

    @Override
    public RestResponse<Long> queryCount(String filter) {
        ItemReqDto itemDto = JSON.parseObject(filter,ItemReqDto.class);
        // The service's numeric result is widened to a Long through longValue.
        return new RestResponse<>(Long.valueOf(itemService.queryCount(itemDto).longValue()));
    }

    @Override
    public RestResponse<PageInfo<ItemShelfRespDto>> queryItemShelf(String filter, Integer pageNum, Integer pageSize) {
        ShelfReqDto shelfReqDto = JSON.parseObject(filter, ShelfReqDto.class);
        // The filter is parsed to a ShelfReqDto, and paging passes through unchanged.
        return new RestResponse<>(itemService.queryItemShelf(shelfReqDto, pageNum,  pageSize));
    }

    @Override
    public RestResponse<List<Long>> queryItemIds(String filter) {

        ItemReqDto itemReqDto = JSON.parseObject(filter, ItemReqDto.class);

        // The parsed filter goes to the service, which returns only item ids.
        return new RestResponse<>(itemService.queryItemIds(itemReqDto));
    }


    @Override
    public RestResponse<ItemRespDto> queryItemAndSku(Long itemId,Long skuId) {

        // skuId is passed along with itemId as given.
        return new RestResponse<>(itemService.queryItemAndSku(itemId,skuId));
    }

    @Override
    public RestResponse<ItemSkuDetailRespDto> getSkuDetail(ItemSkuReqDto itemSkuReqDto) {
        // The request goes to the SKU service unchanged.
        return new RestResponse<>(iItemSkuService.getSkuDetail(itemSkuReqDto));
    }

    @Override
    public RestResponse<BigDecimal> getSkuCostPrice(Long skuId) {

        // The cost price comes from the SKU service as a BigDecimal.
        return new RestResponse<>(iItemSkuService.getSkuCostPrice(skuId));
    }

    @Override
    public RestResponse<ItemDetailBaseInfoRespDto> detail(long id, long shopId) {

        // The primitive ids cannot be null here.
        return new RestResponse<>(itemService.queryItemDetail(id,shopId));
    }

    @Override
    public RestResponse<Integer> countByFreightTemplateId(Long freightTemplateId) {

        // The count comes from the item shelf service, not the configured shelf service.
        int count = itemShelfService.countByFreightTemplateId(freightTemplateId);
        return new RestResponse<>(count);
    }

    @Override
    public RestResponse<BranchItemRespDto> branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto) {
        // The request goes to the item service unchanged.
        return new RestResponse<>(itemService.branchQueryItem(branchQueryItemReqDto));
    }

    @Override
    public RestResponse<List<PointsDeductionRespDto>> queryShelfSkuPointsDeduction(Set<Long> shelfIds) {
        // Uses the configured shelf service, like the other shelf queries.
        return new RestResponse<>(shelfService.queryShelfItemPointsDeduction(shelfIds));
    }

    @Override
    public RestResponse<List<ShelfQueryRespDto>> queryShelfList(final ShelfQueryReqDto shelfQueryReqDto) {
        // The request goes unchanged to the configured shelf service.
        return new RestResponse<>(shelfService.queryShelfList(shelfQueryReqDto));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemDetail(Long shopId, Long itemId,Integer itemBusType) {
        // shopId, itemId and itemBusType pass to the item service as given.
        return new RestResponse<>(itemService.queryBundleItemDetail(shopId, itemId,itemBusType));
    }

    @Override
    public RestResponse<List<ItemSkuRespDto>> queryItemSkus(final List<Long> skuIds) {
        // Unlike queryItemSkuByItemId, this selects SKUs by their own ids.
        return new RestResponse<>(iItemSkuService.queryBySkuId(skuIds));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItem(Long itemId) {
        // This overload takes a single item id; queryBundleItemList uses the DTO overload.
        return new RestResponse<>(itemService.queryBundleItem(itemId));
    }

    @Override
    public RestResponse<List<BundleItemRespDto>> queryBundleItemList(BundleItemReqDto bundleItemReqDto) {
        // The DTO overload of the same service method.
        return new RestResponse<>(itemService.queryBundleItem(bundleItemReqDto));
    }

    @Override
    public RestResponse<List<PropNameRespDto>> queryItemBasePropList(Long itemId) {
        // Property names come from the prop service for the given item.
        return new RestResponse<>(propService.queryPropNameListByItemId(itemId));
    }

    @Override
    public RestResponse<ItemRespDto> queryByItemCode(String itemCode) {
        // A single code is looked up by the item service.
        return new RestResponse<>(itemService.queryByItemCode(itemCode));
    }

    @Override
    public RestResponse<List<ItemAttributesRespDto>> queryItemAttrByItemIdList(List<Long> itemIdList) {
        // Attributes for all the given items come back in one list.
        return new RestResponse<>(itemAttributesService.queryItemAttrByItemIdList(itemIdList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemLongCodes(List<String> itemCodes) {
        // The codes are passed unchanged.
        return new RestResponse<>(itemService.queryByItemLongCodes(itemCodes));
    }

    @Override
    public RestResponse<Map<Long, String>> queryItemMediasByItemIds(List<Long> itemIds) {
        // The map from the media service is returned as is.
        return new RestResponse<>(iItemMediasService.getMainPicByItemIds(itemIds));
    }

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuRelByCodes(List<String> itemCodes) {
        // The codes go to the item service unchanged.
        return new RestResponse<>(itemService.queryItemSkuRelByCodes(itemCodes));
    }

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuByItemCodes(List<String> itemCodes) {
        // These are item codes, unlike queryItemSkuBySkuCodes below.
        return new RestResponse<>(itemService.queryItemSkuByItemCodes(itemCodes));
    }

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuBySkuCodes(List<String> skuCodes) {
        // These are SKU codes, unlike the item codes of the two methods above.
        return new RestResponse<>(itemService.queryItemSkuBySkuCodes(skuCodes));
    }

    @Override
    public RestResponse<List<ItemDetailRespDto>> listItemDetail(ItemDetailReqDto itemDetailReqDto) {
        // The request goes to the item service unchanged.
        return new RestResponse<>(itemService.listItemDetail(itemDetailReqDto));
    }

}
