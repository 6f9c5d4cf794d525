/*
 * Turns one domain's stored metadata into a JSON string. buildMeta loads the domain through
 * IMetaService and fetches its entities with one page query. It then copies the domain, each
 * entity and each entity's attributes into the Meta*Dto response types, nests them, and serializes
 * the whole tree with fastjson.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AttributeDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.MetaAttributeDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.MetaDomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.MetaEntityDto;
import com.brasanor.yundt.cube.center.meta.biz.service.ICodeBuilderService;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class CodeBuilderServiceImpl implements ICodeBuilderService{

    @Resource
    private IMetaService  metaService;

    @Override
    public void buildJavaCode(List<Long> entityIds) {




    }

    @Override
    public String buildDDL(List<Long> entityIds) {
        return null;
    }

    @Override
    public String buildMeta(Long domainId) {

        // 根据领域id查询领域
        DomainDto domainDto = metaService.getDomain(domainId);
        // Spring's Assert.isTrue throws IllegalArgumentException with this message when the lookup
        // returns null, so nothing below runs for an unknown id.
        Assert.isTrue(domainDto != null, "领域不存在");

        // The query object carries only the domain id, which makes it the filter for the page
        // query.
        EntityDto entityDto = new EntityDto();
        entityDto.setDomainId(domainId);

        // 查询该领域下的模型（第一页，最多1000条）
        PageInfo<EntityDto> entityDtoPageInfo = metaService.queryEntityByPage(entityDto, 1,1000);

        List<EntityDto> EntityList = entityDtoPageInfo.getList();

        MetaDomainDto metaDomainDto = new MetaDomainDto();
        CubeBeanUtils.copyProperties(metaDomainDto, domainDto);

        // 转换这个领域下的所有实体
        List<MetaEntityDto> metaEntityList = new ArrayList<>();
        // The entity and attribute order of the JSON follows the order the page query returned.
        EntityList.stream().forEach(e -> {

            MetaEntityDto metaEntityDto = new MetaEntityDto();
            CubeBeanUtils.copyProperties(metaEntityDto, e);
            // 这个实体下的所有属性
            List<MetaAttributeDto> metaAttributeList = new ArrayList<>();
            List<AttributeDto> attributeDtoList = e.getAttributeDtoList();
            // Attributes come with each entity from the page query; no separate attribute lookup
            // is made per entity.
            attributeDtoList.stream().forEach(a -> {
                MetaAttributeDto metaAttributeDto = new MetaAttributeDto();
                CubeBeanUtils.copyProperties(metaAttributeDto, a);
                metaAttributeList.add(metaAttributeDto);
            });

            metaEntityDto.setAttributes(metaAttributeList);

            metaEntityList.add(metaEntityDto);
        });
        metaDomainDto.setEntities(metaEntityList);
        // Entities appear under the field filled by setEntities and each entity's attributes under
        // setAttributes.
        return JSON.toJSONString(metaDomainDto);
    }
}
