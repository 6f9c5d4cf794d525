/*
 * Serves inbound receipt orders kept in one DRA order table, where category "201" rows are notices
 * and category "202" rows are results, tied together by a shared pre_no. send writes a notice
 * header plus cargo lines, and sendback builds a result order that tcbjBaseService.add persists.
 * The paging and detail reads scope lists to the caller's organization and join notices with
 * results through pre_no. For returns, refundModifyNotifyStatus caches the warehouse feedback
 * under "refundModifyNotifyStatus" plus the return number and publishes an order-finish MQ
 * message. reCheckInInventory later reads that cache to fill batches and dates, calls sendback
 * with the new-check flag, and deletes the cache once sendback succeeds.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.order;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.constant.InventoryConstant;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjDeliveryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjReciptService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.RelOrderAndResnosDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjNotiDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOtherFieldDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjReCheckReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InDraOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.warehouse.TcbjWarehouseReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TcbjReciptServiceImpl implements ITcbjReciptService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjReciptServiceImpl.class);


    /**
     * Reads and writes both notice and result headers; queries tell them apart with the category
     * column.
     */
    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;

    @Autowired
    private WarehouseDas warehouseDas;

    /**
     * Supplies the cargo views for detail pages, the duplicate check before a notice insert, and
     * the add step that stores result orders.
     */
    @Autowired
    private ITcbjBaseService tcbjBaseService;

    /**
     * Cargo lines of a header, linked to it by order_no holding the header's no.
     */
    @Autowired
    private TcbjDRAOrderCargoMapper tcbjDRAOrderCargoMapper;

    /**
     * Turns the current user id into the organization id that scopes both paging queries.
     */
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Cargo master data; lookups here by code filter on dr "0" except in checkParams.
     */
    @Autowired
    private CargoMapper cargoMapper;

    @Resource
    private IContext context;

    @Resource
    private ICommonsMqService commonsMqService;


    @Autowired
    private ITcbjDeliveryService tcbjDeliveryService;

    /**
     * Handoff store between refundModifyNotifyStatus, which writes the feedback, and
     * reCheckInInventory, which reads and then deletes it.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Pages category "201" notices of the caller's organization, newest first. Each optional
     * filter applies only when non-blank: type and status match exactly, while no, warehouse name
     * and warehouse code match by substring. Entities are copied into DTOs, and the paging totals
     * are carried over from the raw query result.
     */
    @Override
    public RestResponse<PageInfo<TcbjReciptNotiRespDto>> notiPage(TcbjReciptNotiReqDto queryDto) {
        logger.info("获取收货通知单-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // A null or non-positive page number such as 0 is rejected before any query runs; the same
        // check follows for the page size.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("category", "201");

        // The organization lookup sits outside the try block, so a failure here leaves the method
        // instead of yielding the "-1" response.
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);
        wrapper.eq("organization_id", orgId);

        if (StringUtil.isNotBlank(queryDto.getType())) {
            wrapper.eq("type", queryDto.getType());
        }
        if (StringUtil.isNotBlank(queryDto.getStatus())) {
            wrapper.eq("status", queryDto.getStatus());
        }
        if (StringUtil.isNotBlank(queryDto.getNo())) {
            wrapper.like("no", queryDto.getNo());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) {
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        }
        // The create_time range applies only when both ends are given; a lone start or end time is
        // ignored.
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) {
            wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
        }
        wrapper.orderByDesc("create_time");
        try {
            // PageHelper pages only the next query on this thread, so selectList must be the very
            // next statement.
            PageHelper.startPage(pageNum, pageSize);
            List<DRAOrderEo> list = tcbjDRAOrderMapper.selectList(wrapper);
            // The PageInfo has to wrap the list the mapper returned, since that list carries the
            // total and page counts that the mapped DTO list lacks.
            PageInfo<DRAOrderEo> info = new PageInfo<>(list);

            List<TcbjReciptNotiRespDto> rList = list.stream().map(t -> {
                TcbjReciptNotiRespDto dto = new TcbjReciptNotiRespDto();
                try {
                    // Commons BeanUtils takes the destination first; if a copy fails, the error is
                    // logged and the partly filled DTO still goes into the page.
                    BeanUtils.copyProperties(dto, t);
                } catch (Exception e1) {
                    logger.error("获取收货通知单-错误:{}", e1.toString());
                }
                return dto;
            }).collect(Collectors.toList());

            PageInfo<TcbjReciptNotiRespDto> result = new PageInfo<>(rList);
            // Spring's BeanUtils takes the source first and copies the paging figures from info;
            // setList afterwards makes sure the page holds the DTOs whatever the copy wrote into
            // list.
            org.springframework.beans.BeanUtils.copyProperties(info, result);
            result.setList(rList);
            logger.info("获取收货通知单-输出:{}", JSON.toJSONString(result));
            return new RestResponse("0", "success", result);
        } catch (Exception e) {
            logger.error("获取收货通知单-错误:{}", e.toString());
            return new RestResponse("-1", "fail", null);
        }
    }

    /**
     * 收货通知单详情
     *
     * @param dto
     * @return
     */
    @Override
    public RestResponse<TcbjReciptNotiDetailRespDto> notiDetail(SimpleRequestDto dto) {
        // The lookup matches on no alone, with no category filter, and it sits outside the try
        // block, so a missing row ends at the assertion rather than in a "-1" response.
        logger.info("获取收货通知详细单-输入:{}", JSON.toJSONString(dto));
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("no", dto.getNo());
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的入库单未找到");
        TcbjReciptNotiDetailRespDto respDto = new TcbjReciptNotiDetailRespDto();
        try {
            BeanUtils.copyProperties(respDto, one);
        } catch (Exception e) {
            logger.error("发货通知-错误:{}", e.toString());
        }
        // Receiver name, phone, address, plan time and remark come from the notice's pre-prefixed
        // columns.
        RelOrderAndResnosDto orderAndResnosDto = new RelOrderAndResnosDto();
        orderAndResnosDto.setReciveName(one.getPreReciveName());
        orderAndResnosDto.setRecivePhone(one.getPreRecivePhone());
        orderAndResnosDto.setAddress(one.getPreAddress());
        orderAndResnosDto.setPlanTime(one.getPrePlanTime());
        orderAndResnosDto.setRemark(one.getPreRemark());

        QueryWrapper<DRAOrderEo> preNoWrapper = new QueryWrapper<>();
        // Result orders sharing the notice's pre_no are collected, and their numbers become
        // resNos, which doReciptNotifyOrder uses to total the received quantities.
        preNoWrapper.eq("pre_no", one.getPreNo());
        preNoWrapper.eq("category", "202");

        try {
            List<DRAOrderEo> draOrderEos = tcbjDRAOrderMapper.selectList(preNoWrapper);
            List<String> resNos = draOrderEos.stream().map(DRAOrderEo::getNo).collect(Collectors.toList());
            orderAndResnosDto.setResNos(resNos);
            respDto.setRelOrderAndResnosDto(orderAndResnosDto);

            List<TcbjNotiDetailCargoRespDto> cargoEos = tcbjBaseService.getNotiCargo(dto.getNo());
            respDto.setCargos(cargoEos);
            // 按通知单状态设置货品数量
            doReciptNotifyOrder(one, respDto);
            logger.info("获取收货通知详细单-输出:{}", JSON.toJSONString(respDto));
            return new RestResponse("0", "success", respDto);
        } catch (Exception e) {
            logger.error("获取收货通知详细单-错误:{}", e.toString());
            return new RestResponse("-1", "fail", null);
        }
    }

    /**
     * 按通知单状态设置各货品的计划、实收、等待、取消数量
     *
     * @param draOrderEo
     * @param reciptNotiDetailRespDto
     */
    private void doReciptNotifyOrder(DRAOrderEo draOrderEo, TcbjReciptNotiDetailRespDto reciptNotiDetailRespDto) {
        logger.info("doReciptNotifyOrder==>draOrderEo:{},reciptNotiDetailRespDto:{}", LogUtils.buildLogContent(draOrderEo), LogUtils.buildLogContent(reciptNotiDetailRespDto));
        // The cargo DTOs are changed in place, so the response set up by notiDetail picks up the
        // quantities without a return value.
        List<TcbjNotiDetailCargoRespDto> detailCargoList = reciptNotiDetailRespDto.getCargos();
        List<String> relevanceOrderNoList = reciptNotiDetailRespDto.getRelOrderAndResnosDto().getResNos();
        // 获取关联的结果单的货品信息
        Map<String, List<TcbjNotiDetailCargoRespDto>> relevanceCargoMap = Maps.newHashMap();
        // resNos is set by notiDetail just before this call; when it is empty, the map stays empty
        // and finished lines fall back to their own num.
        if (CollectionUtil.isNotEmpty(relevanceOrderNoList)) {
            List<TcbjNotiDetailCargoRespDto> relevanceCargoList = tcbjBaseService.getNotifyCargoListByOrderNoList(relevanceOrderNoList);
            logger.info("doReciptNotifyOrder==>获取关联的发货结果单货品信息,relevanceCargoList:{}", LogUtils.buildLogContent(relevanceCargoList));
            if (CollectionUtil.isNotEmpty(relevanceCargoList)) {
                // key:货品编码，value:该货品编码下的货品列表
                relevanceCargoMap = relevanceCargoList.stream().collect(Collectors.groupingBy(TcbjNotiDetailCargoRespDto::getCargoCode));
            }
        }

        // 未完成状态：实收为零，等待为全部，取消为零
        // 收货完成：实收数量从关联结果单汇总，等待与取消为零
        // 已取消、调整拒绝：取消为全部，实收与等待为零
        if (OrderStatus.RECIPT_WAIT_AUDIT.equals(draOrderEo.getStatus())
                || OrderStatus.RECIPT_WAIT_DELIVER.equals(draOrderEo.getStatus())
                || OrderStatus.RECIPT_DELIVERED.equals(draOrderEo.getStatus())
                || OrderStatus.RECIPT_WAIT_RECEIVE.equals(draOrderEo.getStatus())
                || OrderStatus.RECIPT_ING.equals(draOrderEo.getStatus())
        ) {
            // For example, a line with num 10 in any of these statuses shows plan 10, received 0,
            // waiting 10 and cancelled 0.
            detailCargoList.forEach(cargo -> {
                cargo.setPlanNum(cargo.getNum());
                cargo.setSentNum(0);
                cargo.setWaitNum(cargo.getNum());
                cargo.setCancelNum(0);
            });
        } else if (OrderStatus.RECIPT_FINISH.equals(draOrderEo.getStatus())) {
            // The notice line's own num is the fallback received quantity when no result line
            // carries its cargo code.
            for (TcbjNotiDetailCargoRespDto cargo : detailCargoList) {
                String cargoCode = cargo.getCargoCode();
                Integer sentNum = cargo.getNum();
                List<TcbjNotiDetailCargoRespDto> cargoRespDtoList = relevanceCargoMap.get(cargoCode);
                if (CollectionUtil.isNotEmpty(cargoRespDtoList)) {
                    // The list is non-empty here, so the reduce always has a value. For example, a
                    // notice line of 10 with result lines of 4 and 6 gives received 10, and result
                    // lines of 4 and 5 give received 9.
                    sentNum = cargoRespDtoList.stream().map(TcbjNotiDetailCargoRespDto::getNum).reduce(Integer::sum).get();
                }
                cargo.setPlanNum(cargo.getNum());
                cargo.setSentNum(sentNum);
                cargo.setWaitNum(0);
                cargo.setCancelNum(0);
            }
        } else if (OrderStatus.RECIPT_CANCEL.equals(draOrderEo.getStatus()) || OrderStatus.ADJUST_REFUSE.equals(draOrderEo.getStatus())) {
            detailCargoList.forEach(cargo -> {
                cargo.setPlanNum(cargo.getNum());
                cargo.setSentNum(0);
                cargo.setWaitNum(0);
                cargo.setCancelNum(cargo.getNum());
            });
        }

    }

    /**
     * Pages category "202" result orders for the caller's organization, newest first. Type, pre_no
     * and no match exactly and are skipped only when null or empty, so a blank string still
     * filters. Warehouse filters match by substring, the date range needs both ends, and there is
     * no status filter.
     */
    @Override
    public RestResponse<PageInfo<TcbjReciptResRespDto>> resPage(TcbjReciptResReqDto queryDto) {
        logger.info("获取收货结果单-输入:{}", JSON.toJSONString(queryDto));

        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("category", "202");

        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);
        wrapper.eq("organization_id", orgId);
        if (!Strings.isNullOrEmpty(queryDto.getType())) {
            wrapper.eq("type", queryDto.getType());
        }
        if (!Strings.isNullOrEmpty(queryDto.getPreNo())) {
            wrapper.eq("pre_no", queryDto.getPreNo());
        }

        if (!Strings.isNullOrEmpty(queryDto.getNo())) {
            wrapper.eq("no", queryDto.getNo());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) {
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        }
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) {
            wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
        }
        wrapper.orderByDesc("create_time");
        try {
            PageHelper.startPage(pageNum, pageSize);
            List<DRAOrderEo> list = tcbjDRAOrderMapper.selectList(wrapper);
            PageInfo<DRAOrderEo> info = new PageInfo<>(list);

            List<TcbjReciptResRespDto> rList = list.stream().map(t -> {
                TcbjReciptResRespDto dto = new TcbjReciptResRespDto();
                try {
                    BeanUtils.copyProperties(dto, t);
                    // The receive time shown is the result row's own create_time.
                    dto.setReceiveTime(t.getCreateTime());
                } catch (Exception e1) {
                    logger.error("获取收货通知详细单-错误:{}", e1.toString());
                }
                return dto;
            }).collect(Collectors.toList());

            PageInfo<TcbjReciptResRespDto> result = new PageInfo<>(rList);
            org.springframework.beans.BeanUtils.copyProperties(info, result);
            result.setList(rList);
            logger.info("获取收货结果单-输出:{}", JSON.toJSONString(result));
            return new RestResponse("0", "success", result);
        } catch (Exception e) {
            logger.error("获取收货通知详细单-错误:{}", e.toString());
            return new RestResponse("-1", "fail", null);
        }
    }

    /**
     * Loads any row by no, then attaches the category "201" rows that share its pre_no. Unlike
     * notiDetail, resNos here lists those notice numbers, and the relation block is left unset
     * when no notice exists. Only the cargo fetch is inside the try block, so the earlier steps
     * can fail with an exception.
     */
    @Override
    public RestResponse<TcbjReciptResDetailRespDto> resDetail(SimpleRequestDto dto) {
        logger.info("获取收货结果单详细-输入:{}", JSON.toJSONString(dto));
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("no", dto.getNo());
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的入库单未找到");
        TcbjReciptResDetailRespDto respDto = new TcbjReciptResDetailRespDto();
        try {
            BeanUtils.copyProperties(respDto, one);
        } catch (Exception e) {
            logger.error("获取收货结果单详细-错误:{}", e.toString());
        }
        QueryWrapper<DRAOrderEo> preNoWrapper = new QueryWrapper<>();
        preNoWrapper.eq("pre_no", one.getPreNo());
        preNoWrapper.eq("category", "201");

        List<DRAOrderEo> draOrderEos = tcbjDRAOrderMapper.selectList(preNoWrapper);
        if (CollectionUtil.isNotEmpty(draOrderEos)) {
            RelOrderAndResnosDto orderAndResnosDto = new RelOrderAndResnosDto();
            // When several notices share the pre_no, the first one returned supplies the receiver
            // fields.
            DRAOrderEo notiOrder = draOrderEos.get(0);
            orderAndResnosDto.setReciveName(notiOrder.getPreReciveName());
            orderAndResnosDto.setRecivePhone(notiOrder.getPreRecivePhone());
            orderAndResnosDto.setAddress(notiOrder.getPreAddress());
            orderAndResnosDto.setPlanTime(notiOrder.getPrePlanTime());
            orderAndResnosDto.setRemark(notiOrder.getPreRemark());
            List<String> resNos = draOrderEos.stream().map(DRAOrderEo::getNo).collect(Collectors.toList());
            orderAndResnosDto.setResNos(resNos);
            respDto.setRelOrderAndResnosDto(orderAndResnosDto);
        }
        try {

            List<TcbjResDetailCargoRespDto> cargoEos = tcbjBaseService.getResCargo(dto.getNo());
            respDto.setCargos(cargoEos);
            logger.info("获取收货结果单详细-输出:{}", JSON.toJSONString(respDto));
            return new RestResponse("0", "success", respDto);
        } catch (Exception e) {
            logger.error("获取收货通知单-错误:{}", e.toString());
            return new RestResponse("-1", "fail", null);
        }
    }

    /**
     * Creates a notice numbered "SHTZ" plus a generated id, in wait-audit status, together with
     * its cargo lines. The rollbackFor setting makes any exception, including a failed cargo
     * assertion, undo the header insert along with the lines already written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> send(TcbjNotiGenReqDto reqDto) {
        DRAOrderEo draOrderEo = new DRAOrderEo();
        String no = "SHTZ" + InventoryConstant.createId();
        draOrderEo.setCategory("201");
        draOrderEo.setStatus(OrderStatus.RECIPT_WAIT_AUDIT);

        draOrderEo.setType(reqDto.getType());
        draOrderEo.setWarehouseCode(reqDto.getWarehouseCode());

        draOrderEo.setPreNo(reqDto.getPreNo());
        draOrderEo.setPreReciveName(reqDto.getReciveName());
        draOrderEo.setPreRecivePhone(reqDto.getRecivePhone());
        draOrderEo.setPreAddress(reqDto.getAddress());
        draOrderEo.setPrePlanTime(reqDto.getPlanTime());
        draOrderEo.setNo(no);
        draOrderEo.setOrganizationId(reqDto.getOrganizationId());

        if (CollectionUtils.isNotEmpty(reqDto.getNotiGenItemReqDtos())) {
            // The header total is the sum of the item nums: items of 3 and 5 give 8. With no
            // items, num is left unset.
            draOrderEo.setNum(reqDto.getNotiGenItemReqDtos().stream().mapToInt(TcbjNotiGenItemReqDto::getNum).reduce(0, Integer::sum));
        }


        TcbjWarehouseReqDto dto = new TcbjWarehouseReqDto();
        dto.setCode(reqDto.getWarehouseCode());
        WarehouseEo warehouseEo = warehouseDas.selectByCode(reqDto.getWarehouseCode());
        // An unknown warehouse code does not stop creation; the warehouse name and id just stay
        // empty.
        if (Objects.nonNull(warehouseEo)) {
            draOrderEo.setWarehouseName(warehouseEo.getName());
            draOrderEo.setWarehouseId(warehouseEo.getId());
        }
        // Runs before the insert so that a duplicate is refused before anything is written.
        tcbjBaseService.checkRepeat(draOrderEo);
        int insert = tcbjDRAOrderMapper.insert(draOrderEo);
        if (insert > 0) {
            List<DRAOrderCargoEo> draOrderCargoEos = reqDto.getNotiGenItemReqDtos().stream().map(d -> {
                DRAOrderCargoEo cargoEo = new DRAOrderCargoEo();
                cargoEo.setBatch(d.getBatch());
                cargoEo.setCargoCode(d.getCargoCode());
                cargoEo.setPlanNum(d.getPlanNum());
                cargoEo.setNum(d.getNum());
                cargoEo.setSentNum(d.getSentNum());
                cargoEo.setWaitNum(d.getWaitNum());
                cargoEo.setCancelNum(d.getCancelNum());
                cargoEo.setTradeOrderItemId(d.getTradeOrderItemId());


                return cargoEo;
            }).collect(Collectors.toList());

            // The mapping above never sets cargoId, so each lookup in practice matches on dr "0"
            // and the cargo code.
            for (DRAOrderCargoEo cargoEo : draOrderCargoEos) {
                QueryWrapper<CargoEo> wrapper = new QueryWrapper<>();
                wrapper.eq("dr", "0");
                if (!Strings.isNullOrEmpty(cargoEo.getCargoCode())) {
                    wrapper.eq("code", cargoEo.getCargoCode());
                }
                if (cargoEo.getCargoId() != null && cargoEo.getCargoId() > 0) {
                    wrapper.eq("id", cargoEo.getCargoId());
                }

                CargoEo one = cargoMapper.selectOne(wrapper);
                AssertUtil.isTrue(Objects.nonNull(one), "商品编码未找到：" + cargoEo.getCargoCode());

                cargoEo.setCargoName(one.getName());
                // Code, name, article number and id are taken from the cargo master row rather
                // than from the request.
                cargoEo.setCargoCode(one.getCode());
                cargoEo.setCargoNo(one.getArtNo());
                cargoEo.setCargoId(one.getId());
                // order_no links each line to the new header, and it is the key that notice cargo
                // queries use.
                cargoEo.setOrderNo(draOrderEo.getNo());
                cargoEo.setCreatePerson("sys");
                // Both timestamps are the current time, converted to java.sql.Date.
                cargoEo.setCreateTime(new Date(new java.util.Date().getTime()));
                cargoEo.setUpdatePerson("sys");
                cargoEo.setUpdateTime(new Date(new java.util.Date().getTime()));

                cargoEo.setDr(0);
                tcbjDRAOrderCargoMapper.insert(cargoEo);
            }
            return new RestResponse<>("0", "创建成功", null);
        }
        // Reached only when the header insert reports no affected rows; no cargo lines are written
        // then.
        return new RestResponse<>("-1", "fail", null);
    }


    /**
     * Turns warehouse receipt feedback into a category "202" result order and its lines, then
     * hands them to tcbjBaseService.add. The separate "one" object carries only preNo and notiNo
     * as the reference to the notice. A BizException with code "304" is reported as success, and
     * any other failure becomes a "-1" response carrying the exception message instead of being
     * thrown.
     */
    @Override
    public RestResponse<String> sendback(TcbjResGenReqDto reqDto) {
        logger.info("入库收货回传,sendback==>reqDto:{}", LogUtils.buildLogContent(reqDto));
        DRAOrderEo one = new DRAOrderEo();
        one.setPreNo(reqDto.getPreNo());
        one.setNotiNo(reqDto.getNotiNo());
        DRAOrderEo draOrderEo = new DRAOrderEo();
        draOrderEo.setCategory("202");
        draOrderEo.setType(reqDto.getType());
        draOrderEo.setWarehouseCode(reqDto.getWarehouseCode());
        draOrderEo.setPreNo(reqDto.getPreNo());
        draOrderEo.setNotiNo(reqDto.getNotiNo());
        List<DRAOrderCargoEo> draOrderCargoEos = reqDto.getResGenItemReqDtos().stream().map(d -> {
            DRAOrderCargoEo cargoEo = new DRAOrderCargoEo();
            cargoEo.setBatch(d.getBatch());
            cargoEo.setCargoCode(d.getCargoCode());
            cargoEo.setNum(d.getNum());
            cargoEo.setProduceTime(d.getProduceTime());
            cargoEo.setExpireTime(d.getExpireTime());
            // When present, productDate and expireDate take precedence over produceTime and
            // expireTime. For example, a line that sends both production fields keeps productDate.
            if (d.getProductDate() != null) {
                cargoEo.setProduceTime(d.getProductDate());
            }
            if (d.getExpireDate() != null) {
                cargoEo.setExpireTime(d.getExpireDate());
            }
            // Each line's preNo is the item's own orderNo, not the header's pre_no.
            cargoEo.setPreNo(d.getOrderNo());
            return cargoEo;
        }).collect(Collectors.toList());
        Exception exception = null;
        // 3 表示新库复核入库回传，2 表示其他回传
        try {

            logger.info("入库收货回传,sendback==>draOrderEo:{},draOrderCargoEos:{}", LogUtils.buildLogContent(draOrderEo), LogUtils.buildLogContent(draOrderCargoEos));
            if (reqDto.getIsNewCheck()) {
                tcbjBaseService.add(draOrderEo, draOrderCargoEos, 3, one);
            } else {
                tcbjBaseService.add(draOrderEo, draOrderCargoEos, 2, one);
            }
            return RestResponse.SUCCEED;
        } catch (Exception e) {
            logger.error("获取收货通知单-错误:" + e.getMessage(), e);
            // The "304" case returns the shared SUCCEED instance, the same one reCheckInInventory
            // compares against.
            if (e instanceof BizException) {
                if (((BizException) e).getCode().equals("304")) {
                    return RestResponse.SUCCEED;
                }
            }
            exception = e;
        }
        // Reached only from the catch block, so exception is always set at this point.
        return new RestResponse("-1", exception.getMessage(), null);


    }

    /**
     * Cancels a category "201" notice by no by setting its status to RECIPT_CANCEL and dr to 1.
     * After that, audit, which filters on dr 0, no longer finds the notice. A missing notice or an
     * update that touches no rows both end in "-1"; the BizException is caught and logged, not
     * rethrown.
     */
    @Override
    public RestResponse<String> cancel(SimpleRequestDto dto) {
        logger.info("取消收货单请求提示:{}", JSONObject.toJSONString(dto));
        QueryWrapper<DRAOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("no", dto.getNo());
        queryWrapper.eq("category", "201");
        DRAOrderEo dbEo = tcbjDRAOrderMapper.selectOne(queryWrapper);
        if (dbEo != null) {
            try {
                dbEo.setStatus(OrderStatus.RECIPT_CANCEL);
                dbEo.setDr(1);
                int update = tcbjDRAOrderMapper.updateById(dbEo);
                if (update <= 0) {
                    throw new BizException("非收货通知单不能取消！");
                }
                logger.info("取消收货单返回提示:{}", JSONObject.toJSONString(null));
                return RestResponse.SUCCEED;
            } catch (Exception e) {
                logger.error("获取收货通知单-错误:{}", e.toString());
            }
        }
        return new RestResponse("-1", "fail", null);
    }

    /**
     * Returns code "0" with no data for any input.
     */
    @Override
    public RestResponse<List<TcbjResDetailCargoRespDto>> inNum(SimpleRequestDto dto) {
        return new RestResponse<>("0", "success");
    }

    public RestResponse<List<TcbjResDetailCargoRespDto>> inNum1(SimpleRequestDto dto) {
        logger.info("取消收货单请求提示:{}", JSONObject.toJSONString(dto));
        String orderNo = null;
        QueryWrapper<DRAOrderEo> qwrapper = new QueryWrapper<>();
        qwrapper.eq("pre_no", dto.getNo());
        qwrapper.eq("category", "201");
        // last appends raw SQL, so selectOne gets at most one row even when several notices share
        // the pre_no.
        qwrapper.last("limit 1");
        DRAOrderEo draOrderEo = tcbjDRAOrderMapper.selectOne(qwrapper);
        AssertUtil.isTrue(Objects.nonNull(draOrderEo), "改订单的出库单未找到");

        orderNo = draOrderEo.getNo();

        QueryWrapper<DRAOrderCargoEo> wrapper = new QueryWrapper<>();
        wrapper.eq("order_no", orderNo);
        try {
            List<DRAOrderCargoEo> cargoEos = tcbjDRAOrderCargoMapper.selectList(wrapper);
            List<TcbjResDetailCargoRespDto> collect = cargoEos.stream().map(c -> {
                TcbjResDetailCargoRespDto cargoRespDto = new TcbjResDetailCargoRespDto();
                cargoRespDto.setCargoCode(c.getCargoCode());
                cargoRespDto.setCargoName(c.getCargoName());
                cargoRespDto.setCargoNo(c.getCargoNo());
                cargoRespDto.setNum(c.getNum());
                cargoRespDto.setBatch(c.getBatch());
                cargoRespDto.setTradeOrderItemId(c.getTradeOrderItemId());
                return cargoRespDto;
            }).collect(Collectors.toList());
            logger.info("取消收货单返回提示:{}", JSONObject.toJSONString(collect));
            return new RestResponse("0", "success", collect);
        } catch (Exception e) {
            logger.error("获取收货通知单-错误:{}", e.toString());
        }
        return new RestResponse("-1", "fail", null);
    }

    /**
     * Sets a live notice (pre_no match, category "201", dr 0) to whatever status the request
     * carries. Only finished or cancelled notices are refused; no other transition is checked.
     * Failure reasons go in the data field with code "-1", and the update count is only logged, so
     * the call returns SUCCEED either way.
     */
    @Override
    public RestResponse<String> audit(TcbjReciptAuReqDto dto) {
        logger.info("审核收货通知单请求提示:{}", JSONObject.toJSONString(dto));
        QueryWrapper<DRAOrderEo> qwrapper = new QueryWrapper<>();
        qwrapper.eq("pre_no", dto.getPreNo());
        qwrapper.eq("category", "201");
        qwrapper.eq("dr", 0);
        DRAOrderEo eo = tcbjDRAOrderMapper.selectOne(qwrapper);
        if (eo == null) {
            return new RestResponse<>("-1", "fail", "该通知单不存在");
        }

        if (eo.getStatus().equals(OrderStatus.RECIPT_FINISH)
                || eo.getStatus().equals(OrderStatus.RECIPT_CANCEL)) {
            return new RestResponse<>("-1", "fail", "该通知单已完成或取消,不能再次修改");
        }
        eo.setStatus(dto.getStatus());
        int update = tcbjDRAOrderMapper.updateById(eo);
        logger.info("审核收货通知单返回提示:{}", update);
        return RestResponse.SUCCEED;

    }

    /**
     * Looks up rows by exact pre_no, category and type. When nothing matches, it returns a
     * RestResponse built with its default constructor instead of a "0" response with an empty
     * list.
     */
    @Override
    public RestResponse<List<InDraOrderRespDto>> inOrderQuery(SimpleRequestDto dto) {
        logger.info("获取单据数据-输入:{}", JSON.toJSONString(dto));
        QueryWrapper<DRAOrderEo> preNoWrapper = new QueryWrapper<>();
        preNoWrapper.eq("pre_no", dto.getPreNo());
        preNoWrapper.eq("category", dto.getCategory());
        preNoWrapper.eq("type", dto.getType());
        List<DRAOrderEo> draOrderEos = tcbjDRAOrderMapper.selectList(preNoWrapper);
        if (CollectionUtils.isEmpty(draOrderEos)) {
            return new RestResponse<>();
        }
        List<InDraOrderRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos, draOrderEos, InDraOrderRespDto.class);
        logger.info("获取单据数据-输出:{}", JSON.toJSONString(respDtos));

        return new RestResponse<>("0", "success", respDtos);
    }

    /**
     * 修改售后通知单状态
     *
     * @param resGenReqDto
     */
    @Override
    public void refundModifyNotifyStatus(TcbjResGenReqDto resGenReqDto) {
        logger.info("refundModifyNotifyStatus==>退货回传,修改售后通知单状态,resGenReqDto:{}", LogUtils.buildLogContent(resGenReqDto));
        AssertUtil.isTrue(null != resGenReqDto, "参数不能为空");
        String notiNo = resGenReqDto.getNotiNo();
        String preNo = resGenReqDto.getPreNo();
        // Only notiNo is asserted; preNo, which serves as the order code, the return number and
        // the cache key, is not checked.
        AssertUtil.isTrue(StringUtil.isNotBlank(notiNo), "通知单号不能为空");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderTradeStatus", "SUCC");
        jsonObject.put("orderCode", preNo);
        jsonObject.put("type", "return");
        //售后完结
        ReturnItemConfirmReqDto returnItemConfirmReqDto = new ReturnItemConfirmReqDto();
        returnItemConfirmReqDto.setReturnNo(preNo);
        // 缓存回传信息，供复核入库使用
        cacheService.setCache("refundModifyNotifyStatus" + preNo, resGenReqDto);
        List<DRAOrderCargoEo> draOrderCargoEos = resGenReqDto.getResGenItemReqDtos().stream().map(d -> {
            DRAOrderCargoEo cargoEo = new DRAOrderCargoEo();
            cargoEo.setBatch(d.getBatch());
            cargoEo.setCargoCode(d.getCargoCode());
            cargoEo.setNum(d.getNum());
            cargoEo.setProduceTime(d.getProduceTime());
            cargoEo.setExpireTime(d.getExpireTime());
            cargoEo.setProduceTime(d.getProductDate());
            cargoEo.setExpireTime(d.getExpireDate());
            if (StringUtil.isNotBlank(d.getOtherField1())) {
                // otherField1 holds JSON whose tradeOrderItemId is carried onto the line; blank
                // values leave tradeOrderItemId unset.
                MqContentOtherFieldDto otherFieldDto = JSON.parseObject(d.getOtherField1(), MqContentOtherFieldDto.class);
                cargoEo.setTradeOrderItemId(otherFieldDto.getTradeOrderItemId());
            }
            cargoEo.setPreNo(d.getOrderNo());
            return cargoEo;
        }).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(draOrderCargoEos)) {
            List<ReturnItemConfirmDetailReqDto> items = draOrderCargoEos.stream().map(e -> {
                ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto = new ReturnItemConfirmDetailReqDto();
                returnItemConfirmDetailReqDto.setItemCode(e.getCargoCode());
                QueryWrapper<CargoEo> cargoWrapper = new QueryWrapper<>();
                cargoWrapper.eq("dr", "0");
                cargoWrapper.eq("code", e.getCargoCode());
                CargoEo cargo = cargoMapper.selectOne(cargoWrapper);
                // A cargo code missing from the master data keeps the line but leaves its id and
                // name unfilled.
                if (cargo != null) {
                    e.setCargoId(cargo.getId());
                    e.setCargoName(cargo.getName());
                }

                returnItemConfirmDetailReqDto.setItemId(e.getCargoId() + "");
                returnItemConfirmDetailReqDto.setItemName(e.getCargoName());
                returnItemConfirmDetailReqDto.setCurrentNum((long) e.getNum());
                returnItemConfirmDetailReqDto.setCargoSerial(e.getCargoId() + "");
                returnItemConfirmDetailReqDto.setCargoCode(e.getCargoCode());
                returnItemConfirmDetailReqDto.setBatchNo(e.getBatch());
                returnItemConfirmDetailReqDto.setOrderNo(e.getPreNo());
                returnItemConfirmDetailReqDto.setTradeOrderItemId(e.getTradeOrderItemId());

                return returnItemConfirmDetailReqDto;
            }).collect(Collectors.toList());
            returnItemConfirmReqDto.setReturnItemConfirmDetailReqDtos(items);

            // The items key holds the whole ReturnItemConfirmReqDto, and it is added only when
            // there are lines.
            jsonObject.put("items", returnItemConfirmReqDto);
        }
        MessageVo messageVo = new MessageVo();
        messageVo.setData(jsonObject);

        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "ORDER_STATUS_FINISH_TAG", messageVo);
        logger.info("发mq通知订单修改已完成：{}", JSON.toJSONString(jsonObject));

    }

    /**
     * 复核入库
     *
     * @param reCheckReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void reCheckInInventory(TcbjReCheckReqDto reCheckReqDto) {
        logger.info("reCheckInInventory==>复核入库,reCheckReqDto:{}", LogUtils.buildLogContent(reCheckReqDto));
        DRAOrderEo notifyOrderEo = checkParams(reCheckReqDto);
        logger.info("reCheckInInventory==>复核入库,notifyOrderEo:{},reCheckReqDto:{}", LogUtils.buildLogContent(notifyOrderEo), LogUtils.buildLogContent(reCheckReqDto));
        // 根据退货单号:refundOrderNo + 商品编码:cargoCode + 批号:batch
        // 数据来源于 refundModifyNotifyStatus 写入的缓存
        TcbjResGenReqDto tcbjResGenReqDtoCache = cacheService.getCache("refundModifyNotifyStatus" + reCheckReqDto.getRefundOrderNo(), TcbjResGenReqDto.class);
        logger.info("reCheckInInventory==>复核入库,执行入库操作tcbjResGenReqDtoCache:{}", LogUtils.buildLogContent(tcbjResGenReqDtoCache));
        if (tcbjResGenReqDtoCache != null) {
            // key:商品编号_批号
            Map<String, TcbjResGenItemReqDto> receiveOrderCargoMap = Maps.newHashMap();

            List<TcbjResGenItemReqDto> resGenItemReqDtos = tcbjResGenReqDtoCache.getResGenItemReqDtos();
            // The key is cargo code, an underscore, then batch; duplicate keys keep the first
            // cached line. For example, two cached lines both keyed A_001 leave only the first in
            // the map.
            receiveOrderCargoMap = resGenItemReqDtos.stream().collect(Collectors.toMap(eo -> eo.getCargoCode() + "_" + eo.getBatch(), Function.identity(), (a, b) -> a));
            for (TcbjReCheckDetailReqDto reCheckDetailReqDto : reCheckReqDto.getReCheckDetailReqDtoList()) {
                String cargoCode = reCheckDetailReqDto.getCargoCode();
                String batch = reCheckDetailReqDto.getBatch();
                TcbjResGenItemReqDto draOrderCargoEo = receiveOrderCargoMap.get(cargoCode + "_" + batch);
                // A detail line with no cached match keeps the batch and dates it arrived with.
                if (null == draOrderCargoEo) {
                    continue;
                }
                reCheckDetailReqDto.setBatch(draOrderCargoEo.getBatch());
                reCheckDetailReqDto.setExpireTime(draOrderCargoEo.getExpireDate());
                reCheckDetailReqDto.setCargoCode(draOrderCargoEo.getCargoCode());
                reCheckDetailReqDto.setProduceTime(draOrderCargoEo.getProductDate());
            }
        }

        logger.info("reCheckInInventory==>复核入库,执行入库操作reCheckReqDto:{}", LogUtils.buildLogContent(reCheckReqDto));
        // 执行入库操作
        TcbjResGenReqDto reqDto = new TcbjResGenReqDto();
        reqDto.setPreNo(notifyOrderEo.getPreNo());
        // notiNo is the notice's own no, while preNo stays the return number that links the notice
        // and the result.
        reqDto.setNotiNo(notifyOrderEo.getNo());
        reqDto.setType(Integer.valueOf(OrderTypeEnu.INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_IN.getCode()));
        reqDto.setWarehouseCode(notifyOrderEo.getWarehouseCode());
        List<TcbjResGenItemReqDto> resGenItemReqDtoList = Lists.newArrayList();
        List<TcbjReCheckDetailReqDto> reCheckDetailReqDtoList = reCheckReqDto.getReCheckDetailReqDtoList();
        for (TcbjReCheckDetailReqDto reCheckDetailReqDto : reCheckDetailReqDtoList) {
            // 商品入库
            TcbjResGenItemReqDto tcbjResGenItemReqDto = new TcbjResGenItemReqDto();
            // The refund quantity is narrowed to int with intValue; both the time fields and the
            // date fields get the same values, so sendback's date-over-time choice does not change
            // anything.
            tcbjResGenItemReqDto.setNum(reCheckDetailReqDto.getRefundNum().intValue());
            tcbjResGenItemReqDto.setOrderNo(reCheckReqDto.getRefundOrderNo());
            tcbjResGenItemReqDto.setExpireTime(reCheckDetailReqDto.getExpireTime());
            tcbjResGenItemReqDto.setProduceTime(reCheckDetailReqDto.getProduceTime());
            tcbjResGenItemReqDto.setBatch(reCheckDetailReqDto.getBatch());
            tcbjResGenItemReqDto.setCargoCode(reCheckDetailReqDto.getCargoCode());
            tcbjResGenItemReqDto.setExpireDate(reCheckDetailReqDto.getExpireTime());
            tcbjResGenItemReqDto.setProductDate(reCheckDetailReqDto.getProduceTime());
            resGenItemReqDtoList.add(tcbjResGenItemReqDto);
        }
        reqDto.setResGenItemReqDtos(resGenItemReqDtoList);
        logger.info("reCheckInInventory==>复核入库,执行入库操作reqDto:{}", LogUtils.buildLogContent(reqDto));
        // 设置新库复核入库标识
        reqDto.setIsNewCheck(true);
        // 执行回传操作
        RestResponse<String> sendbackResult = sendback(reqDto);
        // On success, including the "304" case, sendback returns the RestResponse.SUCCEED instance
        // itself, so this comparison holds for those paths.
        if (!Objects.equals(sendbackResult, RestResponse.SUCCEED)) {
            throw new BizException("复核入库失败");
        }
        // 删除缓存信息
        cacheService.delCache("refundModifyNotifyStatus" + reCheckReqDto.getRefundOrderNo());

    }

    /**
     * Validates the re-check request and returns the category "201" notice whose pre_no equals the
     * return number. The query does not filter on dr, so a notice cancelled through cancel is
     * still found here.
     */
    private DRAOrderEo checkParams(TcbjReCheckReqDto reCheckReqDto) {
        AssertUtil.isTrue(null != reCheckReqDto, "参数不能为空");
        AssertUtil.isTrue(StringUtil.isNotBlank(reCheckReqDto.getRefundOrderNo()), "退货单号不能为空");
        List<TcbjReCheckDetailReqDto> reCheckDetailReqDtoList = reCheckReqDto.getReCheckDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(reCheckDetailReqDtoList), "退货货品明细不能为空");
        List<String> cargoCodeList = reCheckDetailReqDtoList.stream().map(TcbjReCheckDetailReqDto::getCargoCode).collect(Collectors.toList());
        QueryWrapper<CargoEo> cargoEoQueryWrapper = new QueryWrapper<>();
        cargoEoQueryWrapper.in("code", cargoCodeList);
        List<CargoEo> cargoEoList = cargoMapper.selectList(cargoEoQueryWrapper);
        // Only one matching cargo row is required. For example, codes A and B pass when only A
        // exists in the cargo table.
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(cargoEoList), "查询不到货品信息");


        QueryWrapper<DRAOrderEo> receiveOrderEoQuery = new QueryWrapper<>();
        receiveOrderEoQuery.eq("pre_no", reCheckReqDto.getRefundOrderNo());
        receiveOrderEoQuery.eq("category", "201");
        DRAOrderEo notifyOrderEo = tcbjDRAOrderMapper.selectOne(receiveOrderEoQuery);
        logger.info("checkParams==>查询出的收货通知单信息");
        // The message names the return number that failed to match a notice, so a failure can be
        // traced to its request.
        AssertUtil.isTrue(null != notifyOrderEo, String.format("根据退货单号:%s查询不到收货通知单信息", reCheckReqDto.getRefundOrderNo()));
        return notifyOrderEo;
    }

}
