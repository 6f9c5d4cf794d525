/*
 * Maintains carrier and driver delivery records for consignment orders and keeps the linked in/out
 * result orders in step with them. Alongside plain create, update, logical delete, fetch and
 * search, modify finds a delivery record by its waybill number and updates it. It then follows
 * that record's outResultNo to the result order and rewrites the order's carrier fields and
 * shipping JSON. modifyOutResultOrder edits a result order directly by id, normalising volume and
 * weight first. Each of these two methods runs in one transaction, so a thrown failure in a later
 * step undoes the earlier writes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderDeliveryInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.ShippingJsonDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dao.das.IInOutResultOrderDas;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* @Description: 承运司机表 服务实现类
*/
@Service
public class ConsignmentOrderDeliveryInfoServiceImpl  implements IConsignmentOrderDeliveryInfoService {
    @Resource
    private ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;
    /**
     * Result-order data access, used only by modify and modifyOutResultOrder to read and update
     * result orders.
     */
    @Resource
    private IInOutResultOrderDas inOutResultOrderDas;

    @Override
    public Long addConsignmentOrderDeliveryInfo(ConsignmentOrderDeliveryInfoReqDto addReqDto) {
        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        DtoHelper.dto2Eo(addReqDto, consignmentOrderDeliveryInfoEo);
        consignmentOrderDeliveryInfoDas.insert(consignmentOrderDeliveryInfoEo);
        // Returns the id the entity holds after the insert.
        return consignmentOrderDeliveryInfoEo.getId();
    }

    @Override
    public void modifyConsignmentOrderDeliveryInfo(ConsignmentOrderDeliveryInfoReqDto modifyReqDto) {
        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        DtoHelper.dto2Eo(modifyReqDto, consignmentOrderDeliveryInfoEo);
        consignmentOrderDeliveryInfoDas.updateSelective(consignmentOrderDeliveryInfoEo);
    }

    @Transactional(
        rollbackFor = {Exception.class}
    )
    @Override
    public void removeConsignmentOrderDeliveryInfo(String ids, Long instanceId) {
    // Splits a comma-separated id list, so "5,9" deletes 5 then 9. A non-numeric piece throws,
    // which rolls back the deletes already made.
    String[] removeIds = ids.split(",");
    for(String id : removeIds) {
        consignmentOrderDeliveryInfoDas.logicDeleteById(Long.valueOf(id));
    }
    }

    @Override
    public ConsignmentOrderDeliveryInfoRespDto queryById(Long id) {
        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = consignmentOrderDeliveryInfoDas.selectByPrimaryKey(id);
        ConsignmentOrderDeliveryInfoRespDto consignmentOrderDeliveryInfoRespDto = new ConsignmentOrderDeliveryInfoRespDto();
        DtoHelper.eo2Dto(consignmentOrderDeliveryInfoEo, consignmentOrderDeliveryInfoRespDto);
        return consignmentOrderDeliveryInfoRespDto;
    }

    @Override
    public PageInfo<ConsignmentOrderDeliveryInfoRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter string is parsed into the request DTO and mapped onto an entity that
        // acts as the query example.
        ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto = JSON.parseObject(filter, ConsignmentOrderDeliveryInfoReqDto.class);
        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        DtoHelper.dto2Eo(consignmentOrderDeliveryInfoReqDto, consignmentOrderDeliveryInfoEo);

        PageInfo<ConsignmentOrderDeliveryInfoEo> eoPageInfo = consignmentOrderDeliveryInfoDas.selectPage(consignmentOrderDeliveryInfoEo, pageNum, pageSize);
        PageInfo<ConsignmentOrderDeliveryInfoRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is carried over except list and navigatepageNums, and the DTO list then
        // replaces the entity list.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ConsignmentOrderDeliveryInfoRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ConsignmentOrderDeliveryInfoRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<ConsignmentOrderDeliveryInfoRespDto> queryByParam(ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto) {
        ConsignmentOrderDeliveryInfoEo abrasionEo=new ConsignmentOrderDeliveryInfoEo();
        DtoHelper.dto2Eo(consignmentOrderDeliveryInfoReqDto, abrasionEo);
        List<ConsignmentOrderDeliveryInfoEo> select = consignmentOrderDeliveryInfoDas.selectList(abrasionEo);
        List<ConsignmentOrderDeliveryInfoRespDto> list=new ArrayList<>();
        // A null or empty result still yields an empty list, never null.
        if(CollectionUtils.isNotEmpty(select)){
            DtoHelper.eoList2DtoList(select,list,ConsignmentOrderDeliveryInfoRespDto.class);
        }
        return list;
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modify(ConsignmentOrderDeliveryInfoReqDto modifyReqDto) {
        // The waybill number is the lookup key, so a blank one is rejected before any query runs.
        AssertUtil.isTrue(StringUtils.isNotBlank(modifyReqDto.getConsignmentNo()),"运单号不能为空");
        List<ConsignmentOrderDeliveryInfoEo> infoEoList = consignmentOrderDeliveryInfoDas.filter().eq("consignment_no",modifyReqDto.getConsignmentNo()).list();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(infoEoList),"没有找到该运单号");
        // If several records share the waybill number, only the first one returned is updated.
        ConsignmentOrderDeliveryInfoEo eo = infoEoList.get(0);
        Long id = eo.getId();
        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        // Spring BeanUtils copies every matching property from the request. The id is then forced
        // to the found record's id, so any id sent in the request is ignored.
        BeanUtils.copyProperties(modifyReqDto,consignmentOrderDeliveryInfoEo);
        consignmentOrderDeliveryInfoEo.setId(id);
        consignmentOrderDeliveryInfoDas.updateSelective(consignmentOrderDeliveryInfoEo);

