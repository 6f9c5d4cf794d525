/*
 * Extends the base collection service: it finds a user's collection record by tenant, instance,
 * user source, user serial and collection type, and can insert that record on demand. Adding and
 * removing items is delegated to the collection item service. Listing reads a user's items
 * newest-updated first, and the "is collected" check scans that listing. Every lookup goes through
 * the single-argument get override, so changing it affects all callers here. Being @Primary,
 * Spring injects this bean wherever the base service type is requested.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.CollectionItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.CollectionRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.ICollectionItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.impl.CollectionServiceImpl;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品收藏表 服务实现类
 * </p>
 * 扩展收藏获取接口，添加是否创建参数
 */
@Service
@Primary
public class CollectionServiceImplExt extends CollectionServiceImpl {

    @Resource
    private CollectionDas collectionDas;
    @Resource
    private CollectionItemDas collectionItemDas;
    @Resource
    private ICollectionItemService collectionItemService;
    @Resource
    private IContext context;

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Builds a probe from the five identifying fields. The result is null only when no row matches
     * and isCreate is not 1; in that case the response carries null data rather than an empty DTO.
     */
    @Override
    public RestResponse<CollectionRespDto> getCollection(Long tenantId, Long instanceId, String userSrc,
            String userSerial, String collectionType, Integer isCreate) {
        CollectionEo collection = new CollectionEo();
        collection.setTenantId(tenantId);
        collection.setUserSrc(userSrc);
        collection.setInstanceId(instanceId);
        collection.setUserSerial(userSerial);
        collection.setCollectionType(collectionType);
        CollectionEo result = this.get(collection, isCreate);
        CollectionRespDto collectionRespDto = new CollectionRespDto();
        if (result != null) {
            // Copies the same-named properties from the entity onto the response DTO.
            BeanUtils.copyProperties(result, collectionRespDto);
            return new RestResponse<>(collectionRespDto);
        }
        return new RestResponse<>(null);
    }

    /**
     * The request is copied into a new entity (CubeBeanUtils takes the destination first), and the
     * item service persists it and returns the stored entity. If that comes back null, an empty
     * DTO is still wrapped and returned.
     */
    @Override
    public RestResponse<CollectionItemRespDto> addCollectionItem(CollectionItemReqDto collectionItem) {

        CollectionItemEo collectionItemEo = new CollectionItemEo();
        CubeBeanUtils.copyProperties(collectionItemEo,collectionItem);
        collectionItemEo = collectionItemService.addCollectionItem(collectionItemEo);
        CollectionItemRespDto collectionItemRespDto = new CollectionItemRespDto();
        if (collectionItemEo!= null){
            CubeBeanUtils.copyProperties(collectionItemRespDto,collectionItemEo);
            // collectItemId mirrors the id that was just copied from the entity.
            collectionItemRespDto.setCollectItemId(collectionItemRespDto.getId());
        }

        return new RestResponse<CollectionItemRespDto>(collectionItemRespDto);
    }

    @Override
    public RestResponse<Void> removeCollectionItem(Long id) {
        collectionItemService.removeCollectionItem(id);

        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> removeItem(String itemId, String shopId, Long collectId) {
        this.collectionItemService.removeItem(itemId,shopId, collectId);
        return new RestResponse<>();
    }

    /**
     * Returns false when the context has no user. Otherwise it scans only page one with up to 1000
     * items, newest updated first, so items beyond that are not seen. itemId and shopId must be
     * non-null here. They are compared as decimal strings, so itemId 42 matches itemSerial "42".
     */
    @Override
    public Boolean queryCollected(Long itemId, Long shopId) {
        Long userId = context.userId();
        Boolean collected = false;
        if(userId!=null){
            PageInfo<CollectionItemRespDto> pageInfo = this.queryCollectionItem(userId, 1, 1000);
            List<CollectionItemRespDto> collectionItemRespDtos = pageInfo.getList() == null ? new ArrayList<>() : pageInfo.getList();
            for ( CollectionItemRespDto collectionItemRespDto :collectionItemRespDtos){
                if(itemId.toString().equals(collectionItemRespDto.getItemSerial())&&shopId.toString().equals(collectionItemRespDto.getShopSerial())){
                    collected = true;
                    break;
                }
            }
        }
        return collected;
    }

    /**
     * The collection is located by user serial alone, as String.valueOf(userId). If none is found,
     * an empty PageInfo with no list is returned.
     */
    @Override
    public PageInfo<CollectionItemRespDto> queryCollectionItem(Long userId, Integer pageNum, Integer pageSize) {
        PageInfo<CollectionItemRespDto> pageInfo = new PageInfo<>();

        List<CollectionItemRespDto> itemList = new ArrayList<>();
        CollectionEo collection = new CollectionEo();
        collection.setUserSerial(String.valueOf(userId));
        CollectionEo collectionEo = this.get(collection);
        if (collectionEo == null) {
            return pageInfo;
        }

        CollectionItemEo collectionItemEo = new CollectionItemEo();
        collectionItemEo.setCollectionId(collectionEo.getId());
        List<SqlOrderBy> sqlOrderBys = Lists.newArrayList();
        sqlOrderBys.add(new SqlOrderBy("update_time", SortOrder.DESC));
        collectionItemEo.setSqlOrderBys(sqlOrderBys);
        PageInfo<CollectionItemEo> collectionItemEoPageInfo = collectionItemDas.selectPage(collectionItemEo, pageNum, pageSize);
        // Page metadata is copied, but list and navigatepageNums are excluded because the list
        // holds entities; it is replaced below with converted DTOs.
        CubeBeanUtils.copyProperties(pageInfo, collectionItemEoPageInfo, new String[] { "list", "navigatepageNums"});
        CubeBeanUtils.copyCollection(itemList, collectionItemEoPageInfo.getList(), CollectionItemRespDto.class);
        pageInfo.setList(itemList);
        return pageInfo;
    }

    /**
     * A new row with a distributed id is inserted only when no row matches and isCreate equals 1,
     * so isCreate must be non-null whenever the lookup misses. The inserted entity is returned
     * without being re-read.
     */
    @Override
    public CollectionEo get(CollectionEo collection, Integer isCreate) {
        CollectionEo collectionEo = this.get(collection);
        if (collectionEo == null && isCreate.equals(1)) {
            collectionEo = new CollectionEo();
            collectionEo.setId(IdGenrator.getDistributedId());
            collectionEo.setInstanceId(collection.getInstanceId());
            collectionEo.setTenantId(collection.getTenantId());
            collectionEo.setUserSrc(collection.getUserSrc());
            collectionEo.setUserSerial(collection.getUserSerial());
            collectionEo.setCollectionType(collection.getCollectionType());
            collectionDas.insert(collectionEo);
        }
        return collectionEo;
    }

    /**
     * All lookups in this class route through this method, including the create-on-miss variant
     * and the item listing.
     */
    @Override
    public CollectionEo get(CollectionEo collection) {
        return collectionDas.selectOne(collection);
    }

}
