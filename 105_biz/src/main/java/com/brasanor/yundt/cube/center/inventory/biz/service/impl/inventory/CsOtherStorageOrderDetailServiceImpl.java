/*
 * Provides create, update, logical delete, get and paged lookup for the detail lines of other
 * storage orders, plus lists of lines by one or more order numbers. Each method converts between
 * request or response DTOs and entities through DtoHelper and talks to the detail table through
 * its data access service. The single-number lookup wraps its number in a list and delegates to
 * the list version. totalFinishQuantity sums in/out result detail quantities per SKU code and
 * writes those totals onto detail DTOs matched by long code.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>其他出入库详情 Service</p>
 *
 */
@Service
public class CsOtherStorageOrderDetailServiceImpl implements ICsOtherStorageOrderDetailService{

    @Resource
    private CsOtherStorageOrderDetailDas csOtherStorageOrderDetailDas;

    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    /**
     * Converts the request DTO to an entity, inserts it and returns the id set on that entity by
     * the insert.
     */
    @Override
    public Long addCsOtherStorageOrderDetail(CsOtherStorageOrderDetailReqDto addReqDto) {
        CsOtherStorageOrderDetailEo csOtherStorageOrderDetailEo = new CsOtherStorageOrderDetailEo();
        DtoHelper.dto2Eo(addReqDto, csOtherStorageOrderDetailEo);
        csOtherStorageOrderDetailDas.insert(csOtherStorageOrderDetailEo);
        return csOtherStorageOrderDetailEo.getId();
    }

    @Override
    public void modifyCsOtherStorageOrderDetail(CsOtherStorageOrderDetailReqDto modifyReqDto) {
        CsOtherStorageOrderDetailEo csOtherStorageOrderDetailEo = new CsOtherStorageOrderDetailEo();
        DtoHelper.dto2Eo(modifyReqDto, csOtherStorageOrderDetailEo);
        csOtherStorageOrderDetailDas.updateSelective(csOtherStorageOrderDetailEo);
    }

    /**
     * ids is a comma-separated list of numeric ids, each logically deleted in turn; a part that is
     * not a number throws and rolls back the deletes already done in this transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCsOtherStorageOrderDetail(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csOtherStorageOrderDetailDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsOtherStorageOrderDetailRespDto queryById(Long id) {
        CsOtherStorageOrderDetailEo csOtherStorageOrderDetailEo = csOtherStorageOrderDetailDas.selectByPrimaryKey(id);
        CsOtherStorageOrderDetailRespDto csOtherStorageOrderDetailRespDto = new CsOtherStorageOrderDetailRespDto();
        DtoHelper.eo2Dto(csOtherStorageOrderDetailEo, csOtherStorageOrderDetailRespDto);
        return csOtherStorageOrderDetailRespDto;
    }

    @Override
    public PageInfo<CsOtherStorageOrderDetailRespDto> queryByPage(String otherOrderNo, String type, Integer pageNum, Integer pageSize) {
        CsOtherStorageOrderDetailEo csOtherStorageOrderDetailEo = new CsOtherStorageOrderDetailEo();
        csOtherStorageOrderDetailEo.setOtherOrderNo(otherOrderNo);
        PageInfo<CsOtherStorageOrderDetailEo> eoPageInfo = csOtherStorageOrderDetailDas.selectPage(csOtherStorageOrderDetailEo, pageNum, pageSize);
        PageInfo<CsOtherStorageOrderDetailRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without the list and navigatepageNums; the entity list is
        // converted to DTOs and set afterwards.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsOtherStorageOrderDetailRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsOtherStorageOrderDetailRespDto.class);
        if (CollectionUtil.isNotEmpty(dtoList)) {
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;

    }

    /**
     * 根据单号查询
     *
     * @param otherOrderNo
     * @param type
     * @return
     */
    @Override
    public List<CsOtherStorageOrderDetailRespDto> queryListByOtherOrderNo(String otherOrderNo, String type) {
        // Wraps the single order number in a one-element list and uses the list query.
        return queryListByOtherOrderNo(Lists.newArrayList(otherOrderNo));
    }

    /**
     * 根据单号列表查询
     *
     * @param otherOrderNos
     * @return
     */
    @Override
    public List<CsOtherStorageOrderDetailRespDto> queryListByOtherOrderNo(List<String> otherOrderNos) {
        // Returns an empty list rather than null when no detail rows match.
        List<CsOtherStorageOrderDetailRespDto> dtoList = new ArrayList<>();
        List<CsOtherStorageOrderDetailEo> detailEos = csOtherStorageOrderDetailDas.filter().in("other_order_no", otherOrderNos).list();
        if (CollectionUtil.isNotEmpty(detailEos)) {
            DtoHelper.eoList2DtoList(detailEos, dtoList, CsOtherStorageOrderDetailRespDto.class);
        }
        return dtoList;
    }


    /**
     * Whether or not type is the OUT code, this loads result detail rows whose relevance_no equals
     * the order number and totals their quantity per SKU code. It then sets finishQuantity on each
     * DTO from the total for its long code.
     */
    private void totalFinishQuantity(String otherOrderNo, List<CsOtherStorageOrderDetailRespDto> dtoList, String type) {
        Map<String, Double> finishMap = new HashMap<>();
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(type)) {
            List<InOutResultOrderDetailEo> outResultOrderDetailList = inOutResultOrderDetailDomain.filter().eq("relevance_no", otherOrderNo).list();
            if (CollectionUtil.isNotEmpty(outResultOrderDetailList)) {
                // 进行去重分组
                finishMap = outResultOrderDetailList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode
                        , Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            }
        } else {
            List<InOutResultOrderDetailEo> csInResultOrderDetailEoList = inOutResultOrderDetailDomain.filter().eq("relevance_no", otherOrderNo).list();
            if (CollectionUtil.isNotEmpty(csInResultOrderDetailEoList)) {
                finishMap = csInResultOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode
                        , Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
            }

        }
        // With no result rows the map stays empty and finishQuantity on the DTOs is left
        // untouched.
        if (CollectionUtil.isNotEmpty(finishMap)) {
            for (CsOtherStorageOrderDetailRespDto d : dtoList) {
                // A DTO whose long code has no total gets zero; otherwise BigDecimal.valueOf takes
                // the double's string form, so a total of 5.0 becomes 5.0 with scale 1.
                d.setFinishQuantity(finishMap.get(d.getLongCode()) == null ? BigDecimal.ZERO : BigDecimal.valueOf(finishMap.get(d.getLongCode())));
            }
        }
    }

}
