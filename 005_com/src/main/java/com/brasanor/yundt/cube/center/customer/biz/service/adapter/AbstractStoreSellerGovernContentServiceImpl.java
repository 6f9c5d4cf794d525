/*
 * Manages the governance-content rows that record which areas, stores and blacklist entries a
 * store-seller governance record covers, plus read helpers that turn those rows into response
 * DTOs. Plain CRUD and queries go through StoreSellerGovernContentDas, with entities and DTOs
 * copied by DtoHelper. The area, store and blacklist allot methods share one order: validate the
 * request, load the governance record through storeSellerGovernService, logically delete that
 * record's content of one type, then pass the request to dealStoreGovernContent. Each of these
 * runs in a transaction that rolls back on any exception, so the delete and the following step
 * succeed or fail together. Store and blacklist allots also call verifyRelateStatus before the
 * lookup; area allots do not.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.Assert;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernStatusEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.GovernTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreGovernAllotReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreSellerGovernContentReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernContentRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernContentService;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreSellerGovernService;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreDas;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreSellerGovernContentDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerGovernContentEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractStoreSellerGovernContentServiceImpl implements IStoreSellerGovernContentService {
    private Logger logger = LoggerFactory.getLogger(AbstractStoreSellerGovernContentServiceImpl.class);
    @Resource
    private StoreSellerGovernContentDas storeSellerGovernContentDas;
    @Resource
    private StoreDas storeDas;
    /**
     * The bean name comes from the ralrorix.dg.base.project property, so which governance service is
     * injected depends on that setting.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreSellerGovernService")
    private IStoreSellerGovernService storeSellerGovernService;

    @Override
    public Long addStoreSellerGovernContent(StoreSellerGovernContentReqDto addReqDto){
        StoreSellerGovernContentEo storeSellerGovernContentEo = new StoreSellerGovernContentEo();
        DtoHelper.dto2Eo(addReqDto, storeSellerGovernContentEo);
        this.storeSellerGovernContentDas.insert(storeSellerGovernContentEo);
        // The id comes from the entity after the insert, not from the request DTO.
        return storeSellerGovernContentEo.getId();
    }
    
    @Override
    public void modifyStoreSellerGovernContent(StoreSellerGovernContentReqDto modifyReqDto){
    	StoreSellerGovernContentEo storeSellerGovernContentEo = new StoreSellerGovernContentEo();
        // A fresh entity is filled from the request, so the row that updateSelective targets
        // depends on the id copied over from the request.
        DtoHelper.dto2Eo(modifyReqDto, storeSellerGovernContentEo);
        this.storeSellerGovernContentDas.updateSelective(storeSellerGovernContentEo);
    }
    
    @Override
    @Transactional(
            rollbackFor = {Exception.class}
    )
    public void removeStoreSellerGovernContent(String ids,Long instanceId){
        // For ids "1,2,3" this makes three logical deletes. A piece with spaces or letters, such
        // as " 2", makes Long.valueOf throw NumberFormatException, and rollbackFor = Exception
        // undoes the deletes already done in this call. instanceId is not read.
        String[] removeIds = ids.split(",");
        for(String id : removeIds){
           this.storeSellerGovernContentDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public StoreSellerGovernContentRespDto queryById(Long id) {
        StoreSellerGovernContentEo storeSellerGovernContentEo = storeSellerGovernContentDas.selectByPrimaryKey(id);
        StoreSellerGovernContentRespDto storeSellerGovernContentRespDto = new StoreSellerGovernContentRespDto();
        DtoHelper.eo2Dto(storeSellerGovernContentEo, storeSellerGovernContentRespDto);
        return storeSellerGovernContentRespDto;
    }

    @Override
    public PageInfo<StoreSellerGovernContentRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into the request DTO and copied onto an entity, which
        // selectPage receives as the query example.
        StoreSellerGovernContentReqDto storeSellerGovernContentReqDto = JSON.parseObject(filter, StoreSellerGovernContentReqDto.class);
        StoreSellerGovernContentEo storeSellerGovernContentEo = new StoreSellerGovernContentEo();
        DtoHelper.dto2Eo(storeSellerGovernContentReqDto, storeSellerGovernContentEo);
        PageInfo<StoreSellerGovernContentEo> eoPageInfo = storeSellerGovernContentDas.selectPage(storeSellerGovernContentEo, pageNum, pageSize);
        //  组装结果
        PageInfo<StoreSellerGovernContentRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied straight across, but list and navigatepageNums are skipped
        // because the list must be converted from entities to DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<StoreSellerGovernContentRespDto> dtoList = new ArrayList<StoreSellerGovernContentRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StoreSellerGovernContentRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<StoreSellerGovernContentRespDto> queryByStoreSellerIds(List<Long> storeSellerId){
        QueryWrapper<StoreSellerGovernContentEo> wrapper = new QueryWrapper<StoreSellerGovernContentEo>();
        // Uses the raw column name and the mapper directly, not the DAS select-by-example, so that
        // a single query can match several seller ids.
        wrapper.in("store_seller_id", storeSellerId);
        List<StoreSellerGovernContentEo> result = this.storeSellerGovernContentDas.getMapper().selectList(wrapper);
        List<StoreSellerGovernContentRespDto> dtoList = new ArrayList<StoreSellerGovernContentRespDto>();
        DtoHelper.eoList2DtoList(result, dtoList, StoreSellerGovernContentRespDto.class);
        return dtoList;
    }

    @Override
    public List<StoreSellerGovernContentRespDto> queryByStoreSellerId(Long storeSellerId) {
        StoreSellerGovernContentEo eo = new StoreSellerGovernContentEo();
        eo.setStoreSellerId(storeSellerId);
        // Only storeSellerId is set on the example, so every content type for that seller is
        // returned.
        List<StoreSellerGovernContentEo> result = this.storeSellerGovernContentDas.select(eo);
        List<StoreSellerGovernContentRespDto> dtoList = new ArrayList<StoreSellerGovernContentRespDto>();
        DtoHelper.eoList2DtoList(result, dtoList, StoreSellerGovernContentRespDto.class);
        return dtoList;
    }

    @Override
    public void updateGovernContent(Long id, String governContent) {
        StoreSellerGovernContentEo eo = this.storeSellerGovernContentDas.selectByPrimaryKey(id);
        // An unknown id makes this a silent no-op. A found row is loaded, its content replaced,
        // and the whole entity written back.
        if (Objects.nonNull(eo)) {
            eo.setGovernContent(governContent);
            this.storeSellerGovernContentDas.update(eo);
        }
    }

    /**
     * @description 根据商家药店分配删除指定分配内容类型信息
     * @params [storeSellerId, governType]
     * @return void
     */
    @Override
    public void deleteStoreGovernContent(Long storeSellerId, String governType){
        logger.info("根据商家药店分配删除指定分配内容类型信息：{}=={}", storeSellerId, governType);
        // ObjectUtils.isEmpty is true for a null Long, and StringUtils.isEmpty is true for null or
        // "". Either case returns without deleting, so a missing type can never widen the delete
        // to all of a seller's content.
        if (ObjectUtils.isEmpty(storeSellerId) || StringUtils.isEmpty(governType)) {
            return;
        }
        StoreSellerGovernContentEo params = new StoreSellerGovernContentEo();
        params.setStoreSellerId(storeSellerId);
        params.setGovernType(governType);
        // The example holds both seller id and type, so only content of that one type is logically
        // deleted. For example, deleting AREA leaves STORE and BLACKLIST rows in place.
        storeSellerGovernContentDas.logicDelete(params);
    }

    /**
     * @description 商家区域分配
     * @params [reqDto]
     * @return void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernArea(StoreGovernAllotReqDto reqDto){
        // Only a null id or a null areas list is rejected. An empty list passes, and the old area
        // content is then still deleted.
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getAreas() == null) {
            throw new BizException("-1", "id、areas参数不能为空");
        }
        // The delete below uses the id of the loaded record rather than the request id, so it runs
        // only after the record is confirmed to exist.
        StoreSellerGovernRespDto storeSellerGovern = storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        if (ObjectUtils.isEmpty(storeSellerGovern)) {
            throw new BizException("-1", "找不到该商家管辖分配信息");
        }
        // 根据商家药店分配删除指定分配内容类型信息
        deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.AREA.getCode());
        // 分配内容：处理
        dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    /**
     * @description 商家药店分配
     * @params [reqDto]
     * @return void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernStore(StoreGovernAllotReqDto reqDto){
        // Rejects a null id or a null storeIds. An empty storeIds list passes through.
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getStoreIds() == null) {
            throw new BizException("-1", "id、storeIds参数不能为空");
        }
        // 校验关系状态
        verifyRelateStatus(reqDto);
        StoreSellerGovernRespDto storeSellerGovern = storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        if (ObjectUtils.isEmpty(storeSellerGovern)) {
            throw new BizException("-1", "找不到该商家管辖分配信息");
        }
        // 根据商家药店分配删除指定分配内容类型信息
        deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.STORE.getCode());
        // 分配内容：处理
        dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    /**
     * 校验关系状态
     *
     * @param reqDto
     */
    protected void verifyRelateStatus(StoreGovernAllotReqDto reqDto) {
        // Passes only when relateStatus equals the OVER key. It is protected, so subclasses can
        // replace the check. The Assert carries code "0001" when it fails.
        StoreSellerGovernRespDto storeSellerGovernRespDto = storeSellerGovernService.queryById(reqDto.getId());
        Assert.isTrue(storeSellerGovernRespDto.getRelateStatus().equals(GovernStatusEnum.OVER.getKey()), "0001", "当前商家药店管辖关系正在生成中");
    }

    /**
     * @description 商家父药店分配
     * @params [reqDto]
     * @return void
     */
    @Override
    public void updateStoreSellerGovernStoreParent(StoreGovernAllotReqDto reqDto){

    }

    /**
     * @description 商家黑名单分配
     * @params [reqDto]
     * @return void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStoreSellerGovernBlacklist(StoreGovernAllotReqDto reqDto){
        // Same checks and order as the store allot, but for blacklistIds and the BLACKLIST type.
        if (ObjectUtils.isEmpty(reqDto.getId()) || reqDto.getBlacklistIds() == null) {
            throw new BizException("-1", "id、blacklistIds参数不能为空");
        }
        // 校验关系状态
        verifyRelateStatus(reqDto);
        StoreSellerGovernRespDto storeSellerGovern = storeSellerGovernService.queryStoreSellerGovernByID(reqDto.getId(), null);
        if (ObjectUtils.isEmpty(storeSellerGovern)) {
            throw new BizException("-1", "找不到该商家管辖分配信息");
        }
        // 根据商家药店分配删除指定分配内容类型信息
        deleteStoreGovernContent(storeSellerGovern.getId(), GovernTypeEnum.BLACKLIST.getCode());
        // 分配内容：处理
        dealStoreGovernContent(storeSellerGovern, reqDto);
    }

    /**
     * @description 分配内容：处理
     * @params [storeSellerGovern, governContent]
     * @return void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void dealStoreGovernContent(StoreSellerGovernRespDto storeSellerGovern, StoreGovernAllotReqDto governContent){

    }

    @Override
    public PageInfo<StoreRespDto> querySellerGovernStore(Long id, String governType, Integer pageNum, Integer pageSize) {
        // The null argument is forwarded as the DAS method's second parameter. A null page list is
        // swapped for an empty one so callers can iterate without a null check.
        PageInfo<StoreRespDto> storeRespDtoPageInfo = storeSellerGovernContentDas.querySellerGovernStore(id, null, governType, pageNum, pageSize);
        if (storeRespDtoPageInfo.getList() == null) {
            storeRespDtoPageInfo.setList(new ArrayList<>());
        }
        return storeRespDtoPageInfo;
    }

    @Override
    public List<StoreAreaRespDto> querySellerGovernArea(Long id) {
        // A null result from the DAS becomes an empty list, so callers never receive null.
        List<StoreAreaRespDto> storeAreaRespDtoList = storeSellerGovernContentDas.querySellerGovernArea(id, null);
        if (storeAreaRespDtoList == null) {
            return new ArrayList<>();
        }
        return storeAreaRespDtoList;
    }

    @Override
    public void deleteGovernContent(Long storeSellerId) {
        // A null seller id throws here, whereas deleteStoreGovernContent returns quietly. A valid
        // id logically deletes every content type for that seller.
        if (ObjectUtils.isEmpty(storeSellerId)) {
            throw new BizException("-1", "请求参数异常");
        }
        StoreSellerGovernContentEo storeSellerGovernContentEo = new StoreSellerGovernContentEo();
        storeSellerGovernContentEo.setStoreSellerId(storeSellerId);
        storeSellerGovernContentDas.logicDelete(storeSellerGovernContentEo);
    }


    @Override
    public List<StoreRespDto> queryByOrgId(Long orgId) {
        List<StoreRespDto> list = Lists.newArrayList();
        // 根据机构id查询所有被管辖的药店ID
        List<String> storeIds = this.queryGovernContentListByOrgId(orgId);
        // storeDas is queried only when governed store ids were found. The
        // queryGovernContentListByOrgId in this class returns an empty list, so this class on its
        // own returns an empty list here.
        if (CollectionUtils.isNotEmpty(storeIds)) {
            List<StoreEo> storeEos = storeDas.queryByOrgId(storeIds);
            DtoHelper.eoList2DtoList(storeEos, list, StoreRespDto.class);
        }
        return list;
    }

    /**
     * 查询机构的所有管辖内容
     * @param orgId
     * @return
     */
    @Override
    public List<StoreSellerGovernContentRespDto> queryGovernContentByOrgId(Long orgId) {
        // A null orgId returns an empty list without any query.
        if (ObjectUtils.isEmpty(orgId)) {
            return new ArrayList<>();
        }
        StoreSellerGovernContentEo params = new StoreSellerGovernContentEo();
        // Only organizationId is set on the example, so content of every type and every seller
        // under that organization is returned.
        params.setOrganizationId(orgId);
        // 查询该机构所有管辖内容
        List<StoreSellerGovernContentEo> select = storeSellerGovernContentDas.select(params);
        List<StoreSellerGovernContentRespDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(select, list, StoreSellerGovernContentRespDto.class);
        return list;
    }

    /**
     * 根据机构查询所有被管辖的药店ID
     * @param orgId
     * @return
     */
    @Override
    public List<String> queryGovernContentListByOrgId(Long orgId) {
        return Collections.emptyList();
    }
}
