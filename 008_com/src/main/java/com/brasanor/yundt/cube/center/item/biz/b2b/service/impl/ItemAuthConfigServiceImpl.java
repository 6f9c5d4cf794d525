/*
 * Looks up item authorization configs for organizations and third parties and returns them as
 * response DTOs. `queryParam` turns the request into a MyBatis-Plus query in three layers:
 * single-value equality filters, optional IN-list filters, then one `selectList` through the DAS
 * mapper. The database rows are then copied into `ItemAuthConfigRespDto` objects.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthConfigReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthConfigRespDto;
import com.brasanor.yundt.cube.center.item.biz.b2b.service.ItemAuthConfigService;
import com.brasanor.yundt.cube.center.item.dao.b2b.das.ItemAuthConfigDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ItemAuthConfigEo;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ItemAuthConfigServiceImpl implements ItemAuthConfigService {

    private static Logger logger = LoggerFactory.getLogger(ItemAuthConfigServiceImpl.class);

    @Resource
    private ItemAuthConfigDas itemAuthConfigDas;

    @Override
    public List<ItemAuthConfigRespDto> queryParam(ItemAuthConfigReqDto configReqDto) {
        ItemAuthConfigEo eo = new ItemAuthConfigEo();
        eo.setOrganizationId(configReqDto.getOrganizationId());
        eo.setThirdPartyId(configReqDto.getThirdPartyId());
        // Built from the entity, so under MyBatis-Plus's default field strategy each non-null
        // field set above becomes an equality condition and each null one is left out.
        LambdaQueryWrapper<ItemAuthConfigEo> queryWrapper = new LambdaQueryWrapper<>(eo);
        // The list filters are ANDed with the equality ones, so an organization ID of 5 together
        // with an ID list of [6, 7] matches nothing.
        if(CollectionUtils.isNotEmpty(configReqDto.getOrganizationIdList())){
            queryWrapper.in(ItemAuthConfigEo::getOrganizationId, configReqDto.getOrganizationIdList());
        }
        if(CollectionUtils.isNotEmpty(configReqDto.getThirdPartyIdList())){
            queryWrapper.in(ItemAuthConfigEo::getThirdPartyId, configReqDto.getThirdPartyIdList());
        }
        List<ItemAuthConfigEo> itemAuthConfigEos = itemAuthConfigDas.getMapper().selectList(queryWrapper);
        // When no rows match, the empty list is returned rather than null.
        List<ItemAuthConfigRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos, itemAuthConfigEos, ItemAuthConfigRespDto.class);
        return respDtos;
    }


}
