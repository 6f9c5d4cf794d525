/*
 * Reads warehouse address records through the data-access object, either one record by primary
 * key, the first record for a warehouse id, or every record matching a probe built from a query
 * DTO. queryParam and queryPageInfo share buildProbe to turn the DTO into an exact-match entity
 * and toRespDtoList to turn entities into response DTOs. queryPageInfo validates its paging
 * values, then calls PageHelper.startPage right before the select so that the paging applies to
 * that query.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsWarehouseAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 业务逻辑实现：查询
 * 
 */
@Service("csWarehouseAddressQueryService")
public class CsWarehouseAddressQueryServiceImpl implements ICsWarehouseAddressQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsWarehouseAddressQueryServiceImpl.class);

    /*************************************
     * 注入公用
     * **********************************************
     */
    @Autowired
    private CsWarehouseAddressDas csWarehouseAddressDas;

    @Override
    public CsWarehouseAddressEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null, zero or negative id fails this check before the data-access object is called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return csWarehouseAddressDas.selectByPrimaryKey(id);
    }

    @Override
    public CsWarehouseAddressEo selectByWarehouseId(Long warehouseId) {
        logger.info("根据仓库ID查询：[warehouseId:{}]", warehouseId);
        AssertUtil.isTrue(warehouseId != null && warehouseId > 0, "仓库ID参数有误");
        CsWarehouseAddressEo csWarehouseAddressEo = new CsWarehouseAddressEo();
        csWarehouseAddressEo.setWarehouseId(warehouseId);
        // The probe carries only the warehouse id, so the select returns every address row for
        // that warehouse.
        List<CsWarehouseAddressEo> csWarehouseAddressEoList = csWarehouseAddressDas.select(csWarehouseAddressEo);
        // A null or empty result gives null; with several rows, only the first one returned is
        // used.
        return CollectionUtils.isEmpty(csWarehouseAddressEoList)?null : csWarehouseAddressEoList.get(0);
    }

    @Override
    public List<CsWarehouseAddressRespDto> queryParam(CsWarehouseAddressParamQueryDto queryDto) {
        // The code is read behind a null guard because this log line runs before the null check
        // below.
        logger.info("根据条件查询仓库地址：[warehouseCode:{}]", queryDto == null ? null : queryDto.getWarehouseCode());
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        return toRespDtoList(csWarehouseAddressDas.select(buildProbe(queryDto)));
    }

    @Override
    public PageInfo<CsWarehouseAddressRespDto> queryPageInfo(CsWarehouseAddressParamQueryDto queryDto) {
        AssertUtil.isTrue(queryDto != null, "参数不能为空");
        // Both page number and page size must be positive, so 0 or a null value fails before any
        // query.
        AssertUtil.isTrue(queryDto.getPageNum() != null && queryDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(queryDto.getPageSize() != null && queryDto.getPageSize() > 0, "分页参数有误");
        CsWarehouseAddressEo probe = buildProbe(queryDto);
        // PageHelper keeps the paging request for the next query on this thread, so the select
        // must follow with no other query in between; buildProbe runs first because it does not
        // query.
        PageHelper.startPage(queryDto.getPageNum(), queryDto.getPageSize());
        List<CsWarehouseAddressEo> eoList = csWarehouseAddressDas.select(probe);
        PageInfo<CsWarehouseAddressEo> info = new PageInfo<>(eoList);
        PageInfo<CsWarehouseAddressRespDto> result = new PageInfo<>();
        // Spring's BeanUtils takes the source first, unlike CubeBeanUtils; the paging fields are
        // copied but "list" is skipped because it holds entities. For example, with page 2 of size
        // 10 over 25 rows, total is 25, pages is 3 and the list holds 5 DTOs.
        BeanUtils.copyProperties(info, result, "list");
        result.setList(toRespDtoList(eoList));
        return result;
    }

    /**
     * The probe carries only the filled filters, which the lookup matches exactly.
     */
    private CsWarehouseAddressEo buildProbe(CsWarehouseAddressParamQueryDto queryDto) {
        CsWarehouseAddressEo probe = new CsWarehouseAddressEo();
        // A null, empty or whitespace-only code is left off the probe, so it narrows nothing.
        if (StringUtils.isNotBlank(queryDto.getWarehouseCode())) {
            probe.setWarehouseCode(queryDto.getWarehouseCode());
        }
        return probe;
    }

    private List<CsWarehouseAddressRespDto> toRespDtoList(List<CsWarehouseAddressEo> eoList) {
        // Each entity is copied into a new DTO in list order; CubeBeanUtils takes the target first
        // and the source second, and an empty list gives an empty list.
        return eoList.stream().map(e -> {
            CsWarehouseAddressRespDto respDto = new CsWarehouseAddressRespDto();
            CubeBeanUtils.copyProperties(respDto, e);
            return respDto;
        }).collect(Collectors.toList());
    }
}
