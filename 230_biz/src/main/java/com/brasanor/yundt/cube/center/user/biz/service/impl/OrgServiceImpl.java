/*
 * Looks up organizations by a list of codes and returns them as DTOs, using the organization DAS
 * filter for the query and a bean-copying helper for the conversion.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgService;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationExpandDas;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrgServiceImpl implements IOrgService {

    private static final Logger log = LoggerFactory.getLogger(OrgServiceImpl.class);

    @Resource
    private OrganizationExpandDas organizationExpandDas;

    @Override
    public List<OrganizationDto> queryOrgByCodes(List<String> codeList) {
        log.info("根据编码查询组织信息：{}", codeList);
        List<OrganizationEo> organizationEoList = organizationExpandDas.filter()
                .in("code", codeList).list();

        List<OrganizationDto> organizationDtoList = new ArrayList<>();
        if(CollectionUtil.isNotEmpty(organizationEoList)) {
            CubeBeanUtils.copyCollection(organizationDtoList, organizationEoList, OrganizationDto.class);
        }
        return organizationDtoList;
    }
}
