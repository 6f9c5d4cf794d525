/*
 * Creates, updates, deletes and queries cost-organization records. Request DTO fields are copied
 * onto an EasCostOrgEo, which is passed to the injected EasCostOrgDas; fetched entities are copied
 * back into EasCostOrgRespDto objects. Paged reads copy the page metadata across but rebuild the
 * row list separately, because the rows change type. The bean has an explicit name, so it can be
 * looked up by that name.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EasCostOrgReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCostOrgRespDto;
import com.brasanor.yundt.cube.center.customer.biz.customer.util.AssertUtil;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEasCostOrgServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.EasCostOrgDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EasCostOrgEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tcbj_small_IEasCostOrgService")
public class TcbjSmallEasCostOrgServiceImpl extends AbstractEasCostOrgServiceImpl {

    public final Logger logger = LoggerFactory.getLogger(TcbjSmallEasCostOrgServiceImpl.class);

    @Resource
    private EasCostOrgDas easCostOrgDas;

    @Override
    public Long addEasCostOrg(EasCostOrgReqDto addReqDto) {
        EasCostOrgEo easCostOrgEo = new EasCostOrgEo();
        DtoHelper.dto2Eo(addReqDto, easCostOrgEo);
        easCostOrgDas.insert(easCostOrgEo);
        // The id is read back from the same entity object that was inserted, so the result depends
        // on insert writing the key onto it.
        return easCostOrgEo.getId();
    }

    @Override
    public void addBatchEasCostOrg(List<EasCostOrgReqDto> easCostOrgReqDtoList) {
        // The whole batch is logged as JSON before any row is processed, so a large batch gives
        // one large log line.
        logger.info("批量新增EAS财务组织：{}", JSON.toJSONString(easCostOrgReqDtoList));
        easCostOrgReqDtoList.forEach(dto -> {
            // A blank easId skips only that element, because return inside the lambda ends the
            // current iteration, not the loop.
            if (StringUtils.isBlank(dto.getEasId())) {
                return;
            }
            EasCostOrgEo delEo = new EasCostOrgEo();
            delEo.setEasId(dto.getEasId());
            // Each non-blank easId first goes through logicDelete with an entity that carries only
            // that easId, then a new row is inserted. A resubmitted easId is therefore meant to
            // replace its earlier row.
            easCostOrgDas.logicDelete(delEo);
            EasCostOrgEo insertEo = new EasCostOrgEo();
            DtoHelper.dto2Eo(dto, insertEo);
            easCostOrgDas.insert(insertEo);
        });
    }

    @Override
    public void modifyEasCostOrg(EasCostOrgReqDto modifyReqDto) {
        EasCostOrgEo easCostOrgEo = new EasCostOrgEo();
        DtoHelper.dto2Eo(modifyReqDto, easCostOrgEo);
        easCostOrgDas.updateSelective(easCostOrgEo);
    }

    /**
     * The rollback covers any exception, so one bad id undoes the deletes before it. For example,
     * "1,2,x" deletes 1 and 2, then Long.valueOf("x") throws and both deletes roll back.
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public void removeEasCostOrg(String ids, Long instanceId) {
        // Ids are split on bare commas with no trimming, so "1, 2" fails on " 2" when it reaches
        // Long.valueOf.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            easCostOrgDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public EasCostOrgRespDto queryById(Long id) {
        EasCostOrgEo easCostOrgEo = easCostOrgDas.selectByPrimaryKey(id);
        EasCostOrgRespDto easCostOrgRespDto = new EasCostOrgRespDto();
        DtoHelper.eo2Dto(easCostOrgEo, easCostOrgRespDto);
        return easCostOrgRespDto;
    }

    @Override
    public PageInfo<EasCostOrgRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter argument is JSON text, and its fields become the example entity that
        // selectPage matches against.
        EasCostOrgReqDto easCostOrgReqDto = JSON.parseObject(filter, EasCostOrgReqDto.class);
        EasCostOrgEo easCostOrgEo = new EasCostOrgEo();
        DtoHelper.dto2Eo(easCostOrgReqDto, easCostOrgEo);
        PageInfo<EasCostOrgEo> eoPageInfo = easCostOrgDas.selectPage(easCostOrgEo, pageNum, pageSize);
        PageInfo<EasCostOrgRespDto> dtoPageInfo = new PageInfo<>();
        // The "list" and "navigatepageNums" properties are excluded from the copy, so they keep
        // their defaults here. The list is rebuilt from converted rows just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EasCostOrgRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EasCostOrgRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 描述：查询EAS财务组织列表(分页)
     *
     * @param easCostOrgReqDto 查询条件
     * @return EAS财务组织列表(分页)
     */
    @Override
    public PageInfo<EasCostOrgRespDto> queryListByPage(EasCostOrgReqDto easCostOrgReqDto) {
        logger.info("EAS财务组织分页数据：{}", JSON.toJSONString(easCostOrgReqDto));
        // If either value is missing, both are reset, and the caller's DTO is changed in place.
        // For example, pageNum 3 with a null pageSize becomes page 1 of 10.
        if (ObjectUtils.isEmpty(easCostOrgReqDto.getPageNum()) || ObjectUtils.isEmpty(easCostOrgReqDto.getPageSize())) {
            //默认第一页
            easCostOrgReqDto.setPageNum(1);
            //默认一页数量为10
            easCostOrgReqDto.setPageSize(10);
        }
        EasCostOrgEo easCostOrgEo = new EasCostOrgEo();
        DtoHelper.dto2Eo(easCostOrgReqDto, easCostOrgEo);
        // Each LIKE condition applies only when its value is non-blank, so an empty request pages
        // through all rows, newest create_time first.
        PageInfo<EasCostOrgEo> eoPageInfo = easCostOrgDas.filter().like(StringUtils.isNotBlank(easCostOrgReqDto.getEasOrgCode()), "eas_org_code", easCostOrgReqDto.getEasOrgCode())
                .like(StringUtils.isNotBlank(easCostOrgReqDto.getOrgName()), "org_name", easCostOrgReqDto.getOrgName())
                .orderByDesc("create_time").page(easCostOrgReqDto.getPageNum(), easCostOrgReqDto.getPageSize());
        PageInfo<EasCostOrgRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EasCostOrgRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EasCostOrgRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 通过Code查询财务组织
     */
    @Override
    public List<EasCostOrgRespDto> queryListCodes(List<String> codes) {
        // A null or empty code list fails this assertion before any query runs.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(codes), "编码不能为空");
        // Matches rows whose eas_org_code is in the list and whose dr equals 0.
        List<EasCostOrgEo> eos = easCostOrgDas.filter().in("eas_org_code",codes)
                .eq("dr",0)
                .list(codes.size());
        List<EasCostOrgRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eos , list , EasCostOrgRespDto.class);
        return list;
    }
}
