/*
 * Stores and queries platform order records and moves them between transfer statuses. Plain
 * create, read and delete go through PlatformOrderDas, while filtered list queries build a
 * MyBatis-Plus lambda wrapper and run it on PlatformOrderMapper. Every status change goes through
 * optimisticModifyPlatformOrder, which updates only rows matching a where clause that includes the
 * status last read, and can throw when the affected row count differs from the count expected.
 * Invalidating by platform order number sets each matching record to STATUS_2, releases channel
 * inventory preemption for some prior statuses, and then asks the trade service to invalidate sale
 * orders for the same number.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;
import com.brasanor.yundt.cube.center.transform.dao.das.PlatformOrderDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderEo;
import com.brasanor.yundt.cube.center.transform.dao.mapper.PlatformOrderMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PlatformOrderServiceImpl implements IPlatformOrderService {

    private static final Logger logger = LoggerFactory.getLogger(PlatformOrderServiceImpl.class);
    /**
     * Entity-based data access used for insert, update, logical delete and example-style selects.
     */
    @Resource
    private PlatformOrderDas platformOrderDas;
    /**
     * Used only by queryListByParam, where the built lambda wrapper needs the raw mapper's
     * selectList.
     */
    @Resource
    private PlatformOrderMapper platformOrderMapper;

    /**
     * Remote trade API; invalidPlatformOrderByPlatform uses it to invalidate sale orders by
     * platform order number.
     */
    @Resource
    private ISaleOrderOptApi saleOrderOptApi;

    /**
     * Remote inventory API; releaseInventory uses it to release preempted channel stock.
     */
    @Resource
    private IChannelInventoryExposedApi channelInventoryExposedApi;

    /**
     * Copies the request DTO into a fresh entity, inserts it, and returns the id read back from
     * that entity after the insert call.
     */
    @Override
    public Long addPlatformOrder(PlatformOrderReqDto addReqDto) {
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        DtoHelper.dto2Eo(addReqDto, platformOrderEo);
        platformOrderDas.insert(platformOrderEo);
        return platformOrderEo.getId();
    }

    /**
     * The entity starts empty, so fields not present in the request stay unset; updateSelective
     * receives only what the DTO carried, including the id used to find the row.
     */
    @Override
    public void modifyPlatformOrder(PlatformOrderReqDto modifyReqDto) {
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        DtoHelper.dto2Eo(modifyReqDto, platformOrderEo);
        platformOrderDas.updateSelective(platformOrderEo);
    }

    /**
     * Applies the entity's set fields to rows matching updateWrapper and returns the affected
     * count. With needThrow, a count other than idealCount throws BizException. For example,
     * expecting 1 when another caller already changed the status gives 0 and throws, so a
     * surrounding transaction rolls back. Without needThrow, the count is returned for the caller
     * to judge.
     */
    @Override
    public int optimisticModifyPlatformOrder(PlatformOrderEo platformOrderEo, UpdateWrapper<PlatformOrderEo> updateWrapper, int idealCount, boolean needThrow){
        logger.info("optimisticModifyPlatformOrder入参platformOrderEo={}，updateWrapper={}，idealCount={}，needThrow={}", JSON.toJSONString(platformOrderEo), JSON.toJSONString(updateWrapper), idealCount, needThrow);
        // Refuses a wrapper with no where conditions, which would otherwise let the update touch
        // every row in the table.
        if(updateWrapper.isEmptyOfWhere()){
            throw new BizException("-1", "更新条件不允许为空");
        }
        // Fills the system update fields on the entity before the update, so they are written
        // together with the business fields.
        platformOrderDas.setUpdateSystemFields(platformOrderEo);
        int optCount = platformOrderDas.getMapper().update(platformOrderEo, updateWrapper);
        if(needThrow && optCount != idealCount){
            throw new BizException("-1", "更新订单状态失败，请重试");//NOSONAR
        }
        return optCount;
    }

    /**
     * Takes a comma-separated id string, for example "3,7" deletes id 3 and then id 7. Any piece
     * that is not a number, including an empty string, makes Long.valueOf throw, and the
     * transaction rolls back the earlier deletes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removePlatformOrder(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.platformOrderDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * Returns null when no row has this id; otherwise it returns the row copied into a response
     * DTO.
     */
    @Override
    public PlatformOrderRespDto queryById(Long id) {
        PlatformOrderEo selectEo = new PlatformOrderEo();
        selectEo.setId(id);
        PlatformOrderEo platformOrderEo = platformOrderDas.selectOne(selectEo);
        if (platformOrderEo == null) {
            return null;
        }
        PlatformOrderRespDto platformOrderRespDto = new PlatformOrderRespDto();
        DtoHelper.eo2Dto(platformOrderEo, platformOrderRespDto);
        return platformOrderRespDto;
    }

    /**
     * Filters only on the platform order number and returns the raw entities.
     */
    @Override
    public List<PlatformOrderEo> queryListByPlatformOrderNo(Long orderId, String platformOrderNo) {
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setPlatformOrderNo(platformOrderNo);
        return platformOrderDas.select(queryEo);
    }

    /**
     * The filter is a JSON string parsed into the request DTO and copied into an entity, which
     * serves as the example for selectPage.
     */
    @Override
    public PageInfo<PlatformOrderRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        PlatformOrderReqDto platformOrderReqDto = JSON.parseObject(filter, PlatformOrderReqDto.class);
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();

        DtoHelper.dto2Eo(platformOrderReqDto, platformOrderEo);
        PageInfo<PlatformOrderEo> eoPageInfo = platformOrderDas.selectPage(platformOrderEo, pageNum, pageSize);

        PageInfo<PlatformOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata such as totals and page numbers, but skips list and
        // navigatepageNums; the list holds a different element type and is converted and set
        // separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        List<PlatformOrderRespDto> dtoList = new ArrayList<PlatformOrderRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PlatformOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public PlatformOrderRespDto queryNormalByPlatformNo(String platformNo) {
        // Clears any pagination pending on the current thread through PageHelper, so the
        // selectList below returns all matching rows and not just one page.
        PageHelper.clearPage();
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setPlatformOrderNo(platformNo);

        List<PlatformOrderEo> platformOrderEoList = platformOrderDas.selectList(queryEo);
        if(CollectionUtils.isEmpty(platformOrderEoList)){
            return null;
        }
        // A single row is returned whatever its status. With several rows, those in STATUS_2 or
        // STATUS_3 are dropped, and exactly one must remain. For example, rows with statuses 2, 3
        // and 0 yield the status-0 row, while two remaining rows throw a duplicate-data exception.
        if(platformOrderEoList.size() > 1){
            platformOrderEoList = platformOrderEoList.stream().filter(eo -> !eo.getTransferOrderStatus().equals(PlatformTransformOrderStatus.STATUS_2.getCode()) && !eo.getTransferOrderStatus().equals(PlatformTransformOrderStatus.STATUS_3.getCode())).collect(Collectors.toList());
            if(CollectionUtils.isEmpty(platformOrderEoList)){
                return null;
            }
            if(platformOrderEoList.size() > 1){
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("平台单数据重复");
            }
        }
        PlatformOrderRespDto platformOrderRespDto = new PlatformOrderRespDto();
        DtoHelper.eo2Dto(platformOrderEoList.get(0), platformOrderRespDto);
        return platformOrderRespDto;
    }

    /**
     * Despite the name, no status filter is applied: every row for the number is returned, and the
     * list is empty when none exist.
     */
    @Override
    public List<PlatformOrderRespDto> queryListNormalByPlatformNo(String platformNo) {
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setPlatformOrderNo(platformNo);

        List<PlatformOrderEo> platformOrderEos = platformOrderDas.selectList(queryEo);
        List<PlatformOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(platformOrderEos, dtoList, PlatformOrderRespDto.class);
        return dtoList;
    }

    /**
     * Looks up by sale order number through selectOne and returns null when no row matches.
     */
    @Override
    public PlatformOrderRespDto queryBySaleNo(String saleNo) {
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setSaleOrderNo(saleNo);

        PlatformOrderEo platformOrderEo = platformOrderDas.selectOne(queryEo);
        if (platformOrderEo == null) {
            return null;
        }

        PlatformOrderRespDto platformOrderRespDto = new PlatformOrderRespDto();
        DtoHelper.eo2Dto(platformOrderEo, platformOrderRespDto);
        return platformOrderRespDto;
    }

    /**
     * Runs the conditions built by queryWrapper and returns an empty list, never null, when
     * nothing matches.
     */
    @Override
    public List<PlatformOrderRespDto> queryListByParam(PlatformOrderQueryReqDto queryDto) {
        LambdaQueryWrapper<PlatformOrderEo> queryEo = this.queryWrapper(queryDto);

        List<PlatformOrderEo> platformOrderEos = platformOrderMapper.selectList(queryEo);
        List<PlatformOrderRespDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isEmpty(platformOrderEos)){
            return dtoList;
        }
        DtoHelper.eoList2DtoList(platformOrderEos, dtoList, PlatformOrderRespDto.class);
        return dtoList;
    }

    /**
     * 构造查询条件
     */
    private LambdaQueryWrapper<PlatformOrderEo> queryWrapper(PlatformOrderQueryReqDto queryReqDto){
        // Each criterion below is added only when its request value is non-null, non-blank or a
        // non-empty collection, and all added criteria are joined with AND.
        LambdaQueryWrapper<PlatformOrderEo> wrapper = new LambdaQueryWrapper<>();
        if (Objects.nonNull(queryReqDto.getOrganizationId())) {
            wrapper.eq(PlatformOrderEo::getOrganizationId, queryReqDto.getOrganizationId());
        }

        if (Objects.nonNull(queryReqDto.getShopId())) {
            wrapper.eq(PlatformOrderEo::getShopId, queryReqDto.getShopId());
        }

        if (Objects.nonNull(queryReqDto.getShopChannelId())) {
            wrapper.eq(PlatformOrderEo::getShopChannelId, queryReqDto.getShopChannelId());
        }
        if (Objects.nonNull(queryReqDto.getIsOnline())) {
            wrapper.eq(PlatformOrderEo::getIsOnline, queryReqDto.getIsOnline());
        }
        if (Objects.nonNull(queryReqDto.getCustomerId())) {
            wrapper.eq(PlatformOrderEo::getCustomerId, queryReqDto.getCustomerId());
        }
        if (Objects.nonNull(queryReqDto.getOrderSource())) {
            wrapper.eq(PlatformOrderEo::getOrderSource, queryReqDto.getOrderSource());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(queryReqDto.getPlatformOrderNo())) {
            wrapper.eq(PlatformOrderEo::getPlatformOrderNo, queryReqDto.getPlatformOrderNo());
        }
        if (Objects.nonNull(queryReqDto.getTransferOrderStatus())) {
            wrapper.eq(PlatformOrderEo::getTransferOrderStatus, queryReqDto.getTransferOrderStatus());
        }
        if (Objects.nonNull(queryReqDto.getId())) {
            wrapper.eq(BaseEo::getId, queryReqDto.getId());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(queryReqDto.getSaleOrderNo())) {
            wrapper.eq(PlatformOrderEo::getSaleOrderNo, queryReqDto.getSaleOrderNo());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(queryReqDto.getCustomerCode())) {
            wrapper.eq(PlatformOrderEo::getCustomerCode, queryReqDto.getCustomerCode());
        }

        // Each list criterion becomes an IN clause; an empty or null list adds no condition at
        // all.
        if (CollectionUtils.isNotEmpty(queryReqDto.getSaleOrderNoList())) {
            wrapper.in(PlatformOrderEo::getSaleOrderNo, queryReqDto.getSaleOrderNoList());
        }

        if (CollectionUtils.isNotEmpty(queryReqDto.getIdList())) {
            wrapper.in(BaseEo::getId, queryReqDto.getIdList());
        }

        if (CollectionUtils.isNotEmpty(queryReqDto.getPlatformOrderNoList())) {
            wrapper.in(PlatformOrderEo::getPlatformOrderNo, queryReqDto.getPlatformOrderNoList());
        }

        if (CollectionUtils.isNotEmpty(queryReqDto.getTransferOrderStatusList())) {
            wrapper.in(PlatformOrderEo::getTransferOrderStatus, queryReqDto.getTransferOrderStatusList());
        }

        // Excludes the listed transfer statuses with NOT IN, so it can be combined with the
        // inclusion list above.
        if (CollectionUtils.isNotEmpty(queryReqDto.getNotInTransferOrderStatusList())) {
            wrapper.notIn(PlatformOrderEo::getTransferOrderStatus, queryReqDto.getNotInTransferOrderStatusList());
        }
        if (org.apache.commons.lang3.StringUtils.isNotBlank(queryReqDto.getOrderType())) {
            wrapper.eq(PlatformOrderEo::getOrderType, queryReqDto.getOrderType());
        }

        if (org.apache.commons.lang3.StringUtils.isNotBlank(queryReqDto.getPlatformParentOrderNo())) {
            wrapper.eq(PlatformOrderEo::getPlatformParentOrderNo, queryReqDto.getPlatformParentOrderNo());
        }
        // Always added, so even a request with no criteria is filtered on dr = 0.
        wrapper.eq(BaseEo::getDr, 0);

        // Newest records come first by create time.
        wrapper.orderByDesc(BaseEo::getCreateTime);
        return wrapper;
    }

    /**
     * Resets a record to STATUS_0 only if it is currently in STATUS_INIT_1.
     */
    @Override
    public RestResponse<Void> goBackCancelPlatformOrder(Long id) {
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_0.getCode());

        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(id);

        // Wrappers.update with an entity turns its non-null id into a where condition, and the
        // status condition is added to it. A missing record or a different status gives 0 rows,
        // and the required count of 1 turns that into a BizException.
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.eq("transfer_order_status", PlatformTransformOrderStatus.STATUS_INIT_1.getCode());
        this.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> invalidPlatformOrderByPlatform(String platformOrderNo) {
        logger.info("invalidPlatformOrderByPlatform==>{}",platformOrderNo);
        // 作废平台单
        List<PlatformOrderRespDto> platformOrderRespDtos = this.queryListNormalByPlatformNo(platformOrderNo);
        if (CollectionUtils.isNotEmpty(platformOrderRespDtos)){
            for (PlatformOrderRespDto platformOrderRespDto : platformOrderRespDtos) {
                // Records already in STATUS_2 are left untouched and are neither updated again nor
                // released.
                if (Objects.equals(platformOrderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_2.getCode()))) {
                    logger.info("已作废状态不作废单据");
                    continue;
                }
                PlatformOrderEo platformOrderEo = new PlatformOrderEo();
                platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_2.getCode());
                platformOrderEo.setObsoleteReason("外部作废");

                PlatformOrderEo queryEo = new PlatformOrderEo();
                queryEo.setId(platformOrderRespDto.getId());

                UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
                // Conditions the update on the status just read, so a concurrent status change
                // yields 0 rows, throws, and rolls back every record updated earlier in this call.
                updateWrapper.eq("transfer_order_status", platformOrderRespDto.getTransferOrderStatus());
                this.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);

                // Inventory is released only when the status read before the update was
                // STATUS_INIT_1 or STATUS_4 and the record has a non-empty sale order number;
                // every other case moves on to the next record.
                if ((!Objects.equals(platformOrderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_INIT_1.getCode())) && !Objects.equals(platformOrderRespDto.getTransferOrderStatus(), Integer.valueOf(PlatformTransformOrderStatus.STATUS_4.getCode()))) || !StringUtils.isNotEmpty(platformOrderRespDto.getSaleOrderNo())) {
                    continue;
                }
                // A release failure is logged and swallowed, so the record stays invalidated and
                // the loop and the sale order call still run.
                try {
                    logger.info("平台单待转单状态作废释放库存");
                    this.releaseInventory(platformOrderRespDto.getSaleOrderNo(), platformOrderRespDto.getOrderType(), platformOrderRespDto.getCanSplitFlag(), platformOrderRespDto.getPlatformOrderNo());
                    logger.info("平台单待转单状态作废释放库存成功");
                }catch (Exception e){
                    logger.info("平台单待转单状态作废释放库存异常:{}",e.getMessage());
                    logger.error("{},{}", e.getMessage(),e);
                }
            }
        }
        // 作废销售订单
        logger.info("作废销售订单");
        // Runs after the loop even when no local record was found, passing the same platform order
        // number to the trade service.
        RestResponseHelper.extractData(saleOrderOptApi.invalidOrderByPlatformOrderNo(platformOrderNo));
        logger.info("释放待转单状态库存");
            return RestResponse.VOID;
    }
    /**
     * Builds the release request from the sale order number as source number, the order type as
     * source type and the platform order number as external order number, then calls the inventory
     * service.
     */
    private void releaseInventory(String saleOrderNo, String orderType, Integer canSplitFlag, String platformOrderNo) {
        ReleasePreemptDto csInventoryOperateReqDto = new ReleasePreemptDto();
        csInventoryOperateReqDto.setSourceNo(saleOrderNo);
        csInventoryOperateReqDto.setSourceType(orderType);
        csInventoryOperateReqDto.setExternalOrderNo(platformOrderNo);

        logger.info("作废渠道单释放库存入参:{}",JSON.toJSONString(csInventoryOperateReqDto));
        RestResponseHelper.extractData(channelInventoryExposedApi.releasePreempt(csInventoryOperateReqDto));
    }

}
