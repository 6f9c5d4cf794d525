/*
 * Manages logistics partners and their configurations through ShippingPartnerDas and
 * ShippingPartnerConfigDas. The create and modify methods copy the request DTO into a fresh
 * entity, skipping the copy when the DTO is null. The modify methods then force the given id and
 * call updateSelective. Removing a partner logically deletes it and every config carrying its
 * partner id. The lookups return an empty DTO rather than null when nothing is found.
 * queryByEnableIds is the one method here that returns null, namely when no enabled partner
 * matches.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.shipping.api.constants.PartnerConfigStatusEnum;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerConfigUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerCreateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.ShippingPartnerUpdateReqDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerConfigRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingPartnerRespDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerCompanyService;
import com.brasanor.yundt.cube.center.shipping.biz.service.IShippingPartnerService;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingPartnerConfigDas;
import com.brasanor.yundt.cube.center.shipping.dao.das.ShippingPartnerDas;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingPartnerConfigEo;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingPartnerEo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 说明：物流合作伙伴
 */
@Service
public class ShippingPartnerServiceImpl implements IShippingPartnerService {

    private static final Logger logger = LoggerFactory.getLogger(ShippingPartnerServiceImpl.class);

    @Resource
    ShippingPartnerDas shippingPartnerDas;
    @Resource
    ShippingPartnerConfigDas shippingPartnerConfigDas;
    @Resource
    IShippingPartnerCompanyService shippingPartnerCompanyService;

    /**
     * 新增物流合作伙伴
     *
     * @param shippingPartnerCreateReqDto
     */
    @Override
    public void addShippingPartner(ShippingPartnerCreateReqDto shippingPartnerCreateReqDto) {
        ShippingPartnerEo shippingPartnerEo = new ShippingPartnerEo();
        // A null DTO still inserts an empty entity.
        if (null != shippingPartnerCreateReqDto) {
            DtoHelper.dto2Eo(shippingPartnerCreateReqDto, shippingPartnerEo);
        }
        shippingPartnerDas.insert(shippingPartnerEo);
    }

    /**
     * Needs an enabled partner with code "0001" to exist. Otherwise an empty DTO is
     * returned. The config is looked up by that partner's id, again only with status enable.
     */
    @Override
    public ShippingPartnerConfigRespDto getByKuaiDiNiao() {
        ShippingPartnerEo shippingPartnerEo = new ShippingPartnerEo();
        shippingPartnerEo.setCode("0001");
        // The status is matched with the literal "enable" rather than PartnerConfigStatusEnum as
        // in queryByEnableIds. The two filters agree only if that enum code is the same string.
        shippingPartnerEo.setStatus("enable");
        ShippingPartnerEo result = shippingPartnerDas.selectOne(shippingPartnerEo);
        if (null == result) {
            return new ShippingPartnerConfigRespDto();
        }

        ShippingPartnerConfigEo shippingPartnerConfigEo = new ShippingPartnerConfigEo();
        shippingPartnerConfigEo.setPartnerId(result.getId());
        shippingPartnerConfigEo.setStatus("enable");
        ShippingPartnerConfigEo configResult = shippingPartnerConfigDas.selectOne(shippingPartnerConfigEo);
        ShippingPartnerConfigRespDto shippingPartnerConfigRespDto = new ShippingPartnerConfigRespDto();
        // A missing config yields an empty DTO, just like a missing partner, so callers cannot
        // tell the two cases apart.
        if (null != configResult) {
            BeanUtils.copyProperties(configResult, shippingPartnerConfigRespDto);
        }
        return shippingPartnerConfigRespDto;
    }

    /**
     * 根据id修改物流合作伙伴
     *
     * @param id
     * @param shippingPartnerUpdateReqDto
     */
    @Override
    public void modifyShippingPartner(Long id, ShippingPartnerUpdateReqDto shippingPartnerUpdateReqDto) {
        ShippingPartnerEo shippingPartnerEo = new ShippingPartnerEo();
        if (null != shippingPartnerUpdateReqDto) {
            DtoHelper.dto2Eo(shippingPartnerUpdateReqDto, shippingPartnerEo);
        }
        // The id is set after the copy, so the method argument overrides any id carried in the
        // DTO.
        shippingPartnerEo.setId(id);
        shippingPartnerDas.updateSelective(shippingPartnerEo);
    }

