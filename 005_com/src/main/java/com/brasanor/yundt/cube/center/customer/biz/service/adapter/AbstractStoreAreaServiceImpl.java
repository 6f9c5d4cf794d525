/*
 * Stores and reads store area records through a StoreAreaDas, converting between request DTOs,
 * entity objects and response DTOs with DtoHelper. Adding and syncing both match incoming records
 * to stored rows by code. A match becomes an update of name, level and parent code only, and no
 * match becomes an insert. The query methods map entity results to response DTOs. queryTree loads
 * every row once and builds a nested tree in memory: it starts from province-level rows and
 * attaches children by parent code through the recursive getChildrenList.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.constants.StoreAreaLevelEnum;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryProvinceReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreAreaRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreAreaDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreAreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

public abstract class AbstractStoreAreaServiceImpl implements IStoreAreaService {

    private Logger logger = LoggerFactory.getLogger(AbstractStoreAreaServiceImpl.class);

    /**
     * All reads and writes in this class go through this one injected DAS.
     */
    @Resource
    private StoreAreaDas storeAreaDas;

    /**
     * 新增门店地区信息
     * @param addReqDto
     * @return
     */
    @Override
    public Long addStoreArea(StoreAreaReqDto addReqDto) {
        // 根据code编码查询已存在的记录
        StoreAreaRespDto storeAreaRespDto = queryByCode(addReqDto.getCode());
        // Both checks are needed because queryByCode returns null for an empty code and otherwise
        // returns a freshly built DTO, so only a filled id shows that a row with this code was
        // found.
        if (ObjectUtils.isNotEmpty(storeAreaRespDto) && ObjectUtils.isNotEmpty(storeAreaRespDto.getId())) {
            // 编码已存在，修改
            StoreAreaEo storeAreaEo = new StoreAreaEo();
            // Only id, level, parent code and name are set, so the selective update carries just
            // those fields and the stored code is kept.
            storeAreaEo.setId(storeAreaRespDto.getId());
            storeAreaEo.setLevel(addReqDto.getLevel());
            storeAreaEo.setParentCode(addReqDto.getParentCode());
            storeAreaEo.setName(addReqDto.getName());
            storeAreaDas.updateSelective(storeAreaEo);
            // Returns the existing row's id, so callers get an id whether the record was updated
            // or inserted.
            return storeAreaEo.getId();
        }
        StoreAreaEo storeAreaEo = new StoreAreaEo();
        DtoHelper.dto2Eo(addReqDto, storeAreaEo);
        // The returned id is whatever the insert leaves on the entity.
        storeAreaDas.insert(storeAreaEo);
        return storeAreaEo.getId();
    }

    /**
     * 根据ID修改门店地区信息
     *
     * @param modifyReqDto
     */
    @Override
    public void modifyStoreArea(StoreAreaReqDto modifyReqDto) {
        StoreAreaEo storeAreaEo = new StoreAreaEo();
        // The whole request, including its id, is copied onto the entity, so the id in the request
        // selects the row to update.
        DtoHelper.dto2Eo(modifyReqDto, storeAreaEo);
        storeAreaDas.updateSelective(storeAreaEo);
    }

    /**
     * 根据ID删除门店地区信息
     *
     * @param ids
     * @param instanceId
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeStoreArea(String ids, Long instanceId) {
        // ids is a comma-separated string: "3,7" logically deletes ids 3 and 7 one at a time. A
        // non-numeric part makes Long.valueOf throw, and rollbackFor then undoes the deletes
        // already made in this transaction.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            storeAreaDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据主键ID查询门店地区信息
     *
     * @param id
     * @return
     */
    @Override
    public StoreAreaRespDto queryById(Long id) {
        StoreAreaEo storeAreaEo = storeAreaDas.selectByPrimaryKey(id);
        StoreAreaRespDto storeAreaRespDto = new StoreAreaRespDto();
        DtoHelper.eo2Dto(storeAreaEo, storeAreaRespDto);
        return storeAreaRespDto;
    }

    /**
     * 根据条件分页查询门店地区信息
     *
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public PageInfo<StoreAreaRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a JSON string that is parsed into a request DTO and copied onto an entity,
        // which selectPage uses as the query criteria.
        StoreAreaReqDto storeAreaReqDto = JSON.parseObject(filter, StoreAreaReqDto.class);
        StoreAreaEo storeAreaEo = new StoreAreaEo();
        DtoHelper.dto2Eo(storeAreaReqDto, storeAreaEo);
        PageInfo<StoreAreaEo> eoPageInfo = storeAreaDas.selectPage(storeAreaEo, pageNum, pageSize);
        PageInfo<StoreAreaRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied from the entity page, but list and navigatepageNums are
        // excluded; the list is replaced below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<StoreAreaRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, StoreAreaRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据code编码查询
     * @param code
     * @return
     */
    @Override
    public StoreAreaRespDto queryByCode(String code) {
        // A null or empty code returns null without querying.
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        StoreAreaEo storeAreaParams = new StoreAreaEo();
        storeAreaParams.setCode(code);
        // The entity carries only the code, so code is the only filter given to selectOne.
        StoreAreaEo storeAreaEo = storeAreaDas.selectOne(storeAreaParams);
        StoreAreaRespDto storeAreaRespDto = new StoreAreaRespDto();
        DtoHelper.eo2Dto(storeAreaEo, storeAreaRespDto);
        return storeAreaRespDto;
    }

    /**
     * 根据上级编码、级别和名称查询
     * @param reqDto
     * @return
     */
    @Override
    public StoreAreaRespDto queryByProvince(StoreQueryProvinceReqDto reqDto) {
        StoreAreaEo storeAreaParams = new StoreAreaEo();
        storeAreaParams.setParentCode(reqDto.getParentCode());
        // level arrives as a string and is parsed here, so a non-numeric level throws
        // NumberFormatException before any query runs.
        storeAreaParams.setLevel(Integer.valueOf(reqDto.getLevel()));
        storeAreaParams.setName(reqDto.getName());
        StoreAreaEo storeAreaEo = storeAreaDas.selectOne(storeAreaParams);
        StoreAreaRespDto storeAreaRespDto = new StoreAreaRespDto();
        DtoHelper.eo2Dto(storeAreaEo, storeAreaRespDto);
        return storeAreaRespDto;
    }

    /**
     * 根据code列表编码批量查询
     * @param codes
     * @return
     */
    @Override
    public List<StoreAreaRespDto> queryByCodes(List<String> codes) {
        // A null or empty list returns null, not an empty list, so callers must handle null.
        if (CollectionUtils.isEmpty(codes)) {
            return null;
        }
        QueryWrapper<StoreAreaEo> wrapper = new QueryWrapper<>();
        // Builds an IN condition on the code column, e.g. ["11","12"] queries rows whose code is
        // 11 or 12, through the DAS mapper directly.
        wrapper.in("code", codes);
        List<StoreAreaEo> storeAreaEos = storeAreaDas.getMapper().selectList(wrapper);
        List<StoreAreaRespDto> storeAreaRespDto = new ArrayList<>();
        DtoHelper.eoList2DtoList(storeAreaEos, storeAreaRespDto, StoreAreaRespDto.class);
        return storeAreaRespDto;
    }

    /**
     * 同步门店区域信息，编码已存在则更新，否则新增
     * @param reqDtoList  最新区域列表
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String syncStoreArea(List<StoreAreaReqDto> reqDtoList) {
        logger.info("请求同步药店区域信息：{}", reqDtoList.size());

        // 查询库中区域信息
        List<StoreAreaEo> queryStoreAreaEos = storeAreaDas.selectAll();
        // When the table is empty, every request is bulk inserted without any matching.
        if (CollectionUtil.isEmpty(queryStoreAreaEos)) {
            // 初始化
            List<StoreAreaEo> insertStoreAreaEos = new ArrayList<>();
            DtoHelper.dtoList2EoList(reqDtoList, insertStoreAreaEos, StoreAreaEo.class);
            storeAreaDas.insertBatch(insertStoreAreaEos);
            logger.info("此次同步为初始化，同步成功：：{}", insertStoreAreaEos.size());
            return "此次同步为初始化，同步成功：" + insertStoreAreaEos.size();
        }

        // 重新同步
        List<StoreAreaEo> insertStoreAreaEos = new ArrayList<>();
        List<StoreAreaEo> updateStoreAreaEos = new ArrayList<>();
        // For each request, the stored rows are scanned linearly for the same code, and the first
        // match wins. The cost grows with requests times stored rows.
        for (StoreAreaReqDto storeAreaReqDto: reqDtoList) {
            StoreAreaEo queryAreaEo = null;
            for (StoreAreaEo queryEo: queryStoreAreaEos) {
                if (queryEo.getCode().equals(storeAreaReqDto.getCode())) {
                    queryAreaEo = queryEo;
                    break;
                }
            }
            // Stored rows whose code is absent from the request are left untouched, so this sync
            // never deletes.
            if (ObjectUtils.isNotEmpty(queryAreaEo)) {
                // 编码存在，更新数据，费编码字段以数据库为准
                StoreAreaEo updateEo = new StoreAreaEo();
                updateEo.setId(queryAreaEo.getId());
                updateEo.setName(storeAreaReqDto.getName());
                updateEo.setLevel(storeAreaReqDto.getLevel());
                updateEo.setParentCode(storeAreaReqDto.getParentCode());
                updateStoreAreaEos.add(updateEo);
                // Updates are sent one by one as they are found, while inserts are collected for a
                // single insertBatch after the loop. Both happen in the same transaction.
                storeAreaDas.updateSelective(updateEo);
            } else {
                // 编码不存在，新增
                StoreAreaEo insertEo = new StoreAreaEo();
                DtoHelper.dto2Eo(storeAreaReqDto, insertEo);
                insertStoreAreaEos.add(insertEo);
            }
        }
        storeAreaDas.insertBatch(insertStoreAreaEos);
        logger.info("请求同步药店区域信息完成，新增：{}，更新：{}", insertStoreAreaEos.size(), updateStoreAreaEos.size());
        // Example: 5 requests, 3 of them with codes already stored, report 2 inserted and 3
        // updated.
        return "请求同步药店区域信息完成，新增：" + insertStoreAreaEos.size() + "，更新：" + updateStoreAreaEos.size();
    }

    /**
     * 查询所有药店地区信息
     * @return
     */
    @Override
    public List<StoreAreaRespDto> queryAllStoreArea() {
        List<StoreAreaEo> storeAreaEos = storeAreaDas.selectAll();
        List<StoreAreaRespDto> storeAreaRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(storeAreaEos, storeAreaRespDtoList, StoreAreaRespDto.class);
        return storeAreaRespDtoList;
    }

    /**
     * 查询省市县三级联动树
     * @return
     */
    @Override
    public List<StoreAreaRespDto> queryTree() {
        long st = System.currentTimeMillis();
        // Uses queryAll, which yields response DTOs directly, unlike selectAll used elsewhere.
        List<StoreAreaRespDto> storeAreaRespDtoList = storeAreaDas.queryAll();
        if (CollectionUtil.isEmpty(storeAreaRespDtoList)) {
            return new ArrayList<>();
        }
        // 查询出省列表
        List<StoreAreaRespDto> topStoreAreaList = storeAreaRespDtoList.stream().filter(area -> area.getLevel() == StoreAreaLevelEnum.PROVINCE.getCode()).collect(Collectors.toList());
        // 递归查询省的子级
        for (StoreAreaRespDto area: topStoreAreaList) {
            // The DTOs in the province list are the same objects as in storeAreaRespDtoList, so
            // children are attached to shared instances.
            List<StoreAreaRespDto> childrenList = getChildrenList(area.getCode(), area.getLevel(), storeAreaRespDtoList);
            // Children are set only when non-empty, so leaf nodes keep children unset rather than
            // holding an empty list.
            if (CollectionUtil.isNotEmpty(childrenList)) {
                area.setChildren(childrenList);
            }
        }
        long et = System.currentTimeMillis();
        logger.info("数据处理用时：" + (et - st) + "ms");
        return topStoreAreaList;
    }

    @Override
    public String initStoreArea(List<StoreAreaReqDto> reqDtoList) {
        return null;
    }

    /**
     * 根据上级地址递归查询子级
     * @param code
     * @param level
     * @return
     */
    private List<StoreAreaRespDto> getChildrenList(String code, int level, List<StoreAreaRespDto> entityList) {
        List<StoreAreaRespDto> childList = new ArrayList<>();
        // 第三级（县）没有子级
        if (level == 3){
            return null;
        }

        // Each call scans the whole list, so building the tree takes one full pass per non-county
        // node.
        entityList.forEach(area -> {
            // Calling equals on code means an entry with a null parent code simply never matches.
            if (code.equals(area.getParentCode())) {
                childList.add(area);
            }
        });

        // An empty result returns null, which is why every caller checks for non-empty before
        // setting children.
        if (CollectionUtil.isEmpty(childList)) {
            return null;
        }

        childList.forEach(area -> {
            // Recurses with the child's own code and level, e.g. a level-2 city collects its
            // level-3 counties, which then return null immediately.
            List<StoreAreaRespDto> indirectChildList = getChildrenList(area.getCode(), area.getLevel(), entityList);
            if (CollectionUtil.isNotEmpty(indirectChildList)) {
                area.setChildren(indirectChildList);
            }
        });

        return childList;
    }

}
