/*
 * Maintains coupon packs, each stored as one pack row plus one link row per coupon template.
 * Adding a pack first checks that the name is unique and the template list is non-empty. It then
 * inserts the pack with a random code and inserts the link rows using the new pack's id. Editing
 * can replace the links wholesale. Reading a pack rebuilds its template list through the template
 * query service. Deleting removes the links before the pack, inside one transaction.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponPackStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponPackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponPackTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPackRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPackTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponPackService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponPackDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponPackTemplateDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponPackMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponPackTemplateMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponPackEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponPackTemplateEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CouponPackServiceImpl implements ICouponPackService {

    private final Logger logger = LoggerFactory.getLogger(CouponPackServiceImpl.class);

    @Resource
    private CouponPackDas couponPackDas;
    @Resource
    private CouponPackMapper couponPackMapper;
    @Resource
    private CouponPackTemplateDas couponPackTemplateDas;
    @Resource
    private CouponPackTemplateMapper couponPackTemplateMapper;
    @Resource
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCouponPack(CouponPackReqDto couponPackReqDto) {
        // 名称不能重复
        validPackName(couponPackReqDto.getCouponPackName(), null);
        // 一个优惠券包最少选择一张优惠券模板
        List<CouponPackTemplateReqDto> couponPackTemplateReqDtos = couponPackReqDto.getCouponPackTemplateReqDtos();
        if (CollectionUtils.isEmpty(couponPackTemplateReqDtos)) {
            throw new BizException("优惠券模板不能为空");
        }

        CouponPackEo couponPackEo = new CouponPackEo();
        DtoHelper.dto2Eo(couponPackReqDto, couponPackEo);
        // The pack code is a random UUID with its hyphens stripped, which leaves 32 hex
        // characters.
        couponPackEo.setCouponPackCode(UUID.randomUUID().toString().replace("-",""));
        // New packs are stored with status value 1, whatever status the request carried.
        couponPackEo.setCouponPackStatus(1);
        // The issue total equals the number of template entries sent; three entries give 3, and a
        // repeated template is counted each time.
        couponPackEo.setTotalIssueQuantity(couponPackTemplateReqDtos.size());
        // The pack must be inserted first, because coverEoByList reads this entity's id for every
        // link row, and the method returns that id.
        couponPackDas.insert(couponPackEo);

        List<CouponPackTemplateEo> eos = coverEoByList(couponPackTemplateReqDtos, couponPackEo);
        couponPackTemplateDas.insertBatch(eos);
        return couponPackEo.getId();
    }

    /**
     * Builds one link row per request entry, in request order, all pointing at the given pack's
     * id. editCouponPack passes the loaded pack, whose id is the one being edited.
     */
    private List<CouponPackTemplateEo> coverEoByList(List<CouponPackTemplateReqDto> couponPackTemplateReqDtos, CouponPackEo couponPackEo){
        List<CouponPackTemplateEo> eos = Lists.newArrayList();
        couponPackTemplateReqDtos.stream().forEach(couponPackTemplateReqDto -> {
            CouponPackTemplateEo couponPackTemplateEo = new CouponPackTemplateEo();
            couponPackTemplateEo.setCouponPackId(couponPackEo.getId());
            couponPackTemplateEo.setCouponTemplateId(couponPackTemplateReqDto.getCouponTemplateId());
            couponPackTemplateEo.setCouponTemplateName(couponPackTemplateReqDto.getCouponTemplateName());
            eos.add(couponPackTemplateEo);
        });
        return eos;
    }

    /**
     * Looks up packs by exact name. Example: a pack named A has id 7. Adding another A fails.
     * Editing id 7 as A passes. Editing id 9 as A fails. If two packs are already named A, every
     * edit to that name fails.
     */
    private void validPackName(String couponPackName, Long id){
        CouponPackEo queryEo = new CouponPackEo();
        queryEo.setCouponPackName(couponPackName);
        List<CouponPackEo> select = couponPackDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(select)){
            if (null == id){
                throw new BizException("名称重复");
            }else {
                if (select.size() > 1 || !id.equals(select.get(0).getId())){
                    throw new BizException("名称重复");
                }
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editCouponPack(Long id, CouponPackReqDto couponPackReqDto) {
        // The name check runs before the existence check, so a clash is reported even when the id
        // does not exist.
        validPackName(couponPackReqDto.getCouponPackName(), id);
        CouponPackEo couponPackEo = couponPackDas.selectByPrimaryKey(id);
        if (null == couponPackEo){
            throw new BizException("券包信息不存在");
        }
        // An active pack is locked against edits; it has to be moved out of ACTIVATE first.
        if (CouponPackStatusEnum.ACTIVATE.getStatus().equals(couponPackEo.getCouponPackStatus())){
            throw new BizException("启用状态下不可修改");
        }

        CouponPackEo updateEo = new CouponPackEo();
        DtoHelper.dto2Eo(couponPackReqDto, updateEo);

        // Links are replaced only when a non-empty list is sent. A null or empty list leaves both
        // the existing links and the issue total unchanged.
        if (CollectionUtils.isNotEmpty(couponPackReqDto.getCouponPackTemplateReqDtos())){
            // 保存优惠券模板明细
            updateEo.setTotalIssueQuantity(couponPackReqDto.getCouponPackTemplateReqDtos().size());
            // The old links are deleted before the new ones are inserted, so the pack ends up with
            // exactly the submitted templates. The transaction rolls back both steps if the insert
            // fails.
            couponPackTemplateMapper.deletePackTemplateById(id);
            List<CouponPackTemplateEo> eos = coverEoByList(couponPackReqDto.getCouponPackTemplateReqDtos(), couponPackEo);
            couponPackTemplateDas.insertBatch(eos);
        }
        // The path id is set after copying the DTO, so it overrides any id copied from the
        // request.
        updateEo.setId(id);
        couponPackDas.updateSelective(updateEo);
    }

    @Override
    public PageInfo<CouponPackRespDto> queryPage(String packName, String packCode, Integer packType, String couponTemplateName, Integer status, Integer pageNum, Integer pageSize) {
        // PageHelper applies the paging to the next mapper query on this thread, so startPage must
        // stay directly before queryPage.
        PageHelper.startPage(pageNum, pageSize);
        List<CouponPackEo> eos = couponPackMapper.queryPage(packName, packCode, packType, couponTemplateName, status);
        PageInfo<CouponPackEo> pageInfo = new PageInfo<>(eos);
        PageInfo<CouponPackRespDto> result = new PageInfo<>();
        // The paging fields (total, page numbers and so on) are copied across, but not the list,
        // because its element type differs between the two page objects.
        BeanUtils.copyProperties(pageInfo, result, "list");
        List<CouponPackRespDto> resultList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(pageInfo.getList(), resultList, CouponPackRespDto.class);
        result.setList(resultList);
        return result;
    }

    @Override
    public CouponPackRespDto queryById(Long id) {
        // A missing pack raises a business error instead of returning null.
        CouponPackEo couponPackEo = couponPackDas.selectByPrimaryKey(id);
        if (null == couponPackEo){
            throw new BizException("券包信息不存在");
        }
        CouponPackRespDto couponPackRespDto = new CouponPackRespDto();
        DtoHelper.eo2Dto(couponPackEo, couponPackRespDto);

        // 查询券包下优惠券模板
        queryTemplatesByPackId(couponPackRespDto, id);
        return couponPackRespDto;
    }

    /**
     * Collects the template ids from the pack's link rows and loads those templates in one call.
     * Each loaded template is converted and appended to any list already copied onto the DTO.
     * Templates that listByIds does not return are simply absent, and the result keeps the order
     * listByIds gives.
     */
    private void queryTemplatesByPackId(CouponPackRespDto couponPackRespDto, Long id) {
        CouponPackTemplateEo queryEo = new CouponPackTemplateEo();
        queryEo.setCouponPackId(id);
        List<CouponPackTemplateEo> select = couponPackTemplateDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(select)){

            // 根据ID集合查询优惠券模板并转换
            List<Long> tempIds = select.stream().map(t -> t.getCouponTemplateId()).collect(Collectors.toList());
            List<CouponTemplateExtRespDto> couponTemplateExtRespDtos = couponTemplateExtQueryService.listByIds(tempIds);
            if (CollectionUtils.isNotEmpty(couponTemplateExtRespDtos)){
                List<CouponPackTemplateRespDto> couponPackTemResult = couponPackRespDto.getCouponPackTemplateReqDtos();
                if (CollectionUtils.isEmpty(couponPackTemResult)){
                    couponPackTemResult = Lists.newArrayList();
                }
                for (CouponTemplateExtRespDto couponTemplateExtRespDto : couponTemplateExtRespDtos) {
                    CouponPackTemplateRespDto couponPackTemplateRespDto = new CouponPackTemplateRespDto();
                    DtoHelper.vo2Dto(couponTemplateExtRespDto, couponPackTemplateRespDto);
                    couponPackTemResult.add(couponPackTemplateRespDto);
                }
                couponPackRespDto.setCouponPackTemplateReqDtos(couponPackTemResult);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Long id) {
        // Link rows are removed before the pack row. Both deletes share one transaction, and the
        // pack is not checked for existence first.
        couponPackTemplateMapper.deletePackTemplateById(id);
        couponPackDas.deleteById(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatusById(Long id, Integer status) {
        // Only a null status is rejected; any other value is written as given through a selective
        // update on the id.
        if (status == null){
            throw new BizException("状态不能为空");
        }
        CouponPackEo updateEo = new CouponPackEo();
        updateEo.setId(id);
        updateEo.setCouponPackStatus(status);
        couponPackDas.updateSelective(updateEo);
    }
}