    /**
     * 根据id删除物流合作伙伴
     *
     * @param id
     */
    @Override
    public void removeById(Long id) {
        // The partner is deleted first. Its configs are then deleted one by one by their own ids.
        shippingPartnerDas.logicDeleteById(id);

        // 删除对应配置数据
        ShippingPartnerConfigEo shippingPartnerConfigEo = new ShippingPartnerConfigEo();
        shippingPartnerConfigEo.setPartnerId(id);
        // The configs are filtered by partner id only, so disabled configs are deleted too.
        List<ShippingPartnerConfigEo> shippingPartnerConfigEos = shippingPartnerConfigDas.select(shippingPartnerConfigEo);
        for (ShippingPartnerConfigEo configEo : shippingPartnerConfigEos) {
            shippingPartnerConfigDas.logicDeleteById(configEo.getId());
        }
    }

    /**
     * 根据id查询物流合作伙伴
     *
     * @param id
     * @return
     */
    @Override
    public ShippingPartnerRespDto getById(Long id) {
        ShippingPartnerEo shippingPartnerEo = shippingPartnerDas.selectByPrimaryKey(id);
        ShippingPartnerRespDto shippingPartnerRespDto = new ShippingPartnerRespDto();
        // An unknown id yields an empty DTO, not null.
        if (null != shippingPartnerEo) {
            DtoHelper.eo2Dto(shippingPartnerEo, shippingPartnerRespDto);
        }
        return shippingPartnerRespDto;
    }

    /**
     * 添加物流合作伙伴配置
     *
     * @param shippingPartnerConfigCreateReqDto
     */
    @Override
    public void addShippingPartnerConfig(ShippingPartnerConfigCreateReqDto shippingPartnerConfigCreateReqDto) {
        ShippingPartnerConfigEo shippingPartnerConfigEo = new ShippingPartnerConfigEo();
        if (null != shippingPartnerConfigCreateReqDto) {
            DtoHelper.dto2Eo(shippingPartnerConfigCreateReqDto, shippingPartnerConfigEo);
        }
        shippingPartnerConfigDas.insert(shippingPartnerConfigEo);
    }

    /**
     * 修改物流合作伙伴配置
     *
     * @param id
     * @param shippingPartnerConfigUpdateReqDto
     */
    @Override
    public void modifyShippingPartnerConfig(Long id, ShippingPartnerConfigUpdateReqDto shippingPartnerConfigUpdateReqDto) {
        ShippingPartnerConfigEo shippingPartnerConfigEo = new ShippingPartnerConfigEo();
        if (null != shippingPartnerConfigUpdateReqDto) {
            DtoHelper.dto2Eo(shippingPartnerConfigUpdateReqDto, shippingPartnerConfigEo);
        }
        // As with partners, the argument id overrides any id copied from the DTO.
        shippingPartnerConfigEo.setId(id);
        shippingPartnerConfigDas.updateSelective(shippingPartnerConfigEo);
    }

    /**
     * 删除物流合作伙伴配置
     *
     * @param id
     */
    @Override
    public void removeConfigById(Long id) {
        // Only the config is deleted. Its partner is left untouched.
        shippingPartnerConfigDas.logicDeleteById(id);
    }

    /**
     * 根据id查询物流合作伙伴配置
     *
     * @param id
     * @return
     */
    @Override
    public ShippingPartnerConfigRespDto getConfigById(Long id) {
        ShippingPartnerConfigEo shippingPartnerConfigEo = shippingPartnerConfigDas.selectByPrimaryKey(id);
        ShippingPartnerConfigRespDto shippingPartnerConfigRespDto = new ShippingPartnerConfigRespDto();
        // An unknown id yields an empty DTO, not null.
        if (null != shippingPartnerConfigEo) {
            DtoHelper.eo2Dto(shippingPartnerConfigEo, shippingPartnerConfigRespDto);
        }
        return shippingPartnerConfigRespDto;
    }

    /**
     * 查询启用的物流合作伙伴
     *
     * @param ids
     */
    @Override
    public List<ShippingPartnerRespDto> queryByEnableIds(Set<Long> ids) {
        ShippingPartnerEo shippingPartnerEo = new ShippingPartnerEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The ids are joined into one comma-separated string for the IN filter. For example, {11,
        // 12} becomes "11,12". A Set has no fixed order, so the order of the result is not
        // defined.
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        shippingPartnerEo.setSqlFilters(sqlFilters);
        // The enabled-status match is combined with the id filter, so disabled partners among the
        // ids are dropped.
        shippingPartnerEo.setStatus(PartnerConfigStatusEnum.ENABLED.getCode());// 启用的
        List<ShippingPartnerEo> shippingPartnerEos = shippingPartnerDas.select(shippingPartnerEo);
        if (CollectionUtils.isNotEmpty(shippingPartnerEos)) {
            List<ShippingPartnerRespDto> shippingPartnerRespDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(shippingPartnerEos,shippingPartnerRespDtos,ShippingPartnerRespDto.class);
            return shippingPartnerRespDtos;
        } else {
            // Returns null, not an empty list, when nothing matches. Callers such as queryEnable
            // must check for this.
            return null;
        }
    }
}
