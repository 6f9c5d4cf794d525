/*
 * Queries gift (present) groups in three ways: a paged list, one group's detail with its presents,
 * and an extended detail in which coupon presents are enriched from their coupon templates.
 * queryByPage parses a JSON filter into a request DTO and copies it onto an entity that serves as
 * the condition. It copies the page metadata separately from the list so that the entity list can
 * be converted into DTOs. queryDetailExtById builds on queryDetailById. For a group whose type is
 * the coupon type, it calls the coupon template query service once per present, using the
 * present's object id as the template id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentTypeEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.query.IPresentQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.PresentDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.promotion.das.PresentsInfoDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.PresentEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.promotion.PresentsInfoEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("presentQueryService")
public class PresentQueryServiceImpl implements IPresentQueryService {

    @Resource
    private PresentsInfoDas presentsInfoDas;
    @Resource
    private PresentDas presentDas;
    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    @Override
    public PageInfo<PresentListRespDto> queryByPage(String filters, Integer pageNum, Integer pageSize) {
        // A null or empty filter falls back to "{}", so the request DTO is parsed with every field
        // at its default.
        if (StringUtils.isEmpty(filters)) {
            filters = "{}";
        }
        PresentQueryReqDto reqDto = JSON.parseObject(filters, PresentQueryReqDto.class);
        PresentsInfoEo condition = new PresentsInfoEo();
        // Spring's BeanUtils takes the source first and the target second, which is the reverse of
        // the CubeBeanUtils calls used elsewhere in this class.
        BeanUtils.copyProperties(reqDto, condition);
        PageInfo<PresentsInfoEo> pageInfo = presentsInfoDas.selectPage(condition, pageNum, pageSize);
        PageInfo<PresentListRespDto> result = new PageInfo<>();
        // The page metadata is copied with "list" excluded, because the entity list and the DTO
        // list hold different element types. The list is filled below only when the page has rows;
        // otherwise it is left unset.
        BeanUtils.copyProperties(pageInfo, result, "list");
        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            List<PresentListRespDto> resultList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(pageInfo.getList(), resultList, PresentListRespDto.class);
            result.setList(resultList);
        }
        return result;
    }

    @Override
    public PresentDetailRespDto queryDetailById(Long groupId) {
        // A null group id or a group that doesn't exist both return null.
        if (groupId == null) {
            return null;
        }
        PresentDetailRespDto respDto = new PresentDetailRespDto();
        PresentsInfoEo presentsInfoEo = presentsInfoDas.selectByPrimaryKey(groupId);
        if (presentsInfoEo == null) {
            return null;
        }
        // presentList is left out of the copy and filled from a separate query of the group's
        // presents by group id.
        BeanUtils.copyProperties(presentsInfoEo, respDto, "presentList");
        List<PresentEo> presentList = presentDas.queryAllPresentByGroupId(groupId);
        // A group with no presents leaves presentList unset rather than setting it to an empty
        // list.
        if (CollectionUtils.isNotEmpty(presentList)) {
            List<PresentInfoDto> presents = Lists.newArrayList();
            CubeBeanUtils.copyCollection(presents, presentList, PresentInfoDto.class);
            respDto.setPresentList(presents);
        }
        return respDto;
    }

    @Override
    public PresentDetailExtRespDto queryDetailExtById(Long groupId) {
        // The result is created before the lookup, so a null id or a missing group gives an empty
        // DTO rather than null, unlike queryDetailById.
        PresentDetailExtRespDto result = new PresentDetailExtRespDto();
        PresentDetailRespDto detailRespDto = queryDetailById(groupId);
        if (detailRespDto != null) {
            BeanUtils.copyProperties(detailRespDto, result, "presentList");
            List<PresentInfoDto> sourceList = detailRespDto.getPresentList();
            List<PresentDetailExtRespDto.PresentListDto> presentList = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(sourceList)) {
                sourceList.forEach(presentInfo-> {
                    PresentDetailExtRespDto.PresentListDto targetDto = new PresentDetailExtRespDto.PresentListDto();
                    BeanUtils.copyProperties(presentInfo, targetDto);
                    // Enrichment applies only when the group type equals the coupon type and the
                    // present has an object id; Objects.equals tolerates a null type. Long.valueOf
                    // throws NumberFormatException if objId is not numeric.
                    if (Objects.equals(detailRespDto.getType(), PresentTypeEnum.COUPON.getType()) && StringUtils.isNotEmpty(presentInfo.getObjId())) {
                        queryCouponTemplate(Long.valueOf(presentInfo.getObjId()), targetDto);
                    }
                    presentList.add(targetDto);
                });
                // presentList is set only when the detail had presents to convert.
                result.setPresentList(presentList);
            }
        }

        return result;
    }

    // Fills coupon type and issued/total quantities from the coupon template
    private void queryCouponTemplate(Long templateId, PresentDetailExtRespDto.PresentListDto dto) {
        // This is one template lookup per coupon present; a missing template leaves the present's
        // copied fields untouched.
        CouponTemplateExtRespDto data = couponTemplateExtQueryService.queryById(templateId);
        if (data != null) {
            dto.setType(data.getCouponType());
            Long total = data.getTotalIssueQuantity();
            dto.setMaxSendNum(total);
            Long remain = data.getRemainingQuantity();
            // The non-short-circuit & gives the same result as && here, because both operands are
            // plain null checks. sendNum is the issued count: e.g. a total of 100 with 30
            // remaining gives 70. If either value is null, sendNum stays unset while maxSendNum
            // still receives the total.
            if (total != null & remain != null) {
                dto.setSendNum(total - remain);
            }
        }
    }
}
