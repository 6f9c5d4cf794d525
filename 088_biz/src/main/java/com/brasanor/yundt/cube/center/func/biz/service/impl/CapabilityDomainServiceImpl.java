/*
 * Reads business domains through IDataMetaService and orders them for display. getDomains fetches
 * a single page of matches, converts the DTOs to entities and passes them through sortDomain. The
 * remaining methods delegate lookups and sort updates by code to the same service, and
 * getDomainNameByDomainCode builds a name lookup on top of the code query.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.func.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.func.biz.service.ICapabilityDomainService;
import com.brasanor.yundt.cube.center.func.biz.service.IDataMetaService;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdDomainEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class CapabilityDomainServiceImpl implements ICapabilityDomainService {

    @Resource
    private IDataMetaService dataMetaService;

    @Override
    public List<DomainEo> sortDomain(List<DomainEo> domainEos) {
        // Null or empty input gives a new empty list. In every case the caller's list is left
        // unsorted, because the stream collects into a new list.
        if (CollectionUtils.isEmpty(domainEos)) return new ArrayList<>();
        Comparator<DomainEo> bySortASC = Comparator.comparing(StdDomainEo::getSort, Comparator.nullsLast(Integer::compareTo));
        Comparator<DomainEo> byCodeASC = Comparator.comparing(StdDomainEo::getCode, String.CASE_INSENSITIVE_ORDER);
        // Entries are ordered by sort ascending, with a null sort placed last, and ties are broken
        // by code ignoring case. For example, (2,"b"), (null,"a") and (2,"A") come out as (2,"A"),
        // (2,"b"), (null,"a"). Codes compared on a tie must not be null.
        Comparator<DomainEo> finalComparator = bySortASC.thenComparing(byCodeASC);
        return domainEos.stream().sorted(finalComparator).collect(Collectors.toList());
    }

    @Override
    public List<DomainEo> getDomains(String domainCode, String domainName) {
        List<DomainEo> domainResultList = new ArrayList<>();
        DomainDto domainDto = new DomainDto();
        domainDto.setCode(domainCode);
        domainDto.setName(domainName);
        domainDto.setExtFields(null);
        // Only page 1 with a size of 100 is requested. Matches beyond the first 100, taken in the
        // code order set by queryDomainByPage, never reach the sort.
        PageInfo<DomainDto> domainPageInfo = dataMetaService.queryDomainByPage(domainDto, 1, 100);
        if (domainPageInfo != null && !CollectionUtils.isEmpty(domainPageInfo.getList())) {
            DtoHelper.dtoList2EoList(domainPageInfo.getList(), domainResultList, DomainEo.class);
        }
        return sortDomain(domainResultList);
    }

    @Override
    public List<DomainEo> getDomainByCodes(List<String> codes) {
        return dataMetaService.queryDomainByCodes(codes);
    }

    @Override
    public void updateDomainSort(List<DomainEo> domainEos) {
        dataMetaService.updateDomainSort(domainEos);
    }

    @Override
    public String getDomainNameByDomainCode(String domainCode) {
        // Returns the name of the first row found, or null when no domain has that code.
        List<DomainEo> domainEoList = getDomainByCodes(Arrays.asList(domainCode));
        if (!CollectionUtils.isEmpty(domainEoList)) {
            return domainEoList.get(0).getName();
        }
        return null;
    }

}
