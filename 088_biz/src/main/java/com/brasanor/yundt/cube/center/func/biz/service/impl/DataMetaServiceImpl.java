/*
 * Reads and writes domain rows through DomainDas and converts between DomainDto and DomainEo. Code
 * lookups become a single IN filter, and sort updates reuse that lookup so that only the sort
 * field of stored rows is changed. The paged query filters by name substring, orders by code and
 * rebuilds the PageInfo for DTOs. The rest are single-row get, insert, selective update and delete
 * by id.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.func.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.func.biz.service.IDataMetaService;
import com.brasanor.yundt.cube.center.func.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdDomainEo;
import com.github.pagehelper.PageInfo;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DataMetaServiceImpl implements IDataMetaService {

    private static final Logger logger = LoggerFactory.getLogger(DataMetaServiceImpl.class);

    @Resource
    private DomainDas domainDas;

    @Override
    public List<DomainEo> queryDomainByCodes(List<String> domainCodes) {
        // An empty or null list returns an empty list without querying the database.
        if (CollectionUtils.isEmpty(domainCodes)) return new ArrayList<>();
        DomainEo domainEo = new DomainEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The codes are joined into one comma-separated value for the IN filter, so ["A","B"]
        // becomes "A,B".
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(domainCodes, ",")));
        domainEo.setSqlFilters(sqlFilters);
        return domainDas.select(domainEo);
    }

    @Override
    public void updateDomainSort(List<DomainEo> domainEos) {
        if (CollectionUtils.isNotEmpty(domainEos)) {
            // With duplicate codes the first entry wins. Given [(X, sort 1), (X, sort 5)], X is
            // saved with sort 1.
            Map<String, DomainEo> code2Eo = domainEos.stream().collect(Collectors.toMap(StdDomainEo::getCode, v -> v, (v1, v2) -> v1));
            List<DomainEo> results = this.queryDomainByCodes(new ArrayList<>(code2Eo.keySet()));
            // Codes with no stored row are ignored. Each found row is loaded first and given only
            // the new sort, so its other stored fields are sent back unchanged.
            for (DomainEo domainEo : results) {
                DomainEo paramEo = code2Eo.get(domainEo.getCode());
                if (paramEo != null) {
                    domainEo.setSort(paramEo.getSort());
                    domainDas.updateSelective(domainEo);
                }
            }
        }
    }

    @Override
    public PageInfo<DomainDto> queryDomainByPage(DomainDto domainDto, Integer pageNum, Integer pageSize) {
        DomainEo domainEo = new DomainEo();
        DtoHelper.dto2Eo(domainDto, domainEo);
        // A blank name adds no filter. Otherwise the name matches as a substring, so "fin" matches
        // "Finance" only if the database comparison ignores case.
        if (StringUtils.isNotBlank(domainEo.getName())) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.like("name", "%" + domainEo.getName() + "%"));
            domainEo.setSqlFilters(sqlFilters);
        }
        // Results are ordered by code, which is the order the 100-row page in the capability
        // service draws from.
        domainEo.setOrderBy("code");
        PageInfo<DomainEo> eoPageInfo = domainDas.selectPage(domainEo, pageNum, pageSize);

        PageInfo<DomainDto> dtoPageInfo = new PageInfo<>();
        // The list and page navigation fields are skipped here because the entity list has to be
        // converted to DTOs first.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<DomainDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DomainDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    @Override
    public DomainDto getDomain(Long domainId) {
        DomainEo domainEo = domainDas.selectByPrimaryKey(domainId);
        // The assertion throws when no row has this id, so callers never get a null DTO.
        Assert.isTrue(domainEo != null, "数据不存在");
        DomainDto domainDto = new DomainDto();
        DtoHelper.eo2Dto(domainEo, domainDto);
        return domainDto;
    }

    @Override
    public void addDomain(DomainDto domainDto) {
        DomainEo domainEo = new DomainEo();
        DtoHelper.dto2Eo(domainDto, domainEo);
        // Any id from the request is cleared, so an insert never reuses an id the caller supplied.
        domainEo.setId(null);
        domainDas.insert(domainEo);
    }

    @Override
    public void modifyDomain(DomainDto domainDto) {
        DomainEo domainEo = new DomainEo();
        DtoHelper.dto2Eo(domainDto, domainEo);
        domainDas.updateSelective(domainEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delDomain(Long domainId) {
        domainDas.deleteById(domainId);
    }

}
