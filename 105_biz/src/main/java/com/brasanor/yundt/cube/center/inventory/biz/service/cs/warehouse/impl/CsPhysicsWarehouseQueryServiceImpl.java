/*
 * Reads physical warehouse data: a lookup by primary key through the data-access service, a paged
 * prefix search and an unpaged exact-match search on the physics warehouse mapper, and a lookup of
 * older warehouse rows by organization through a separate mapper. Both search methods copy each
 * entity into a response DTO, and the paged one also rebuilds PageHelper's page metadata around
 * the converted list. Nothing here writes data.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsPhysicsWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csPhysicsWarehouseQueryService")
public class CsPhysicsWarehouseQueryServiceImpl implements ICsPhysicsWarehouseQueryService {

    private  static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseQueryServiceImpl.class);


    @Autowired
    private CsPhysicsWarehouseDas csPhysicsWarehouseDas;

    @Autowired
    private CsPhysicsWarehouseMapper csPhysicswarehouseMapper;

    @Autowired
    private TcbjWarehouseMapper tcbjWarehouseMapper;

    /**
     * 根据id查询信息
     *
     * @param id
     * @return
     */
    @Override
    public CsPhysicsWarehouseEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]",id);
        // Rejects null and non-positive ids, so 0 or -5 fail before the data-access call.
        AssertUtil.isTrue(id != null && id > 0L,"记录不存在");
        return csPhysicsWarehouseDas.selectByPrimaryKey(id);
    }

    /**
     * 分页查询
     *
     * @param queryDto
     * @return
     */
    @Override
    public PageInfo<CsPhysicsWarehouseRespDto> queryByPage(CsPhysicsWarehouseQueryDto queryDto) {
        logger.info("queryByPage==>物理仓仓库分页查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        checkParams(queryDto);
        QueryWrapper<CsPhysicsWarehouseEo> queryWrapper = new QueryWrapper<>();
        // 仓库编码、名称按前缀匹配，仓库状态精确查询
        if(StringUtils.isNotBlank(queryDto.getWarehouseCode())){
            // likeRight matches values that start with the input; for example, code AB finds AB
            // and AB01 but not XAB.
            queryWrapper.likeRight("warehouse_code",queryDto.getWarehouseCode());
        }
        if(StringUtils.isNotBlank(queryDto.getWarehouseName())){
            queryWrapper.likeRight("warehouse_name",queryDto.getWarehouseName());
        }
        if(StringUtils.isNotBlank(queryDto.getWarehouseStatus())){
            queryWrapper.eq("warehouse_status",queryDto.getWarehouseStatus());
        }
        // PageHelper applies the page to the next query run on this thread, so this call must stay
        // directly before selectList; page 2 with size 10 skips (2-1)*10 = 10 rows and returns
        // rows 11 to 20 of the filtered set.
        PageHelper.startPage(queryDto.getPageNum(),queryDto.getPageSize());
        List<CsPhysicsWarehouseEo> csPhysicsWarehouseEoList = csPhysicswarehouseMapper.selectList(queryWrapper);
        List<CsPhysicsWarehouseRespDto> respDtoList = csPhysicsWarehouseEoList.stream().map(e->{
            CsPhysicsWarehouseRespDto respDto = new CsPhysicsWarehouseRespDto();
            CubeBeanUtils.copyProperties(respDto,e);
            return respDto;
        }).collect(Collectors.toList());

        // PageInfo is built from the entity list because that list carries PageHelper's total and
        // page counts, while the mapped DTO list is a plain list; the counts are copied into the
        // result and only its list is swapped for the DTOs.
        PageInfo<CsPhysicsWarehouseEo> info = new PageInfo<CsPhysicsWarehouseEo>(csPhysicsWarehouseEoList);
        PageInfo<CsPhysicsWarehouseRespDto> result = new PageInfo<>();
        BeanUtils.copyProperties(info,result);
        result.setList(respDtoList);

        return result;
    }

    /**
     * 查询老仓信息
     *
     * @param organizationIdList 组织Id列表
     * @return
     */
    @Override
    public List<WarehouseEo> queryOldWarehouseByOrganizationIdList(List<Long> organizationIdList) {
        // Null or empty input returns a new empty list without a query, so no IN clause is built
        // with no values.
        if (organizationIdList == null || organizationIdList.isEmpty()) {
            return new ArrayList<>();
        }
        QueryWrapper<WarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("organization_id",organizationIdList);
        return tcbjWarehouseMapper.selectList(queryWrapper);
    }

    private void checkParams(CsPhysicsWarehouseQueryDto queryDto){

        AssertUtil.isTrue(null != queryDto,"参数不能为空");
        //分页参数
        AssertUtil.isTrue(null != queryDto.getPageNum() && queryDto.getPageNum() > 0,"分页参数有误");
        AssertUtil.isTrue(null != queryDto.getPageSize() && queryDto.getPageSize() > 0,"分页参数有误");
    }

    /**
     * Unlike queryByPage, this method matches with exact equality, and each condition is added
     * only when its field is non-blank. It always restricts to dr = 0 and returns every matching
     * row without paging.
     */
    @Override
    public List<CsPhysicsWarehouseRespDto> queryByParam(CsPhysicsWarehouseQueryDto queryDto) {
        logger.info("queryByParam==>物理仓仓库条件查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        AssertUtil.isTrue(null != queryDto, "参数不能为空");
        QueryWrapper<CsPhysicsWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseName()), "warehouse_name", queryDto.getWarehouseName());
        queryWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseStatus()), "warehouse_status", queryDto.getWarehouseStatus());
        queryWrapper.eq("dr", 0);
        List<CsPhysicsWarehouseEo> csPhysicsWarehouseEoList = csPhysicswarehouseMapper.selectList(queryWrapper);
        return csPhysicsWarehouseEoList.stream().map(e -> {
            CsPhysicsWarehouseRespDto respDto = new CsPhysicsWarehouseRespDto();
            CubeBeanUtils.copyProperties(respDto, e);
            return respDto;
        }).collect(Collectors.toList());
    }
}
