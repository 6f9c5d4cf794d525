/*
 * Reads in-use picture configurations of a given type from PictureConfigDas and converts the
 * entities to response DTOs. queryPictureByType applies no organization filter. queryPictureByOrg
 * filters by the organization's upper organization, resolved through the customer API, or by the
 * organization itself when it has none.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.module.dao.das.PictureConfigDas;
import com.brasanor.icommerce.module.dao.eo.PictureConfigEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.bitem.api.IBPictureConfigService;
import com.brasanor.yundt.module.bitem.api.dto.response.PictureConfigRespDto;
import com.brasanor.yundt.module.bitem.api.enums.PictureConfigEnum;
import com.brasanor.yundt.module.bitem.biz.constants.PictureConfigConstant;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description 图片配置管理
 */
@Service
public class BPictureConfigServiceImpl implements IBPictureConfigService {
    private static Logger logger = LoggerFactory.getLogger(BPictureConfigServiceImpl.class);

    @Resource
    private PictureConfigDas das;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    public List<PictureConfigRespDto> queryPictureByType(String type) {
        PictureConfigEo eo = new PictureConfigEo();
        // Only configurations with the USE status are returned.
        eo.setStatus(PictureConfigConstant.USE);
        // The incoming type string is converted through PictureConfigEnum before it is used as the
        // query value.
        eo.setType(PictureConfigEnum.getPictureConfigType(type));
        List<PictureConfigEo> list = das.select(eo);
        List<PictureConfigRespDto> dtoList =  ListUtil.toList();
        // Entities are copied into a freshly created mutable list, so an empty query result gives
        // an empty list rather than null.
        DtoHelper.eoList2DtoList(list, dtoList, PictureConfigRespDto.class);
        return dtoList;
    }

    public List<PictureConfigRespDto> queryPictureByOrg(String type, Long organizationId) {
        // A null organization fails before any remote call or query is made.
        if(Objects.isNull(organizationId)){
            throw new BizException("参数[organizationId]为空");
        }
        //获取上级组织id
        Long parentOrgId = getOrgParentId(organizationId);
        PictureConfigEo eo = new PictureConfigEo();
        eo.setStatus(PictureConfigConstant.USE);
        eo.setType(PictureConfigEnum.getPictureConfigType(type));
        // The filter uses the upper organization's id, so a child organization sees its parent's
        // pictures, not its own.
        eo.setOrganizationId(parentOrgId);
        logger.info("queryPictureByOrg==where:{}", JSON.toJSONString(eo));
        List<PictureConfigEo> list = das.select(eo);
        List<PictureConfigRespDto> dtoList =  ListUtil.toList();
        DtoHelper.eoList2DtoList(list, dtoList, PictureConfigRespDto.class);
        return dtoList;
    }

    /**
     * 获取组织的上级组织id，无上级时返回原组织id
     * @param organizationId
     * @return
     */
    private Long getOrgParentId(Long organizationId){
        //获取组织的上级组织id
        List<Long> merchantIds = RestResponseHelper.extractData(customerExtQueryApi.queryUpperOrgIdsByOrgId(organizationId));
        // With no upper organizations the original id is kept. Otherwise the first id returned is
        // used; for example [12, 7] gives 12.
        if(CollectionUtils.isEmpty(merchantIds)){
            return organizationId;
        }
        organizationId = merchantIds.get(0);
        return organizationId;
    }



}
