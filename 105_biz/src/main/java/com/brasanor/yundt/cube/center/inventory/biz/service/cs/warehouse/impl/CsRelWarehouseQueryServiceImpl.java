/*
 * Answers read queries on the warehouse relation table, whose rows link one warehouse to a
 * referenced one by id, code, name, classify and type. Single lookups go through the Das or a
 * custom mapper method. queryByPage and queryWarehouseByConditions build MyBatis-Plus QueryWrapper
 * conditions from whichever CsRelWarehouseQueryDto fields are set and map the entities to response
 * DTOs. queryByPage pages through PageHelper and prefix-matches codes and names;
 * queryWarehouseByConditions matches exactly, adds dr = 0 and returns every match.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsRelWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsRelWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 关联仓库信息表查询服务实现类
 * </p>
 */
@Service("csRelWarehouseQueryService")
public class CsRelWarehouseQueryServiceImpl implements ICsRelWarehouseQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsRelWarehouseQueryServiceImpl.class);

    @Resource
    private CsRelWarehouseDas csRelWarehouseDas;

    @Resource
    private CsRelWarehouseMapper csRelWarehouseMapper;

    /**
     * Used only by queryByWarehouseCode.
     */
    @Resource
    private IRelWarehouseDomain relWarehouseDomain;

    /**
     * {@inheritDoc}
     *
     * @param id
     * @return
     */
    @Override
    public CsRelWarehouseEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Ids must be positive; null, zero or negative ids are rejected before the Das is called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        return csRelWarehouseDas.selectByPrimaryKey(id);
    }

    /**
     * 逻辑仓编码和逻辑仓分类，判断是否存在关联的数据，
     * 如果存在则返回list数据,
     * 如果不存在则抛异常没有关联的仓库数据，
     * @param warehouseCode refWarehouseCode:逻辑仓编码（逻辑仓）/物理仓编码（物理仓）
     * @param warehouseClassify
     * @return
     */
    @Override
    public List<CsRelWarehouseEo> queryByRefWarehouseCode(String warehouseCode, String warehouseClassify) {
        // The mapper query takes code and classify as given. An empty result is rejected, so
        // callers never receive an empty list and must expect a failure instead.
        List<CsRelWarehouseEo> csRelWarehouseEos = csRelWarehouseMapper.queryByRefWarehouseCode(warehouseCode, warehouseClassify);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEos), "关联仓库信息不存在");
        return csRelWarehouseEos;
    }

    /**
     * Requires a query object with positive pageNum and pageSize. Each condition is added only
     * when its field is set. Ids, classify, type and validFlag compare for equality, while codes
     * and names use likeRight, a prefix match, so warehouseCode "WH0" matches "WH01" and "WH02".
     * With pageNum 2 and pageSize 10 the result holds rows 11 to 20 plus the totals PageHelper
     * counted.
     */
    @Override
    public PageInfo<CsRelWarehouseRespDto> queryByPage(CsRelWarehouseQueryDto queryDto) {
        logger.info("queryByPage==>仓库关系分页查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        //参数校验
        checkParams(queryDto);

        QueryWrapper<CsRelWarehouseEo> queryWrapper = new QueryWrapper<>();
        if(null != queryDto.getWarehouseId()){
            queryWrapper.eq("warehouse_id", queryDto.getWarehouseId());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseCode())) {
            queryWrapper.likeRight("warehouse_code", queryDto.getWarehouseCode());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseName())) {
            queryWrapper.likeRight("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseClassify())) {
            queryWrapper.eq("warehouse_classify", queryDto.getWarehouseClassify());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseType())) {
            queryWrapper.eq("warehouse_type", queryDto.getWarehouseType());
        }
        if(null != queryDto.getRefWarehouseId()){
            queryWrapper.eq("ref_warehouse_id", queryDto.getRefWarehouseId());
        }
        if (StringUtils.isNotBlank(queryDto.getRefWarehouseCode())) {
            queryWrapper.likeRight("ref_warehouse_code", queryDto.getRefWarehouseCode());
        }
        if (StringUtils.isNotBlank(queryDto.getRefWarehouseName())) {
            queryWrapper.likeRight("ref_warehouse_name", queryDto.getRefWarehouseName());
        }
        if (StringUtils.isNotBlank(queryDto.getRefWarehouseClassify())) {
            queryWrapper.eq("ref_warehouse_classify", queryDto.getRefWarehouseClassify());
        }
        if (StringUtils.isNotBlank(queryDto.getRefWarehouseType())) {
            queryWrapper.eq("ref_warehouse_type", queryDto.getRefWarehouseType());
        }
        if (StringUtils.isNotBlank(queryDto.getValidFlag())) {
            queryWrapper.eq("valid_flag", queryDto.getValidFlag());
        }

        // startPage applies to the next query run on this thread, so it must stay directly before
        // selectList with no other query in between.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsRelWarehouseEo> csRelWarehouseEoList = csRelWarehouseMapper.selectList(queryWrapper);

        List<CsRelWarehouseRespDto> respDtoList = csRelWarehouseEoList.stream().map(e -> {
            CsRelWarehouseRespDto respDto = new CsRelWarehouseRespDto();
            CubeBeanUtils.copyProperties(respDto, e);
            return respDto;
        }).collect(Collectors.toList());

        // PageInfo is built from the mapper's raw list because that list carries PageHelper's
        // total and page counts; respDtoList does not.
        PageInfo<CsRelWarehouseEo> info = new PageInfo<>(csRelWarehouseEoList);
        PageInfo<CsRelWarehouseRespDto> result = new PageInfo<>();
        // Copies the paging figures into the typed result. The list copied along with them is
        // replaced by the DTOs on the next line, so that order must be kept.
        BeanUtils.copyProperties(info, result);
        result.setList(respDtoList);
        return result;
    }

    //参数校验
    private void checkParams(CsRelWarehouseQueryDto queryDto){
        // pageNum and pageSize must both be present and greater than zero; either failure gives
        // the same 分页参数有误 message.
        AssertUtil.isTrue(null != queryDto, "参数不能为空");
        AssertUtil.isTrue(null != queryDto.getPageNum() && queryDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != queryDto.getPageSize() && queryDto.getPageSize() > 0, "分页参数有误");
    }

    /**
     * Unlike queryByPage, every condition here is an exact match, including codes and names, and
     * no paging is applied, so all matches are returned. The boolean first argument of each eq
     * adds the condition only when the field is set; with no fields set, the only condition is dr
     * = 0.
     */
    @Override
    public List<CsRelWarehouseRespDto> queryWarehouseByConditions(CsRelWarehouseQueryDto queryDto) {
        logger.info("queryWarehouseByConditions==>根据条件查询仓库关系,queryDto:{}", LogUtils.buildLogContent(queryDto));
        AssertUtil.isTrue(null != queryDto, "参数不能为空");
        QueryWrapper<CsRelWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(null != queryDto.getWarehouseId(), "warehouse_id", queryDto.getWarehouseId());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseName()), "warehouse_name", queryDto.getWarehouseName());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseClassify()), "warehouse_classify", queryDto.getWarehouseClassify());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseType()), "warehouse_type", queryDto.getWarehouseType());
        queryWrapper.eq(null != queryDto.getRefWarehouseId(), "ref_warehouse_id", queryDto.getRefWarehouseId());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getRefWarehouseCode()), "ref_warehouse_code", queryDto.getRefWarehouseCode());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getRefWarehouseName()), "ref_warehouse_name", queryDto.getRefWarehouseName());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getRefWarehouseClassify()), "ref_warehouse_classify", queryDto.getRefWarehouseClassify());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getRefWarehouseType()), "ref_warehouse_type", queryDto.getRefWarehouseType());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getValidFlag()), "valid_flag", queryDto.getValidFlag());
        // Always added, so only rows whose dr column is 0 are returned.
        queryWrapper.eq("dr", 0);
        List<CsRelWarehouseEo> csRelWarehouseEoList = csRelWarehouseMapper.selectList(queryWrapper);
        return csRelWarehouseEoList.stream().map(e -> {
            CsRelWarehouseRespDto respDto = new CsRelWarehouseRespDto();
            CubeBeanUtils.copyProperties(respDto, e);
            return respDto;
        }).collect(Collectors.toList());
    }

    /**
     * Same conditions and results as queryWarehouseByConditions.
     */
    @Override
    public List<CsRelWarehouseRespDto> queryList(CsRelWarehouseQueryDto queryDto) {
        return queryWarehouseByConditions(queryDto);
    }

    @Override
    public List<RelWarehouseEo> queryByWarehouseCode(String warehouseCode, String warehouseClassify) {
        // Returns domain entities rather than response DTOs, with no checks on the arguments here.
        return relWarehouseDomain.queryByWarehouseCode(warehouseCode, warehouseClassify);
    }
}
