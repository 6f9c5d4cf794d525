/*
 * Manages administrative region rows in the pcp_region table through PcpRegionDas and
 * PcpRegionMapper, returning them as PcpRegionRespDto objects. queryAllList keeps the whole region
 * list in the cache as one JSON string under the regionAll key. Each write method here (add,
 * modify, remove, batchOperation) deletes that key, so the next full read reloads it from the
 * database. Paged queries run through MyBatis-Plus and are then repackaged as PageHelper PageInfo.
 * queryRegionDetail uses getProvinceList to attach a province name and code, matched on the first
 * two characters of each region code.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.data.api.dto.request.PcpRegionReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.biz.service.IPcpRegionService;
import com.brasanor.yundt.cube.center.data.dao.das.PcpRegionDas;
import com.brasanor.yundt.cube.center.data.dao.eo.PcpRegionEo;
import com.brasanor.yundt.cube.center.data.dao.mapper.PcpRegionMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Functions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 行政区域服务实现 pcp_region
 */
@Service
public class PcpRegionServiceImpl implements IPcpRegionService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService cacheService;

    @Resource
    private PcpRegionDas pcpRegionDas;

    @Resource
    private PcpRegionMapper pcpRegionMapper;

    /**
     * Cache key shared by the read and write paths: queryAllList fills it, and every write method
     * in this class deletes it.
     */
    private final String regionAll = "regionAll";

    /**
     * Returns the id read back from the entity after the insert, and drops the cached full list
     * only after the row is written.
     */
    @Override
    public Long addPcpRegion(PcpRegionReqDto addReqDto) {
        PcpRegionEo pcpRegionEo = new PcpRegionEo();
        DtoHelper.dto2Eo(addReqDto, pcpRegionEo);
        pcpRegionDas.insert(pcpRegionEo);
        cacheService.delCache(regionAll);
        return pcpRegionEo.getId();
    }

    @Override
    public void modifyPcpRegion(PcpRegionReqDto modifyReqDto) {
        PcpRegionEo pcpRegionEo = new PcpRegionEo();
        DtoHelper.dto2Eo(modifyReqDto, pcpRegionEo);
        pcpRegionDas.updateSelective(pcpRegionEo);
        cacheService.delCache(regionAll);
    }

    /**
     * ids is comma separated, so "3,7" logically deletes ids 3 and 7 in turn. A piece that
     * Long.valueOf cannot parse, such as " 7" with a space, throws. Because of rollbackFor, that
     * also rolls back deletes already made in the loop.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePcpRegion(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            pcpRegionDas.logicDeleteById(Long.valueOf(id));
        }
        cacheService.delCache(regionAll);
    }

    @Override
    public PcpRegionRespDto queryById(Long id) {
        PcpRegionEo pcpRegionEo = pcpRegionDas.selectByPrimaryKey(id);
        PcpRegionRespDto pcpRegionRespDto = new PcpRegionRespDto();
        DtoHelper.eo2Dto(pcpRegionEo, pcpRegionRespDto);
        return pcpRegionRespDto;
    }

    /**
     * Looks up by a probe entity with only code set, and returns null rather than an empty DTO
     * when nothing matches.
     */
    @Override
    public PcpRegionRespDto queryByCode(String code) {
        PcpRegionEo pcpRegionEo = new PcpRegionEo();
        pcpRegionEo.setCode(code);
        PcpRegionEo one = pcpRegionDas.selectOne(pcpRegionEo);
        if(Objects.nonNull(one)){
            PcpRegionRespDto pcpRegionRespDto = new PcpRegionRespDto();
            DtoHelper.eo2Dto(one, pcpRegionRespDto);
            return pcpRegionRespDto;
        }
        return null;
    }

    /**
     * Cache-aside read: a non-empty cached string is parsed and returned without touching the
     * database. Both timing logs measure from the same startTime, so the conversion figure
     * includes the cache read.
     */
    @Override
    public List<PcpRegionRespDto> queryAllList() {
        long startTime = System.currentTimeMillis();
        String all = cacheService.getCache(regionAll, String.class);
        logger.info("行政区域读取缓存用时： {}ms", (System.currentTimeMillis() - startTime));
        if (StringUtils.isNotEmpty(all)) {
            List<PcpRegionRespDto> pcpRegionRespDtoList = JSON.parseArray(all, PcpRegionRespDto.class);
            logger.info("行政区域读取缓存转换用时： {}ms", (System.currentTimeMillis() - startTime));
            return pcpRegionRespDtoList;
        }
        List<PcpRegionEo> list = pcpRegionDas.selectAll();
        logger.info("行政区域查询用时： {}ms", (System.currentTimeMillis() - startTime));
        List<PcpRegionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, PcpRegionRespDto.class);
        // An empty result is not cached, so with an empty table every call goes to the database.
        if (CollectionUtils.isNotEmpty(dtoList)) {
            long cacheStartTime = System.currentTimeMillis();
            cacheService.setCache(regionAll, JSON.toJSONString(dtoList));
            logger.info("行政区域插入缓存运行时间： {}ms", (System.currentTimeMillis() - cacheStartTime));
        }
        return dtoList;
    }

    /**
     * The codes and names filters are combined with AND, and each is skipped when empty. With both
     * empty, the query returns every row with dr 0.
     */
    @Override
    public List<PcpRegionRespDto> queryByList(PcpRegionReqDto pcpRegionReqDto) {
        LambdaQueryWrapper<PcpRegionEo> wrapper = new LambdaQueryWrapper<>();
        if (CollectionUtils.isNotEmpty(pcpRegionReqDto.getCodes())) {
            wrapper.in(PcpRegionEo::getCode, pcpRegionReqDto.getCodes());
        }
        if (CollectionUtils.isNotEmpty(pcpRegionReqDto.getNameList())) {
            wrapper.in(PcpRegionEo::getName, pcpRegionReqDto.getNameList());
        }
        wrapper.eq(BaseEo::getDr, 0);
        List<PcpRegionEo> list = pcpRegionDas.getMapper().selectList(wrapper);
        List<PcpRegionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(list, dtoList, PcpRegionRespDto.class);
        return dtoList;
    }

    /**
     * Round-trips the request through JSON into the string overload, so both entry points share
     * one filter and paging path.
     */
    @Override
    public PageInfo<PcpRegionRespDto> queryByPage(PcpRegionReqDto pcpRegionReqDto) {
        return queryByPage(JSON.toJSONString(pcpRegionReqDto), pcpRegionReqDto.getPageNum(), pcpRegionReqDto.getPageSize());
    }

    @Override
    public PageInfo<PcpRegionRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // An empty filter yields a blank request, leaving only the dr 0 condition.
        PcpRegionReqDto pcpRegionReqDto = StringUtils.isEmpty(filter) ? new PcpRegionReqDto()
                : JSON.parseObject(filter, PcpRegionReqDto.class);
        LambdaQueryWrapper<PcpRegionEo> wrapper = new LambdaQueryWrapper<>();
        if (StringUtils.isNotEmpty(pcpRegionReqDto.getCode())) {
            wrapper.like(PcpRegionEo::getCode, "%" + pcpRegionReqDto.getCode() + "%");
        }
        if (StringUtils.isNotEmpty(pcpRegionReqDto.getName())) {
            wrapper.like(PcpRegionEo::getName, "%" + pcpRegionReqDto.getName() + "%");
        }
        if (CollectionUtils.isNotEmpty(pcpRegionReqDto.getCodes())) {
            wrapper.in(PcpRegionEo::getCode, pcpRegionReqDto.getCodes());
        }
        if (pcpRegionReqDto.getLevelId() != null) {
            wrapper.eq(PcpRegionEo::getLevelId, pcpRegionReqDto.getLevelId());
        }
        wrapper.eq(BaseEo::getDr, 0);
        // The MyBatis-Plus page result is copied into a PageHelper Page so the method can return a
        // PageInfo. Page count and total are then set explicitly from the MyBatis-Plus page; for
        // example, a total of 45 with pageSize 20 gives 3 pages.
        IPage<PcpRegionEo> page = pcpRegionDas.getMapper().selectPage(new Page<>(pageNum, pageSize), wrapper);
        com.github.pagehelper.Page<PcpRegionEo> helperPage = new com.github.pagehelper.Page<>(pageNum, pageSize);
        helperPage.setTotal(page.getTotal());
        helperPage.addAll(page.getRecords());
        PageInfo<PcpRegionEo> eoPageInfo = new PageInfo(helperPage);
        eoPageInfo.setPageNum(pageNum);
        eoPageInfo.setPageSize(pageSize);
        eoPageInfo.setPages((int) page.getPages());
        eoPageInfo.setTotal(page.getTotal());
        PageInfo<PcpRegionRespDto> dtoPageInfo = new PageInfo<>();
        // Everything except list and navigatepageNums is copied. The list is filled separately
        // with converted DTOs, because the entity list cannot be copied across as DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PcpRegionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PcpRegionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 查询行政区域的详情，特别是带省份信息的
     */
    @Override
    public List<PcpRegionRespDto> queryRegionDetail(PcpRegionReqDto pcpRegionReqDto) {
        // Province rows are keyed by their code. Each detail row is matched by its code's first
        // two characters, so "320102" looks up province "32". A detail code shorter than two
        // characters makes substring throw.
        List<PcpRegionEo> provinceList = getProvinceList(pcpRegionReqDto.getCodes());
        // If two province rows share a code, the first one is kept.
        Map<String, PcpRegionEo> pcpRegionEoMap = provinceList.stream().collect(Collectors.toMap(PcpRegionEo::getCode, Functions.identity(), (e1, e2) -> e1));

        List<PcpRegionRespDto> eoList = pcpRegionDas.queryRegionDetail(pcpRegionReqDto);
        return eoList.stream().map(pcpRegionRespDto -> {
            PcpRegionEo province = pcpRegionEoMap.get(pcpRegionRespDto.getCode().substring(0, 2));
            // Rows with no matching province are returned unchanged, without province fields.
            if (Objects.nonNull(province)) {
                pcpRegionRespDto.setProvinceName(province.getName());
                pcpRegionRespDto.setProvinceCode(province.getCode());
            }
            return pcpRegionRespDto;
        }).collect(Collectors.toList());
    }

    /**
     * Runs in one transaction: active rows whose codes appear in the input are marked dr 1, and
     * every input item is inserted as a new row. The dr 1 update and the inserts therefore commit
     * or roll back together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchOperation(List<PcpRegionReqDto> list) {
        logger.info("批量操作行政区域入参：{}条", list.size());

        List<String> codes = list.stream().map(e -> e.getCode()).collect(Collectors.toList());
        QueryWrapper<PcpRegionEo> queryWrapper = new QueryWrapper();
        queryWrapper.in("code", codes);
        queryWrapper.eq("dr", 0);
        List<PcpRegionEo> regionEos = pcpRegionMapper.selectList(queryWrapper);
        // Duplicate active rows for one code keep the first, which then serves as the base for
        // merging.
        Map<String, PcpRegionEo> regionEoMap = (CollectionUtils.isEmpty(regionEos)) ? new HashMap<>() :
                regionEos.stream().collect(Collectors.toMap(PcpRegionEo::getCode, Function.identity(), (k1, k2) -> k1));

        List<PcpRegionEo> insertEos = list.stream().map(dto -> {
            // An already active row for the code is copied into a new target object first. The id
            // is excluded from the copy and cleared, so the row is inserted anew.
            PcpRegionEo eo = new PcpRegionEo();
            PcpRegionEo existing = regionEoMap.get(dto.getCode());
            if (Objects.nonNull(existing)) {
                CubeBeanUtils.copyProperties(eo, existing, "id");
            }
            CubeBeanUtils.copyProperties(eo, dto, "id");
            eo.setId(null);
            return eo;
        }).collect(Collectors.toList());
        // Marks every row with a matched code as dr 1, whatever its current dr. The update is
        // skipped when nothing matched.
        if(!regionEoMap.isEmpty()) {
            PcpRegionEo updateEo = new PcpRegionEo();
            updateEo.setDr(1);
            UpdateWrapper<PcpRegionEo> updateWrapper = new UpdateWrapper();
            updateWrapper.in("code", regionEoMap.keySet());
            pcpRegionMapper.update(updateEo, updateWrapper);
        }
        // Runs after the dr update, so inside the transaction the newly inserted rows are the only
        // ones with dr 0 for the matched codes.
        pcpRegionMapper.insertBatch(insertEos);
        cacheService.delCache(regionAll);
    }

    /**
     * Derives two-character prefixes only from codes that are numeric, even in length and not
     * exactly two characters long. For example, "320102" gives "32", while "32", "32010" and
     * "3201a" are skipped. Repeated prefixes are added again. With no usable code, it returns an
     * empty list without querying.
     */
    public List<PcpRegionEo> getProvinceList(List<String> codeList) {
        LambdaQueryWrapper<PcpRegionEo> wrapper = new LambdaQueryWrapper<>();
        List<String> codes = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(codeList)) {
            codeList.stream().forEach(e -> {
                if (StringUtils.isNumeric(e) && e.length() % 2 == 0 && e.length() != 2) {
                    codes.add(e.substring(0, 2));
                }
            });
        }
        if (CollectionUtils.isEmpty(codes)) {
            return Lists.newArrayList();
        }
        // Province rows are found by a code equal to the two-character prefix, and only rows with
        // dr 0 are returned.
        wrapper.in(PcpRegionEo::getCode, codes);
        wrapper.eq(BaseEo::getDr, 0);
        return pcpRegionDas.getMapper().selectList(wrapper);
    }
}