        // This check runs after the delivery record has been written. If it throws, the
        // transaction discards that write as well.
        AssertUtil.isTrue(StringUtils.isNotBlank(eo.getOutResultNo()), "该运单号没有找到关联的结果单");
        List<InOutResultOrderEo> eoList = inOutResultOrderDas.filter().eq("document_no", eo.getOutResultNo()).list();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(eoList), "没有找到该结果单");


        InOutResultOrderEo inOutResultOrderEo = eoList.get(0);
        // A fresh entity holding only the result order's id collects the changes, which leaves the
        // loaded copy untouched.
        InOutResultOrderEo orderEo=new InOutResultOrderEo();
        orderEo.setId(inOutResultOrderEo.getId());
        if(StringUtils.isNotBlank(inOutResultOrderEo.getShippingJson())){
            // The stored shipping JSON is an array of ShippingJsonDto. Each element takes the
            // request's carrier type, code and name, but only where the request value is
            // non-blank. For example, a request carrying only carrierName "X" renames the company
            // in every element and keeps the other fields as they were.
            List<ShippingJsonDto> shippingJsonDtoList = JSONObject.parseArray(inOutResultOrderEo.getShippingJson(), ShippingJsonDto.class);
            for (ShippingJsonDto dto : shippingJsonDtoList) {
                if(StringUtils.isNotBlank(modifyReqDto.getCarrierType())){
                    dto.setLogisticsType(modifyReqDto.getCarrierType());
                }
                if(StringUtils.isNotBlank(modifyReqDto.getCarrierCode())){
                    dto.setShippingCompanyCode(modifyReqDto.getCarrierCode());
                }

                if(StringUtils.isNotBlank(modifyReqDto.getCarrierName())){
                    dto.setShippingCompanyName(modifyReqDto.getCarrierName());
                }
            }
            // Re-serialised only when shipping JSON was present; otherwise the field stays unset
            // on the update entity.
            orderEo.setShippingJson( JSON.toJSONString(shippingJsonDtoList));
        }
        // Unlike the JSON elements, these top-level fields are copied without a blank check, so a
        // null or blank carrier value from the request is passed straight to the update.
        orderEo.setShippingCompanyCode(modifyReqDto.getCarrierCode());
        orderEo.setShippingCompany(modifyReqDto.getCarrierName());
        orderEo.setShippingType(modifyReqDto.getCarrierType());
        inOutResultOrderDas.updateSelective(orderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyOutResultOrder(CsOutResultOrderRespDto modifyReqDto) {
        // The id is required and must match an existing result order before anything is written.
        AssertUtil.isTrue(modifyReqDto.getId()!=null,"id不能为空");
        InOutResultOrderEo orderEo = inOutResultOrderDas.selectByPrimaryKey(modifyReqDto.getId());
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(orderEo),"该id不存在");
        InOutResultOrderEo eo=new InOutResultOrderEo();
        // Every matching request property is copied onto a new entity, and volume and weight are
        // then replaced by their normalised values.
        BeanUtils.copyProperties(modifyReqDto,eo);
        eo.setId(modifyReqDto.getId());

        if(modifyReqDto.getTotalVolume()!=null){
            // The value is rounded half-up to six decimal places, stripped of trailing zeros and
            // printed without an exponent. So 1.23456789 becomes 1.234568, 2.500000 becomes 2.5,
            // and 100 stays 100 rather than becoming 1E+2.
            String volume = modifyReqDto.getTotalVolume().setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            eo.setTotalVolume(new BigDecimal(volume));
        }
        if(modifyReqDto.getTotalWeight()!=null){
            // Weight gets the same normalisation as volume.
            String weight = modifyReqDto.getTotalWeight().setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
            eo.setTotalWeight(new BigDecimal(weight));
        }
        inOutResultOrderDas.updateSelective(eo);
    }

}
