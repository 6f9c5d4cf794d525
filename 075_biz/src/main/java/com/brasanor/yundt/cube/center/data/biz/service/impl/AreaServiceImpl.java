/*
 * Manages a tree of area rows read and written through AreaDas, in which each row has a code and a
 * parentCode ("0" marks a top-level row), and a levelId one greater than its parent's. saveArea,
 * removeById and modifyArea check code uniqueness and parent existence against the database, write
 * the change, and then evict the cacheService entries that queryByCode, queryByParentCode and the
 * Spring-cached queryByLevelForTree fill. The tree builders group rows by parent code into a map
 * and take the roots from key "0". getChildArea then attaches children level by level and removes
 * each group from the map once it is used. The WeChat lookups match on weChatName and treat rows
 * named in SKIP_NAME_LIST as pass-through levels.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.constants.Constants;
import com.brasanor.yundt.cube.center.data.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.WeChatAreaQueryReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.biz.service.IAreaService;
import com.brasanor.yundt.cube.center.data.dao.das.AreaDas;
import com.brasanor.yundt.cube.center.data.dao.eo.AreaEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.annotation.Caching;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * AreaServiceImpl 服务实现类
 * <p>
 */
@Service
public class AreaServiceImpl implements IAreaService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    AreaDas areaDas;

    @Resource
    private ICacheService cacheService;

    @Transactional(rollbackFor = Exception.class, readOnly = false)
    @Override
    public Long saveArea(AreaEo areaEo) {

        if (areaEo.getCode().equals(areaEo.getParentCode())) {
            throw new BizException(CenterDataExceptionCode.CODE_IS_REPEATED_PARENT_CODE.getCode(), CenterDataExceptionCode.CODE_IS_REPEATED_PARENT_CODE.getMsg());
        }

        // The duplicate check goes straight to the database through queryByCodeForJudge, so an
        // out-of-date cached code entry cannot affect the result.
        AreaEo sameCodeEo = queryByCodeForJudge(areaEo.getCode());
        if (null != sameCodeEo) {
            throw new BizException(CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getCode(), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg());
        }

        // A null or empty parentCode is stored as "0", the root marker that the level branch below
        // and every tree builder group on.
        if (StringUtils.isEmpty(areaEo.getParentCode())) {
            areaEo.setParentCode("0");
        }

        if ("0".equals(areaEo.getParentCode())) {
            areaEo.setLevelId(0);
        } else {
            // The parent is read through the cached queryByCode. The new levelId is the parent's
            // level plus one, and a null parent level counts as 0: a parent with a null level
            // gives a child at level 1, and a parent at level 2 gives a child at level 3.
            AreaEo parentArea = queryByCode(areaEo.getParentCode());
            if (null == parentArea) {
                throw new BizException(CenterDataExceptionCode.AREA_PARENTCODE_NOT_EXISTS.getCode(), CenterDataExceptionCode.AREA_PARENTCODE_NOT_EXISTS.getMsg());
            }
            areaEo.setLevelId((null == parentArea.getLevelId() ? 0 : parentArea.getLevelId()) + 1);
        }
        // insert returns the affected row count, so 0 means the row was not written.
        int flag = areaDas.insert(areaEo);
        if (flag != 0) {
            // The code lookup, the parent's child list and the tree caches from the next level up to
            // level 3, plus level 0, now lack the new row. For example, a new area under a levelId 1
            // parent gets levelId 2 and clears areaCache keys 3 and 0.
            cacheService.delCache(RedisKeyConstants.combineKey("queryByCode", areaEo.getCode()));
            String key = RedisKeyConstants.combineKey("queryByParentCode", areaEo.getParentCode());
            cacheService.delCache(key);
            if (areaEo.getLevelId() != null) {
                for (int level = areaEo.getLevelId() + 1; level <= 3; level++) {
                    cacheService.delCache(RedisKeyConstants.combineKey("areaCache", level));
                }
                cacheService.delCache(RedisKeyConstants.combineKey("areaCache", 0));
            }
            return areaEo.getId();

        } else {
            logger.info("新增失败");
            throw new BizException(CenterDataExceptionCode.AREA_ADD_DEFULT.getCode(), CenterDataExceptionCode.AREA_ADD_DEFULT.getMsg());
        }


    }

    /**
     * Deletes the row and every row whose parentCode equals its code, one level down. Returns
     * false without any deletes when no row has the id.
     */
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    @Override
    public boolean removeById(Long areaId) {
        if (areaId == null) {
            logger.info("删除区域信息失败：ID为空");
            throw new BizException(CenterDataExceptionCode.AREA_DELETE_DEFULT.getCode(), CenterDataExceptionCode.AREA_DELETE_DEFULT.getMsg());
        }

        AreaEo areaEo = queryAreaByKey(areaId);
        if (areaEo != null) {
            areaDas.deleteById(areaId);

            // 删除当前区域缓存
            delCache(areaEo, Boolean.TRUE);

            // Filters on rows whose parentCode equals the deleted row's code, and the same eo is
            // used both to read those rows for cache keys and to delete them.
            AreaEo deleteChildrenArea = new AreaEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("parentCode", areaEo.getCode()));
            deleteChildrenArea.setSqlFilters(sqlFilterList);

            // 删除子类地区缓存
            delCacheBatch(deleteChildrenArea);

            // This delete must come after delCacheBatch, which selects these same children to find
            // their cache keys; once they are gone, nothing would be left to evict.
            areaDas.delete(deleteChildrenArea);

            return true;
        }
        return false;
    }

    /**
     * 删除子类地区缓存
     *
     * @param deleteChildrenArea 子类查询eo
     */
    private void delCacheBatch(AreaEo deleteChildrenArea) {
        // 将要删除的子类地区信息查询出来
        List<AreaEo> areaEoList = areaDas.select(deleteChildrenArea);
        // An empty child list evicts nothing.
        if (CollectionUtils.isNotEmpty(areaEoList)) {
            for (AreaEo eo : areaEoList) {
                delCache(eo, Boolean.FALSE);
            }

            // Each distinct non-null child level evicts areaCache key level+1, the same key that
            // delCache uses for a single row. For example, children at levels 1 and 2 clear keys 2
            // and 3.
            Set<Integer> levelIdSet = areaEoList.stream().filter(areaEo -> areaEo.getLevelId() != null).map(AreaEo::getLevelId).collect(Collectors.toSet());
            for (Integer levelId : levelIdSet) {
                cacheService.delCache(RedisKeyConstants.combineKey("areaCache", levelId + 1));
            }

        }
    }

    /**
     * 删除单个地区缓存
     *
     * @param areaEo          地区信息
     * @param delLevelIdCache 是否同时删除级别树缓存
     */
    private void delCache(AreaEo areaEo, boolean delLevelIdCache) {
        // Drops the row's own code entry and its parent's cached child list, so the next
        // queryByCode or queryByParentCode reloads from the database.
        cacheService.delCache(RedisKeyConstants.combineKey("queryByCode", areaEo.getCode()));
        cacheService.delCache(RedisKeyConstants.combineKey("queryByParentCode", areaEo.getParentCode()));
        // With levelId 0 this clears areaCache key 1. The tree caches are left alone when the flag
        // is false or the level is null.
        if (areaEo.getLevelId() != null && delLevelIdCache) {
            cacheService.delCache(RedisKeyConstants.combineKey("areaCache", areaEo.getLevelId() + 1));
        }
    }

    /**
     * Needs a non-null id that matches an existing row, otherwise it throws. It returns true after
     * the update and evicts cache entries for both the new and the old values.
     */
    @Transactional(rollbackFor = Exception.class, readOnly = false)
    @Override
    public boolean modifyArea(AreaEo areaEo) {
        Long id = areaEo.getId();
        if (id == null) {
            logger.info("更新区域信息失败：ID为空");
            throw new BizException(CenterDataExceptionCode.AREA_UPDATE_DEFULT.getCode(), CenterDataExceptionCode.AREA_UPDATE_DEFULT.getMsg());
        }
        AreaEo oldArea = queryAreaByKey(id);
        if (oldArea == null) {
            logger.info("更新区域信息失败：找不到对应ID实体");
            throw new BizException(CenterDataExceptionCode.AREA_UPDATE_DEFULT.getCode(), CenterDataExceptionCode.AREA_UPDATE_DEFULT.getMsg());
        }

        // Only a non-null code that differs from the stored one triggers the uniqueness check and
        // the update of the children's parentCode.
        if (areaEo.getCode() != null && !oldArea.getCode().equals(areaEo.getCode())) {
            AreaEo sameCodeEo = queryByCodeForJudge(areaEo.getCode());
            if (null != sameCodeEo) {
                throw new BizException(CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getCode(), CenterDataExceptionCode.DATA_DUPLICATE_ERROR.getMsg());
            }

            // 修改地区编码，修改下级地区信息中上级地区编码
            AreaEo updateArea = new AreaEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.eq("parentCode", oldArea.getCode()));
            updateArea.setSqlFilters(sqlFilterList);

            // 修改缓存
            delCacheBatch(updateArea);

            // delCacheBatch has already run while the eo carried only the old-code filter. Setting
            // parentCode now makes the filtered selective update write the new code into every
            // child row.
            updateArea.setParentCode(areaEo.getCode());
            areaDas.updateSelectiveSqlFilter(updateArea);
        }

        // Level rules: a null parentCode keeps the old level; an empty one makes the row a root at
        // level 0; a changed parentCode recomputes the level; an unchanged one keeps the old
        // level.
        if (null == areaEo.getParentCode()) {
            areaEo.setLevelId(oldArea.getLevelId());
        } else if (StringUtils.isEmpty(areaEo.getParentCode())) {
            //0 级没有父类编码
            areaEo.setParentCode("0");
            areaEo.setLevelId(0);
        } else if (!oldArea.getParentCode().equals(areaEo.getParentCode())) {
            // A new parentCode of "0" makes the row a root at level 0.
            if ("0".equals(areaEo.getParentCode()) || StringUtils.isEmpty(areaEo.getParentCode())) {
                areaEo.setLevelId(0);
                areaEo.setParentCode("0");
            } else {
                // The new parent must exist, and the level becomes the parent's plus one. For
                // example, moving under a level 2 parent sets level 3.
                AreaEo parentArea = queryByCode(areaEo.getParentCode());
                if (null == parentArea) {
                    throw new BizException(CenterDataExceptionCode.AREA_PARENTCODE_NOT_EXISTS.getCode(), CenterDataExceptionCode.AREA_PARENTCODE_NOT_EXISTS.getMsg());
                }
                areaEo.setLevelId((null == parentArea.getLevelId() ? 0 : parentArea.getLevelId()) + 1);
            }

        } else {
            areaEo.setLevelId(oldArea.getLevelId());
        }

        areaDas.updateSelective(areaEo);

        // 删除缓存
        delCache(areaEo, Boolean.TRUE);
        // The old row is evicted as well, so the entry under the old code and the old parent's
        // child list are dropped when the code or the parent changed.
        delCache(oldArea, Boolean.TRUE);
        return true;
    }

    /**
     * Direct database read by id with no cache. Returns null when no row has this id.
     */
    @Override
    public AreaEo queryAreaByKey(Long id) {
        AreaEo selectParam = new AreaEo();
        selectParam.setId(id);
        return areaDas.selectOne(selectParam);
    }

    @Override
    public PageInfo<AreaEo> queryByPage(AreaEo areaEo, Integer pageNum, Integer pageSize) {
        // A null page from the DAS becomes an empty PageInfo, so callers get a non-null page.
        PageInfo<AreaEo> pageInfo = areaDas.selectPage(areaEo, pageNum, pageSize);
        if (pageInfo == null) {
            return new PageInfo<>();
        }
        return pageInfo;
    }

    /**
     * Read-through cache keyed by code. A blank cached value means not yet cached. A database miss
     * is stored as the "EMPTY_OR_NULL" sentinel, so repeated lookups of an absent code return null
     * without another query.
     */
    @Override
    public AreaEo queryByCode(String code) {
        String key = RedisKeyConstants.combineKey("queryByCode", code);
        String value = cacheService.getCache(key, String.class);

        AreaEo areaEo = null;

        if (StringUtils.isNotBlank(value)) {
            if (!"EMPTY_OR_NULL".equals(value)) {
                areaEo = JSON.parseObject(value, AreaEo.class);
            }
        } else {
            AreaEo selectAreaEo = new AreaEo();
            selectAreaEo.setCode(code);

            areaEo = areaDas.selectOne(selectAreaEo);

            if (areaEo == null) {
                cacheService.setCache(key, "EMPTY_OR_NULL");
            } else {
                cacheService.setCache(key, JSON.toJSONString(areaEo));
            }

        }

        return areaEo;
    }

    /**
     * Returns the children of parentCode ordered by id, each flagged with hasChildren. The list is
     * cached as JSON. An empty result is never cached and comes back as a new empty LinkedList, so
     * absent parents hit the database on every call.
     */
    @Override
    public List<AreaDto> queryByParentCode(String parentCode) {

        String key = RedisKeyConstants.combineKey("queryByParentCode", parentCode);
        String value = cacheService.getCache(key, String.class);

        List<AreaDto> areaDtoList = null;
        // An empty cached JSON array parses to an empty list and also falls through to the
        // database query.
        if (StringUtils.isNotBlank(value)) {
            areaDtoList = JSON.parseArray(value, AreaDto.class);
        }

        if (CollectionUtils.isEmpty(areaDtoList)) {
            AreaEo areaEo = new AreaEo();
            areaEo.setParentCode(parentCode);
            areaEo.setOrderBy("id");
            List<AreaEo> areaEoList = areaDas.select(areaEo);
            if (CollectionUtils.isEmpty(areaEoList)) {
                return new LinkedList<>();
            }
            areaDtoList = new ArrayList<>(areaEoList.size());
            DtoHelper.eoList2DtoList(areaEoList, areaDtoList, AreaDto.class);

            /// 增加是否有子类区域标识
            List<String> codeList = new ArrayList<>(areaEoList.size());
            areaDtoList.forEach(dto -> codeList.add(dto.getCode()));
            // countChild receives the codes of these children; each returned map carries a
            // "parentCode". A child is flagged when some map's parentCode equals its code. For
            // example, with children A and B and one map whose parentCode is A, A is flagged true
            // and B false.
            List<Map<String, Object>> list = areaDas.countChild(codeList);
            for (AreaDto areaDto : areaDtoList) {
                areaDto.setHasChildren(false);
                for (Map<String, Object> map : list) {
                    if (areaDto.getCode().equals(String.valueOf(map.get("parentCode")))) {
                        areaDto.setHasChildren(true);
                        break;
                    }
                }
            }

            if (CollectionUtils.isNotEmpty(areaDtoList)) {
                cacheService.setCache(key, JSON.toJSONString(areaDtoList));
            }
        }

        return areaDtoList;

    }

    /**
     * 按编码查询地区（不走缓存）
     *
     * @param code 编码
     * @return AreaEo
     */
    @Override
    public AreaEo queryByCodeForJudge(String code) {
        // Used by saveArea and modifyArea for the uniqueness checks.
        AreaEo selectAreaEo = new AreaEo();
        selectAreaEo.setCode(code);
        return areaDas.selectOne(selectAreaEo);
    }

    /**
     * An empty or null list returns an empty list. More than Constants.BATCH_MAX_NUMBER codes
     * throws. Each code is quoted and joined into the IN filter string, so ["11", "a'b"] becomes
     * "'11','a''b'".
     */
    @Override
    public List<AreaEo> queryByCodes(List<String> codeList) {
        if (CollectionUtils.isEmpty(codeList)) {
            return new ArrayList<>();
        }

        if (codeList.size() > Constants.BATCH_MAX_NUMBER) {
            throw new BizException(CenterDataExceptionCode.BATCH_MORE_THAN_TWO_HUNDRED_ERROR.getCode(), CenterDataExceptionCode.BATCH_MORE_THAN_TWO_HUNDRED_ERROR.getMsg());
        }

        AreaEo areaEo = new AreaEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        List<String> quotedCodes = codeList.stream().map(this::quoteSqlLiteral).collect(Collectors.toList());
        sqlFilterList.add(SqlFilter.in("code", StringUtils.join(quotedCodes, ",")));
        areaEo.setSqlFilters(sqlFilterList);
        return areaDas.select(areaEo);
    }

    /**
     * A null value becomes an empty quoted literal. Backslashes are doubled and single quotes are
     * doubled, so a\b'c becomes 'a\\b''c'.
     */
    private String quoteSqlLiteral(String value) {
        if (value == null) {
            return "''";
        }
        return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    @Override
    public List<AreaTreeRespDto> queryForTree() {
        // Loads every row with an empty criteria eo. Returns null rather than an empty list when
        // the table is empty, and attaches up to 10 levels below the roots.
        AreaEo selectParam = new AreaEo();
        List<AreaEo> areaEoList = areaDas.select(selectParam);
        if (CollectionUtils.isEmpty(areaEoList)) {
            return null;
        }

        List<AreaTreeRespDto> areaTreeRespDtoList = new ArrayList<>();

        Map<String, List<AreaEo>> areaMap = areaEoList.stream().collect(Collectors.groupingBy(areaEo -> StringUtils.isEmpty(areaEo.getParentCode()) ? "0" : areaEo.getParentCode()));

        DtoHelper.eoList2DtoList(areaMap.get("0"), areaTreeRespDtoList, AreaTreeRespDto.class);
        // Removing the root group stops a node whose own code is "0" from being given the roots as
        // its children.
        areaMap.remove("0");

        // 递归获取子类地区
        getChildArea(areaTreeRespDtoList, areaMap, 10);
        return areaTreeRespDtoList;
    }

    /**
     * 递归获取子类地区
     *
     * @param areaTreeRespDtoList 当前层级的地区树节点
     * @param areaMap             按上级编码分组的地区
     * @param level               剩余递归层数
     */
    private void getChildArea(List<AreaTreeRespDto> areaTreeRespDtoList, Map<String, List<AreaEo>> areaMap, Integer level) {

        // level counts the layers still to attach. At 0 the current nodes keep no children. For
        // example, starting at 2 attaches children and grandchildren.
        if (level == 0) {
            return;
        }

        areaTreeRespDtoList.forEach(areaTreeDto -> {
            List<AreaEo> areaEoList = areaMap.get(areaTreeDto.getCode());

            if (CollectionUtils.isNotEmpty(areaEoList)) {
                List<AreaTreeRespDto> areaChildrenDtoList = new ArrayList<>(areaEoList.size());
                DtoHelper.eoList2DtoList(areaEoList, areaChildrenDtoList, AreaTreeRespDto.class);

                areaTreeDto.setChildren(areaChildrenDtoList);
                // Each used group is removed, so when a code appears on more than one node, only
                // the first node visited gets the children.
                areaMap.remove(areaTreeDto.getCode());

                getChildArea(areaChildrenDtoList, areaMap, level - 1);
            }
        });
    }


    /**
     * Builds the tree from the rows returned by selectAppointColumn. Level 1 returns the roots
     * alone. A higher level attaches level-1 further layers, so 3 gives roots plus two layers; 0
     * or a negative level attaches up to 10.
     */
    @Override
    public List<AreaTreeRespDto> queryForTree(Integer level) {

        List<AreaEo> areaEoList = areaDas.selectAppointColumn();
        if (CollectionUtils.isEmpty(areaEoList)) {
            return null;
        }

        List<AreaTreeRespDto> areaTreeRespDtoList = new ArrayList<>();

        Map<String, List<AreaEo>> areaMap = areaEoList.stream().collect(Collectors.groupingBy(areaEo -> StringUtils.isEmpty(areaEo.getParentCode()) ? "0" : areaEo.getParentCode()));

        DtoHelper.eoList2DtoList(areaMap.get("0"), areaTreeRespDtoList, AreaTreeRespDto.class);

        if (level == 1) {
            return areaTreeRespDtoList;
        }

        areaMap.remove("0");

        // 递归获取子类地区
        getChildArea(areaTreeRespDtoList, areaMap, level > 1 ? level - 1 : 10);
        return areaTreeRespDtoList;
    }

    /**
     * Spring caches the result under areaCache, keyed by the level argument as passed, so a call
     * with 0 is stored under key 0 even though it runs as level 3. That is why saveArea also
     * clears key 0.
     */
    @Caching(cacheable = @Cacheable(cacheNames = "areaCache", key = "#level"))
    @Override
    public List<AreaTreeRespDto> queryByLevelForTree(Integer level) {
        // Levels above 3 return an empty list. Negative levels match none of the branches below
        // and also end with an empty list.
        if (level > 3) {
            logger.info("只能查询省市区区域信息，入参查询街道: {} 无效", level);
            return new ArrayList<>();
        }

        if (level == 0) {
            level = 3;
        }

        List<AreaTreeRespDto> areaTreeRespDtoList = new ArrayList<>();

        // 查询级别为1的区域
        if (level == 1) {
            // Level 1 returns only the rows whose parentCode is "0", with no children.
            List<AreaEo> areaEos = areaDas.selectByParentCodeAppointColumn("0");

            if (CollectionUtils.isNotEmpty(areaEos)) {
                DtoHelper.eoList2DtoList(areaEos, areaTreeRespDtoList, AreaTreeRespDto.class);
            }
            return areaTreeRespDtoList;
        }

        // 查询级别为2或3的区域
        List<AreaEo> areaEos = new ArrayList<>();
        if (level == 2) {
            // Level 2 and level 3 both pass 1 to selectByLevelAppointColumn (2-1 and 3-2).
            areaEos = areaDas.selectByLevelAppointColumn(level - 1);

        } else if (level == 3) {
            areaEos = areaDas.selectByLevelAppointColumn(level - 2);
        }

        if (CollectionUtils.isEmpty(areaEos)) {
            return areaTreeRespDtoList;
        }

        Map<String, List<AreaEo>> areaMap = areaEos.stream().collect(Collectors.groupingBy(areaEo -> StringUtils.isEmpty(areaEo.getParentCode()) ? "0" : areaEo.getParentCode()));

        DtoHelper.eoList2DtoList(areaMap.get("0"), areaTreeRespDtoList, AreaTreeRespDto.class);

        // 级别为3时，补充第一个省份下各城市的区县地区
        if (level == 3) {
            // The roots are sorted by code, so the province with the smallest code is the one
            // whose cities receive county rows.
            areaTreeRespDtoList.sort(Comparator.comparing(AreaTreeRespDto::getCode));
            String provinceCode = areaTreeRespDtoList.get(0).getCode();
            List<AreaEo> cities = areaMap.get(provinceCode);
            Set<String> cityCodes = cities.stream().map(AreaEo::getCode).collect(Collectors.toSet());
            // 以某省某市为 parentCode 去数据库查询区县地区
            AreaEo queryEo = new AreaEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            // The city codes are joined unquoted into the parent_code IN filter. Only page 1 of
            // size 1000 is read, which caps the county rows at 1000.
            sqlFilters.add(SqlFilter.in("parent_code", StringUtils.join(cityCodes, ",")));
            queryEo.setSqlFilters(sqlFilters);
            List<AreaEo> countyList = areaDas.select(queryEo, 1, 1000);
            Map<String, List<AreaEo>> city2county = countyList.stream().collect(Collectors.groupingBy(AreaEo::getParentCode));
            // The county groups are added to areaMap under their city codes, so the recursion
            // finds them at the second layer below the roots.
            for (String key : city2county.keySet()) {
                areaMap.put(key, city2county.get(key));
            }
        }

        areaMap.remove("0");

        // 递归获取子类地区
        getChildArea(areaTreeRespDtoList, areaMap, level > 1 ? level - 1 : 10);
        return areaTreeRespDtoList;
    }

    @Override
    public AreaDto queryByWeChatAreaInfo(WeChatAreaQueryReqDto queryReqDto) {
        // Spring's Assert throws IllegalArgumentException when the country is blank or not "中国",
        // or when the province or city is blank.
        Assert.hasText(queryReqDto.getCountry(), "国家信息不能为空！");
        Assert.isTrue("中国".equals(queryReqDto.getCountry()), queryReqDto.getCountry() + "地区信息查询不支持！");
        Assert.hasText(queryReqDto.getProvince(), "省份信息不能为空！");
        Assert.hasText(queryReqDto.getCity(), "城市信息不能为空！");

        // 第一级查询省份
        AreaEo provinceQueryAreaEo = new AreaEo();
        provinceQueryAreaEo.setLevelId(0);
        provinceQueryAreaEo.setWeChatName(queryReqDto.getProvince());
        // The province is matched on levelId 0 and weChatName. Null is returned when no province
        // matches.
        AreaEo provinceAreaEo = areaDas.selectOne(provinceQueryAreaEo);
        if (provinceAreaEo == null) {
            return null;
        }

        // 第二级查询城市
        AreaEo cityAreaEo = getAreaEo(provinceAreaEo.getCode(), 1, queryReqDto.getCity());
        if (cityAreaEo == null) {
            AreaEo areaEo = getAreaEo(provinceAreaEo.getCode());
            if (areaEo == null) {
                return null;
            }
            // 第三级查询城市
            cityAreaEo = getAreaEo(areaEo.getCode(), 2, queryReqDto.getCity());
            if (cityAreaEo == null) {
                return null;
            }
        }

        AreaDto areaDto = new AreaDto();
        DtoHelper.eo2Dto(cityAreaEo, areaDto);
        return areaDto;
    }

    /**
     * Finds a level-1 child of parentCode whose name is in SKIP_NAME_LIST. The names are joined
     * unquoted into the IN filter.
     */
    private AreaEo getAreaEo(String parentCode) {
        AreaEo queryAreaEo = new AreaEo();
        queryAreaEo.setParentCode(parentCode);
        queryAreaEo.setLevelId(1);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("name", StringUtils.join(Constants.SKIP_NAME_LIST, ",")));
        queryAreaEo.setSqlFilters(sqlFilters);
        return areaDas.selectOne(queryAreaEo);
    }

    /**
     * Matches on parent code, level and weChatName together.
     */
    private AreaEo getAreaEo(String parentCode, int levelId, String city) {
        AreaEo cityQueryAreaEo = new AreaEo();
        cityQueryAreaEo.setParentCode(parentCode);
        cityQueryAreaEo.setLevelId(levelId);
        cityQueryAreaEo.setWeChatName(city);
        return areaDas.selectOne(cityQueryAreaEo);
    }

    /**
     * Reads rows with wechat_level 0 or 1, at most 1000 from page 1. An empty result gives an
     * empty list rather than null. Only one layer is attached below the roots.
     */
    @Override
    public List<AreaTreeRespDto> queryWeChatAreaForTree() {

        List<AreaTreeRespDto> areaTreeRespDtoList = new ArrayList<>();
        AreaEo queryAreaEo = new AreaEo();
        List<Integer> weChatLevel = Arrays.asList(0, 1);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("wechat_level", StringUtils.join(weChatLevel, ",")));
        queryAreaEo.setSqlFilters(sqlFilters);
        List<AreaEo> areaEoList = areaDas.select(queryAreaEo, 1, 1000);
        if (CollectionUtils.isEmpty(areaEoList)) {
            return areaTreeRespDtoList;
        }
        List<AreaEo> processedAreaEoList = getProcessedAreaEoList(areaEoList);

        Map<String, List<AreaEo>> areaMap = processedAreaEoList.stream().collect(Collectors.groupingBy(areaEo -> StringUtils.isEmpty(areaEo.getParentCode()) ? "0" : areaEo.getParentCode()));
        DtoHelper.eoList2DtoList(areaMap.get("0"), areaTreeRespDtoList, AreaTreeRespDto.class);

        areaMap.remove("0");

        // 递归获取子类地区
        getChildArea(areaTreeRespDtoList, areaMap, 1);
        return areaTreeRespDtoList;
    }

    /**
     * 跳过名称在 SKIP_NAME_LIST 中的地区，将其子地区直接挂到该地区的上级地区下
     *
     * @param areaEoList - 查询回来的地区信息
     * @return result
     */
    private List<AreaEo> getProcessedAreaEoList(List<AreaEo> areaEoList) {

        // Each skipped row costs one selectByParentCode query. Its children are set to level 2 and
        // appended without their own names being checked against SKIP_NAME_LIST. A skipped row
        // with no children leaves nothing behind. For example, if P has a skipped child S whose
        // children are C1 and C2, then C1 and C2 end up directly under P.
        List<AreaEo> processedAreaEoList = new ArrayList<>();
        areaEoList.forEach(areaEo -> {

            if (Constants.SKIP_NAME_LIST.contains(areaEo.getName())) {

                List<AreaEo> childAreaEoList = areaDas.selectByParentCode(areaEo.getCode());
                if (CollectionUtils.isNotEmpty(childAreaEoList)) {

                    childAreaEoList.forEach(childAreaEo -> {
                        childAreaEo.setParentCode(areaEo.getParentCode());
                        childAreaEo.setLevelId(2);
                    });

                    processedAreaEoList.addAll(childAreaEoList);
                }

            } else {
                processedAreaEoList.add(areaEo);
            }
        });

        return processedAreaEoList;

    }
}
