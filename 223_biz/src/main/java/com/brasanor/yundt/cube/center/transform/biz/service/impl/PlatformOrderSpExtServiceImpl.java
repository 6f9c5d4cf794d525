/*
 * Manages platform order extension records with the same add, modify, soft-delete, get and page
 * operations as the other services, plus a lookup by platform order id. It also provides
 * updateTargetLogistics, which writes both an extension row and its parent platform order. The
 * paged query takes a JSON filter string instead of a typed DTO. updateTargetLogistics runs as one
 * transaction in a fixed order: it validates the input, reads the current extension row, updates
 * that row's target claim logistics fields, then rewrites the order's customer fields and seller
 * remark through IPlatformOrderService.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpExtService;
import com.brasanor.yundt.cube.center.transform.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderSpExtDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderSpExtEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PlatformOrderSpExtServiceImpl implements IPlatformOrderSpExtService {
    @Resource
    private PlatformOrderSpExtDas platformOrderSpExtDas;

    /**
     * This service is used only by updateTargetLogistics, which reads the parent order and then
     * modifies it.
     */
    @Resource
    private IPlatformOrderService platformOrderService;

    @Override
    public Long addPlatformOrderSpExt(PlatformOrderSpExtReqDto addReqDto) {
        PlatformOrderSpExtEo platformOrderSpExtEo = new PlatformOrderSpExtEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderSpExtEo);
        platformOrderSpExtDas.insert(platformOrderSpExtEo);

        // The generated id is read back from the entity that was inserted.
        return platformOrderSpExtEo.getId();
    }

    @Override
    public void modifyPlatformOrderSpExt(PlatformOrderSpExtReqDto modifyReqDto) {
        PlatformOrderSpExtEo platformOrderSpExtEo = new PlatformOrderSpExtEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderSpExtEo);
        platformOrderSpExtDas.updateSelective(platformOrderSpExtEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrderSpExt(String ids, Long instanceId) {
        // The id string is split on commas and each piece is parsed with Long.valueOf. An
        // unparsable piece throws, and any deletions made earlier in the same call are rolled
        // back.
        String[] removeIds = ids.split(",");
        for (String removeId : removeIds) {
            // 逻辑删除
            platformOrderSpExtDas.logicDeleteById(Long.valueOf(removeId));
        }

    }

    @Override
    public PlatformOrderSpExtRespDto queryById(Long id) {
        PlatformOrderSpExtEo platformOrderSpExtEo = platformOrderSpExtDas.selectByPrimaryKey(id);
        PlatformOrderSpExtRespDto platformOrderSpExtRespDto = new PlatformOrderSpExtRespDto();
        DtoHelper.eo2Dto(platformOrderSpExtEo, platformOrderSpExtRespDto);
        return platformOrderSpExtRespDto;
    }

    @Override
    public PlatformOrderSpExtRespDto queryByPlatformOrderId(Long platformOrderId) {

        // A probe entity with only platformOrderId set serves as the match criteria for selectOne.
        PlatformOrderSpExtEo spExtEo = new PlatformOrderSpExtEo();
        spExtEo.setPlatformOrderId(platformOrderId);
        PlatformOrderSpExtEo platformOrderSpExtEo = platformOrderSpExtDas.selectOne(spExtEo);
        PlatformOrderSpExtRespDto platformOrderSpExtRespDto = new PlatformOrderSpExtRespDto();
        DtoHelper.eo2Dto(platformOrderSpExtEo, platformOrderSpExtRespDto);
        return platformOrderSpExtRespDto;

    }

    @Override
    public PageInfo<PlatformOrderSpExtRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into the request DTO, and its fields become the criteria
        // entity. No sort order is set here, unlike the audit service's paged query.
        PlatformOrderSpExtReqDto platformOrderSpExtReqDto = JSON.parseObject(filter, PlatformOrderSpExtReqDto.class);
        PlatformOrderSpExtEo platformOrderSpExtEo = new PlatformOrderSpExtEo();
        DtoHelper.dto2Eo(platformOrderSpExtReqDto, platformOrderSpExtEo);
        PageInfo<PlatformOrderSpExtEo> eoPageInfo = platformOrderSpExtDas.selectPage(platformOrderSpExtEo, pageNum, pageSize);

        PageInfo<PlatformOrderSpExtRespDto> dtoPageInfo = new PageInfo<PlatformOrderSpExtRespDto>();
        // The page metadata is copied without list and navigatepageNums. The list is rebuilt from
        // converted entities on the next lines.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PlatformOrderSpExtRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PlatformOrderSpExtRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateTargetLogistics(PlatformOrderSpExtReqDto modifyReqDto) {
        // All five inputs are checked before anything is read or written: the ids must be non-null
        // and the code and name must be non-blank.
        AssertUtil.assertNotNull(modifyReqDto.getId(), "参数ID不能为空");
        AssertUtil.assertNotNull(modifyReqDto.getPlatformOrderId(), "参数PlatformOrderId不能为空");
        AssertUtil.assertNotNull(modifyReqDto.getTargetClaimLogisticsId(), "参数TargetClaimLogisticsId不能为空");
        AssertUtil.assertNotBlank(modifyReqDto.getTargetClaimLogisticsCode(), "参数TargetClaimLogisticsCode不能为空");
        AssertUtil.assertNotBlank(modifyReqDto.getTargetClaimLogisticsName(), "参数TargetClaimLogisticsName不能为空");

        // The stored extension row is read to supply its claim logistics date and number, which
        // appear in the seller remark built further down.
        PlatformOrderSpExtEo spExtEo = platformOrderSpExtDas.selectByPrimaryKey(modifyReqDto.getId());

        // The requesting user's code, taken from the request context, is written as updatePerson
        // on both the extension row and the order.
        String requestUserCode = ServiceContext.getContext().getRequestUserCode();

        // 更新目标索赔物流商
        PlatformOrderSpExtEo platformOrderSpExtEo = new PlatformOrderSpExtEo();
        // Only the id, the three target claim logistics fields and the audit fields are set, so
        // the selective update leaves the row's other columns untouched.
        platformOrderSpExtEo.setId(modifyReqDto.getId());
        platformOrderSpExtEo.setTargetClaimLogisticsId(modifyReqDto.getTargetClaimLogisticsId());
        platformOrderSpExtEo.setTargetClaimLogisticsCode(modifyReqDto.getTargetClaimLogisticsCode());
        platformOrderSpExtEo.setTargetClaimLogisticsName(modifyReqDto.getTargetClaimLogisticsName());
        platformOrderSpExtEo.setUpdatePerson(requestUserCode);
        platformOrderSpExtEo.setUpdateTime(new Date());
        platformOrderSpExtDas.updateSelective(platformOrderSpExtEo);

        // 同时替换订单信息-目标物流商ID、物流商名称、备注信息
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryById(modifyReqDto.getPlatformOrderId());
        PlatformOrderReqDto platformOrderReqDto = new PlatformOrderReqDto();
        platformOrderReqDto.setId(modifyReqDto.getPlatformOrderId());
        // The target claim logistics id, code and name replace the order's customer id, code and
        // name.
        platformOrderReqDto.setCustomerId(modifyReqDto.getTargetClaimLogisticsId());
        platformOrderReqDto.setCustomerCode(modifyReqDto.getTargetClaimLogisticsCode());
        platformOrderReqDto.setCustomerName(modifyReqDto.getTargetClaimLogisticsName());
        platformOrderReqDto.setUpdatePerson(requestUserCode);
        platformOrderReqDto.setUpdateTime(new Date());
        // 日期格式化
        String dateFormat = "";
        // With no claim logistics date, dateFormat stays empty and the remark ends in a bare
        // hyphen. Otherwise the date is formatted as yyyy-MM-dd.
        if(Objects.nonNull(spExtEo.getClaimLogisticsDate())) {
            dateFormat = DateUtil.getDateFormat(spExtEo.getClaimLogisticsDate(), "yyyy-MM-dd");
        }
        // For target name A, actual customer B and claim number N1, the remark reads A-B-N1-, then
        // a fixed label, a hyphen and the formatted date. A null part shows up as the text null,
        // because of Java string concatenation.
        String sellerRemark = modifyReqDto.getTargetClaimLogisticsName()+"-"+platformOrderRespDto.getActualCustomerName()
                +"-"+spExtEo.getClaimLogisticsNo()+"-示例公司运货损坏、丢失赔偿单-"+dateFormat;
        platformOrderReqDto.setSellerRemark(sellerRemark);

        // Both updates share this method's transaction, so an exception during the order update
        // also undoes the extension row update above.
        platformOrderService.modifyPlatformOrder(platformOrderReqDto);
    }
}
