/*
 * Serves delivery documents kept in one order table, where category 101 marks a delivery
 * notification and category 102 a delivery result, and both link to a trade order through pre_no.
 * The paged lists and the Excel export are limited to the current user's organization. Detail
 * views join each order to its counterpart orders and to cargo lines fetched through the base
 * service. Notifications (send) and results (sendback) are created through tcbjBaseService.add; a
 * successful sendback then queues a returns-quota update for the trade order. Cancel, audit,
 * update and the Excel import change status, deletion flag or express fields in place.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.order;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.ICargoStorageApi;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjDeliveryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryActivityMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjResGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.RelOrderAndResnosDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjNotiDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOtherFieldDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryNotiReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req.TcbjDeliveryResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryExcelRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryNotiRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.third.ThirdContent;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaApi;
import com.yx.tcbj.center.rebate.api.dto.request.AddReturnsQuotaDto;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

@Service
public class TcbjDeliveryServiceImpl implements ITcbjDeliveryService {


    private static final Logger logger = LoggerFactory.getLogger(TcbjDeliveryServiceImpl.class);
    /**
     * Written into a cargo line's activity type by send when the incoming item's combination flag
     * equals YesNoEnum.YES.
     */
    private final String COMBINATION_ACTIVITY = "COMBINATION_ACTIVITY";

    @Autowired
    private InventoryMQConfig inventoryMqConfig;

    @Autowired
    private RabbitSender rabbitSender;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;

    @Autowired
    private TcbjDRAOrderCargoMapper tcbjDRAOrderCargoMapper;

    @Autowired
    private TcbjWarehouseMapper tcbjWarehouseMapper;

    @Autowired
    private ITcbjBaseService tcbjBaseService;

    @Autowired
    private IReturnsQuotaApi returnsQuotaApi;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IContext context;
    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ILockService lockService;

    @Autowired
    private InventoryActivityDas inventoryActivityDas;

    @Autowired
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Autowired
    private InventoryActivityMapper inventoryActivityMapper;

    @Autowired
    private ICargoStorageApi cargoStorageApi;

    /**
     * Injected from the cancel.delivery.url property.
     */
    @Value("${cancel.delivery.url}")
    private String cancelUrl;


    /**
     * Runs the returns-quota updates queued by sendback. Two core threads come first, then up to
     * five tasks wait in the fair bounded queue, and only when that queue is full does the pool
     * grow to ten threads. With ten busy and five queued, CallerRunsPolicy makes the calling
     * request thread run the update itself, so sendback then waits for it. Extra threads idle for
     * one minute are released.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(2, 10, 1, TimeUnit.MINUTES,
            new ArrayBlockingQueue<Runnable>(5, true), Executors.defaultThreadFactory(), new ThreadPoolExecutor.CallerRunsPolicy());


    @Override
    public RestResponse<String> gen(ThirdContent thirdContent) {
        // Returns a success response with no data and never reads the given content.
        return new RestResponse<>("0","success",null);
    }

    @Override
    public RestResponse<PageInfo<TcbjDeliveryNotiRespDto>> notiPage(TcbjDeliveryNotiReqDto queryDto) {
        // Lists delivery notifications (category 101) one page at a time. Any failure after the
        // argument checks is logged and turned into a "-1"/"fail" response instead of an
        // exception.
        logger.info("获取发货通知单-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Both checks run before any query, so a null or non-positive page number or size fails
        // through AssertUtil instead of reaching PageHelper.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();

        //查询当前用户所属商家id
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        // Every row is filtered by the organization of the logged-in user, so one merchant never
        // sees another merchant's notifications.
        Long orgId = RestResponseHelper.extractData(restResponse);
        wrapper.eq("organization_id", orgId);

        wrapper.eq("category", "101");//发货通知单
        if (StringUtil.isNotBlank(queryDto.getType())) wrapper.eq("type", queryDto.getType());
        if (StringUtil.isNotBlank(queryDto.getStatus())) wrapper.eq("status", queryDto.getStatus());
        // The "no" filter in the request is matched as a substring against pre_no (the upstream
        // order number), not against the notification's own number.
        if (StringUtil.isNotBlank(queryDto.getNo())) wrapper.like("pre_no", queryDto.getNo());

        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) wrapper.like("warehouse_name", queryDto.getWarehouseName());
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        // The creation-time range is applied only when both ends are given; with only one end set,
        // no time filter is used at all.
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());
        wrapper.orderByDesc("create_time");
        try {
            // PageHelper paginates only the next query on this thread, so startPage must come
            // directly before selectList; any query placed between them would take the paging
            // instead.
            PageHelper.startPage(pageNum, pageSize);
            List<DRAOrderEo> list = tcbjDRAOrderMapper.selectList(wrapper);
            // PageInfo is built from the raw result list, which carries the total count and page
            // data that PageHelper attached to it.
            PageInfo<DRAOrderEo> info = new PageInfo<>(list);
            List<TcbjDeliveryNotiRespDto> rList = list.stream().map(t -> {
                TcbjDeliveryNotiRespDto dto = new TcbjDeliveryNotiRespDto();
                try {
                    // Apache BeanUtils takes the destination first. A failed copy is only logged,
                    // so that row still appears as a mostly empty DTO.
                    BeanUtils.copyProperties(dto, t);
                } catch (Exception e) {
                    logger.error("数据转换错误");
                }
                return dto;
            }).collect(Collectors.toList());
            PageInfo<TcbjDeliveryNotiRespDto> result = new PageInfo<>(rList);
            // Spring BeanUtils takes the source first and copies the paging metadata (total,
            // pages, page number) onto the DTO page. setList then sets the converted DTOs as the
            // page content.
            org.springframework.beans.BeanUtils.copyProperties(info, result);
            result.setList(rList);
            logger.info("获取发货通知单-输出:{}", JSON.toJSONString(result));
            return new RestResponse<>("0", "success", result);
        } catch (Exception e) {
            logger.error("获取发货通知单-错误:{}", e.toString());
        }
        return new RestResponse<>("-1", "fail", null);
    }

    @Override
    public RestResponse<String> update(TcbjDeliveryNotiReqDto queryDto) {

        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        // Looks up the order by its own number in any category and overwrites only the express
        // company and express number.
        wrapper.eq("no", queryDto.getNo());
        DRAOrderEo draOrderEo = tcbjDRAOrderMapper.selectOne(wrapper);
        if(draOrderEo==null){
            // A missing order raises BizException to the caller instead of returning an error
            // response.
            throw  new BizException("此单号不存在数据，更新失败");
        }
        draOrderEo.setExpressCo(queryDto.getExpressCo());
        draOrderEo.setExpressNo(queryDto.getExpressNo());
        int i = tcbjDRAOrderMapper.updateById(draOrderEo);
        // updateById reports affected rows; zero means nothing was written and yields "-1".
        if(i>0){
            return new RestResponse<>("0","保存成功",null);
        }
        return new RestResponse<>("-1","保存失败",null);

    }


    @Override
    public RestResponse<TcbjDeliveryNotiDetailRespDto> notiDetail(SimpleRequestDto dto) {
        // Builds the full view of one notification: its header, the numbers of its result orders,
        // its cargo lines and, through doDeliveryNotifyOrder, per-line plan, sent, waiting and
        // cancelled quantities.
        logger.info("获取发货通知详细单-输入:{}", JSON.toJSONString(dto));
        TcbjDeliveryNotiDetailRespDto respDto;
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("no", dto.getNo());
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        // This assertion sits outside the try, so a missing notification fails as an exception,
        // while later lookup errors return "-1"/"fail".
        AssertUtil.isTrue(Objects.nonNull(one), "该订单的出库单未找到");

        respDto = new TcbjDeliveryNotiDetailRespDto();
        try {
            BeanUtils.copyProperties(respDto, one);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RelOrderAndResnosDto orderAndResnosDto = new RelOrderAndResnosDto();
        // Receiver, address, planned time and remark come from the notification's pre-prefixed
        // fields and are shared with the related-orders block.
        orderAndResnosDto.setReciveName(one.getPreReciveName());
        orderAndResnosDto.setRecivePhone(one.getPreRecivePhone());
        orderAndResnosDto.setAddress(one.getPreAddress());
        orderAndResnosDto.setPlanTime(one.getPrePlanTime());
        orderAndResnosDto.setRemark(one.getPreRemark());

        QueryWrapper<DRAOrderEo> preNoWrapper = new QueryWrapper<>();
        // Result orders are found through the shared pre_no, so every category-102 row of the same
        // upstream order counts as related.
        preNoWrapper.eq("pre_no", one.getPreNo());

        //发货结果单
        preNoWrapper.eq("category", "102");
        try {
            List<DRAOrderEo> draOrderEos = tcbjDRAOrderMapper.selectList(preNoWrapper);
            List<String> resNos = draOrderEos.stream().map(DRAOrderEo::getNo).collect(Collectors.toList());
            orderAndResnosDto.setResNos(resNos);
            // Both the related-orders block and the cargo list must be set before
            // doDeliveryNotifyOrder runs, because it reads both from the DTO.
            respDto.setRelOrderAndResnosDto(orderAndResnosDto);

            List<TcbjNotiDetailCargoRespDto> cargoEos = tcbjBaseService.getNotiCargo(dto.getNo());
            respDto.setCargos(cargoEos);

            // Changes the cargo DTOs in place; the response returned below carries those changed
            // objects.
            doDeliveryNotifyOrder(one,respDto);

            logger.info("获取发货通知详细单-输出:{}", JSON.toJSONString(respDto));
            return new RestResponse<>("0", "success", respDto);
        } catch (Exception e) {
            logger.error("获取发货通知详细单-错误:{}", e.toString());
        }
        return new RestResponse<>("-1", "fail", null);
    }

    /**
     * Fills planNum, sentNum, waitNum and cancelNum on each cargo line according to the
     * notification's status. In a status outside the three groups below, the lines keep whatever
     * values getNotiCargo returned.
     */
    private void doDeliveryNotifyOrder(DRAOrderEo draOrderEo, TcbjDeliveryNotiDetailRespDto deliveryNotifyDetailRespDto) {
        logger.info("doDeliveryNotifyOrder==>draOrderEo:{},deliveryNotifyDetailRespDto:{}", LogUtils.buildLogContent(draOrderEo), LogUtils.buildLogContent(deliveryNotifyDetailRespDto));
        //补全货品的各项数量
        List<TcbjNotiDetailCargoRespDto> detailCargoList = deliveryNotifyDetailRespDto.getCargos();
        //获取发货结果单号。
        List<String> relevanceOrderNoList = deliveryNotifyDetailRespDto.getRelOrderAndResnosDto().getResNos();
        //关联的发货结果货品
        Map<String, List<TcbjNotiDetailCargoRespDto>> relevanceCargoMap = Maps.newHashMap();
        //根据关联出库结果单号，查询已出库详单
        if (CollectionUtil.isNotEmpty(relevanceOrderNoList)) {
            // Loads the cargo lines of all related result orders in one call; with no result
            // numbers the map below stays empty.
            List<TcbjNotiDetailCargoRespDto> relevanceCargoList = tcbjBaseService.getNotifyCargoListByOrderNoList(relevanceOrderNoList);
            logger.info("doDeliveryNotifyOrder==>获取关联的发货结果单货品信息,relevanceCargoList:{}", LogUtils.buildLogContent(relevanceCargoList));
            if (CollectionUtil.isNotEmpty(relevanceCargoList)) {
                //将各个相同货品编号的货品data进行归集，便于获取各个货品发送的总体情况。
                relevanceCargoMap = relevanceCargoList.stream()
                        .collect(Collectors.groupingBy(TcbjNotiDetailCargoRespDto::getCargoCode));
            }
        }
        // Waiting for audit, in outbound, or outbound: nothing counts as shipped yet, so the whole
        // notified quantity is still waiting.
        if (OrderStatus.DELIVERY_WAIT_AUDIT.equals(draOrderEo.getStatus()) || OrderStatus.DELIVERY_OUT_ING.equals(draOrderEo.getStatus()) || OrderStatus.DELIVERY_OUT.equals(draOrderEo.getStatus())) {
            detailCargoList.forEach(cargo -> {
                //通知数量
                cargo.setPlanNum(cargo.getNum());
                //已发数量
                cargo.setSentNum(0);
                //待发数量
                cargo.setWaitNum(cargo.getNum());
                //作废数量
                cargo.setCancelNum(0);
            });
        } else if (OrderStatus.DELIVERY_OUT_FINISH.equals(draOrderEo.getStatus())) {
            // Outbound finished: nothing waits and nothing is cancelled. Example: notified 10,
            // results list 4 and 6, so sentNum is 10; with no matching result lines sentNum falls
            // back to the notified 10.
            for (TcbjNotiDetailCargoRespDto cargo : detailCargoList) {
                String cargoCode = cargo.getCargoCode();
                Integer sentNum = cargo.getNum();
                List<TcbjNotiDetailCargoRespDto> cargoRespDtoList = relevanceCargoMap.get(cargoCode);
                if (CollectionUtil.isNotEmpty(cargoRespDtoList)) {
                    // The isNotEmpty check above means reduce always has at least one value, so
                    // get() has a result.
                    sentNum = cargoRespDtoList.stream().map(TcbjNotiDetailCargoRespDto::getNum).reduce(Integer::sum).get();
                }
                //通知数量
                cargo.setPlanNum(cargo.getNum());
                //已发数量,有关联发货结果货品时取其数量合计，否则取通知数量
                cargo.setSentNum(sentNum);
                //待发数量
                cargo.setWaitNum(0);
                //作废数量
                cargo.setCancelNum(0);
            }
        } else if (OrderStatus.DELIVERY_CANCEL.equals(draOrderEo.getStatus()) || OrderStatus.ADJUST_REFUSE.equals(draOrderEo.getStatus())) {
            // Cancelled or adjustment refused: the whole notified quantity counts as cancelled,
            // and nothing is sent or waiting.
            detailCargoList.forEach(cargo -> {
                //通知数量
                cargo.setPlanNum(cargo.getNum());
                //已发数量,待发数量,作废数量
                cargo.setSentNum(0);
                cargo.setWaitNum(0);
                cargo.setCancelNum(cargo.getNum());
            });
        }
    }


    @Override
    public RestResponse<PageInfo<TcbjDeliveryResRespDto>> resPage(TcbjDeliveryResReqDto queryDto) {
        // Lists delivery results (category 102) one page at a time with the same organization
        // scoping and paging steps as notiPage.
        logger.info("获取发货结果单-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");

        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("category", "102");//发货结果单
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);
        wrapper.eq("organization_id", orgId);
        if (StringUtil.isNotBlank(queryDto.getType())) wrapper.eq("type", queryDto.getType());
        // As in notiPage, the number filter matches pre_no as a substring.
        if (StringUtil.isNotBlank(queryDto.getNo())) wrapper.like("pre_no", queryDto.getNo());

        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) wrapper.like("warehouse_name", queryDto.getWarehouseName());
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());

        // isExpress 0 keeps results without an express number (not yet shipped); any other
        // non-null value keeps those that have one; null leaves the filter off.
        if (Objects.nonNull(queryDto.getIsExpress())) {
            if (0 == queryDto.getIsExpress()) {
                //未发货

                wrapper.isNull("express_no");
            } else {
                //已发货
                wrapper.isNotNull("express_no");

            }
        }
        wrapper.orderByDesc("create_time");
        try {
            // Must stay directly before selectList so PageHelper pages this query.
            PageHelper.startPage(pageNum, pageSize);

            List<DRAOrderEo> list = tcbjDRAOrderMapper.selectList(wrapper);
            PageInfo<DRAOrderEo> info = new PageInfo<>(list);
            List<TcbjDeliveryResRespDto> rList = list.stream().map(t -> {
                TcbjDeliveryResRespDto dto = new TcbjDeliveryResRespDto();
                try {
                    BeanUtils.copyProperties(dto, t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return dto;
            }).collect(Collectors.toList());
            PageInfo<TcbjDeliveryResRespDto> result = new PageInfo<>(rList);
            // Copies paging metadata from the entity page; setList then puts the converted DTOs on
            // the page.
            org.springframework.beans.BeanUtils.copyProperties(info, result);
            result.setList(rList);
            logger.info("获取发货结果单-输出:{}", JSON.toJSONString(result));
            return new RestResponse<>("0", "success", result);
        } catch (Exception e) {
            logger.error("获取发货通知详细单-错误:{}", e.toString());
        }
        return new RestResponse<>("-1", "fail", null);
    }

    @Override
    public RestResponse<TcbjDeliveryResDetailRespDto> resDetail(SimpleRequestDto dto) {
        // Looks up one result order either by its own number or by pre_no plus a caller-given
        // category; when both are present all three conditions apply together.
        logger.info("获取发货结果单详细-输入:{}", JSON.toJSONString(dto.getNo()));
        TcbjDeliveryResDetailRespDto respDto;
        RelOrderAndResnosDto orderAndResnosDto = new RelOrderAndResnosDto();


        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        if (StringUtils.isNotBlank(dto.getNo())) {
            wrapper.eq("no", dto.getNo());
        }
        if (StringUtils.isNotBlank(dto.getPreNo())) {
            wrapper.eq("pre_no", dto.getPreNo());
            wrapper.eq("category", dto.getCategory());
        }
        DRAOrderEo one = tcbjDRAOrderMapper.selectOne(wrapper);
        // Both branches return an empty response when nothing matches. isNotThrowException only
        // decides whether the miss is logged.
        if (one == null && !dto.isNotThrowException()) {
            logger.info("该订单的出库单未找到");
            return new RestResponse();
        } else if (one == null && dto.isNotThrowException()) {
            return new RestResponse();
        }
        respDto = new TcbjDeliveryResDetailRespDto();
        try {
            BeanUtils.copyProperties(respDto, one);

        } catch (Exception e) {
            e.printStackTrace();
        }
        QueryWrapper<DRAOrderEo> preNoWrapper = new QueryWrapper<>();
        // The related orders here are the category-101 notifications of the same upstream order,
        // the reverse direction of notiDetail.
        preNoWrapper.eq("pre_no", one.getPreNo());

        //发货通知单
        preNoWrapper.eq("category", "101");
        try {
            List<DRAOrderEo> draOrderEos = tcbjDRAOrderMapper.selectList(preNoWrapper);
            if (CollectionUtil.isNotEmpty(draOrderEos)) {
                // Receiver and address data are taken from the first notification returned. resNos
                // lists the numbers of every notification found, not of result orders.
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


            // Cargo lines are fetched by the result order's own number, even when it was located
            // through pre_no.
            List<TcbjResDetailCargoRespDto> cargoEos = tcbjBaseService.getResCargo(one.getNo());
            respDto.setCargos(cargoEos);

        } catch (Exception e) {
            logger.error("获取发货通知详细单-错误:{}", e.toString());
        }
        logger.info("获取发货结果单详细-输出:{}", JSON.toJSONString(respDto));
        return new RestResponse<>("0", "success", respDto);
    }

    @Override
    public RestResponse<String> send(TcbjNotiGenReqDto reqDto) {

        // Builds a category-101 notification header from the request. Status and number are not
        // set here, so they are left to tcbjBaseService.add.
        DRAOrderEo draOrderEo = new DRAOrderEo();
        draOrderEo.setCategory("101");
        draOrderEo.setType(reqDto.getType());
        draOrderEo.setWarehouseCode(reqDto.getWarehouseCode());
        draOrderEo.setPreNo(reqDto.getPreNo());
        draOrderEo.setPreReciveName(reqDto.getReciveName());
        draOrderEo.setPreRecivePhone(reqDto.getRecivePhone());
        draOrderEo.setPreAddress(reqDto.getAddress());
        draOrderEo.setPrePlanTime(reqDto.getPlanTime());
        draOrderEo.setOrganizationId(reqDto.getOrganizationId());
        // Copies each request item into a cargo entity field by field, including the planned,
        // sent, waiting and cancelled quantities the caller supplies.
        List<DRAOrderCargoEo> draOrderCargoEos = reqDto.getNotiGenItemReqDtos().stream().map(d -> {
            DRAOrderCargoEo cargoEo = new DRAOrderCargoEo();
            cargoEo.setBatch(d.getBatch());
            cargoEo.setCargoCode(d.getCargoCode());
            cargoEo.setPlanNum(d.getPlanNum());
            cargoEo.setNum(d.getNum());
            cargoEo.setSentNum(d.getSentNum());
            cargoEo.setWaitNum(d.getWaitNum());
            cargoEo.setCancelNum(d.getCancelNum());
            cargoEo.setType(d.getType());
            cargoEo.setTradeOrderItemId(d.getTradeOrderItemId());
            cargoEo.setActivityId(d.getActivityId());
            Integer combinationFlag = d.getCombinationFlag();
            // Only a combination flag equal to YesNoEnum.YES tags the line as a combination
            // activity. The raw flag is copied either way.
            if (YesNoEnum.YES.getValue().equals(combinationFlag)) {
                cargoEo.setActivityType(COMBINATION_ACTIVITY);
            }
            cargoEo.setCombinationFlag(d.getCombinationFlag());
            return cargoEo;
        }).collect(Collectors.toList());
        Exception exception = null;
        try {
            // The fourth argument is null here, while sendback passes a reference order; this is
            // the only difference between the two calls apart from the header and line contents.
            tcbjBaseService.add(draOrderEo, draOrderCargoEos, 1, null);
            return RestResponse.SUCCEED;
        } catch (Exception e) {
            logger.error("发货通知-错误:{}" + e.getMessage(), e);
            // Business exceptions keep their own code and message in the response; any other
            // exception becomes "-1" with its message.
            if (e instanceof BizException) {
                return new RestResponse<>(((BizException) e).getCode(), e.getMessage(), null);
            }
            exception = e;
        }
        return new RestResponse<>("-1", exception.getMessage(), null);

    }

    @Override
    public RestResponse<String> sendback(TcbjResGenReqDto reqDto) {
        logger.info("sendback==>发货回传,生成发货结果单,库存变动扣减,reqDto:{}", LogUtils.buildLogContent(reqDto));
        // Holds only pre_no and notification number and is passed to the base service as the
        // fourth argument to add.
        DRAOrderEo one = new DRAOrderEo();
        one.setPreNo(reqDto.getPreNo());
        one.setNotiNo(reqDto.getNotiNo());
        DRAOrderEo draOrderEo = new DRAOrderEo();
        // Result header in category 102, tied to both the upstream order and the notification it
        // fulfils.
        draOrderEo.setCategory("102");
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
            // otherField1 holds JSON; when present, its trade order item id is copied onto the
            // cargo line. A blank field leaves the id unset.
            if (StringUtil.isNotBlank(d.getOtherField1())) {
                MqContentOtherFieldDto otherFieldDto = JSON.parseObject(d.getOtherField1(), MqContentOtherFieldDto.class);
                cargoEo.setTradeOrderItemId(otherFieldDto.getTradeOrderItemId());
            }
            return cargoEo;
        }).collect(Collectors.toList());
        try {
            logger.info("sendback==>即将调用,tcbjBaseService#add,draOrderEo:{},draOrderCargoEos:{},one:{}", LogUtils.buildLogContent(draOrderEo), LogUtils.buildLogContent(draOrderCargoEos), LogUtils.buildLogContent(one));
            // The quota update is queued only after add returns without an exception, so a failed
            // result creation never touches returns quota.
            tcbjBaseService.add(draOrderEo, draOrderCargoEos, 1, one);

            //异步更新客户退货额度
            executorService.execute(new Thread(() -> {
                // Passes pre_no as the trade order number whose paid amounts feed the quota.
                updateCustomerReturnsQuota(draOrderEo.getPreNo());
            }));

            logger.info("sendback==>即将调用,manageInventoryActivity,reqDto:{},draOrderCargoEos:{}", LogUtils.buildLogContent(reqDto), LogUtils.buildLogContent(draOrderCargoEos));
            return RestResponse.SUCCEED;
        } catch (Exception e) {
            logger.error("发货通知-错误:{}" + e.getMessage(), e);
            // Same mapping as send: BizException keeps its code, anything else returns "-1" with
            // the exception text.
            if (e instanceof BizException) {
                return new RestResponse<>(((BizException) e).getCode(), e.getMessage(), null);
            }
            return new RestResponse<>("-1", e.toString(), null);
        }

    }

    @Override
    public RestResponse<String> cancel(SimpleRequestDto dto) {
        logger.info("取消发货单请求提示:{}", JSONObject.toJSONString(dto));
        QueryWrapper<DRAOrderEo> queryWrapper = new QueryWrapper<>();
        // Only a category-101 row with the given number can be cancelled; any other number returns
        // "-1"/"fail".
        queryWrapper.eq("no", dto.getNo());
        queryWrapper.eq("category", "101");
        DRAOrderEo dbEo = tcbjDRAOrderMapper.selectOne(queryWrapper);
        if (dbEo != null) {
            try {
                dbEo.setStatus(OrderStatus.DELIVERY_CANCEL);
                // Besides the cancelled status, dr is set to 1, which excludes the notification
                // from audit's dr = 0 lookup.
                dbEo.setDr(1);
                int update = tcbjDRAOrderMapper.updateById(dbEo);
                // The BizException thrown here is caught by the catch below, so zero updated rows
                // ends in the same "-1"/"fail" response as a missing order.
                if(update<=0){
                    throw new BizException("非发货通知单不能取消！");
                }
                logger.info("取消发货单返回提示:{}", JSONObject.toJSONString(null));
                return RestResponse.SUCCEED;
            } catch (Exception e) {
                logger.error("发货通知-错误:{}", e.toString());
            }
        }
        return new RestResponse<>("-1", "fail", null);
    }

    @Override
    public RestResponse<List<TcbjResDetailCargoRespDto>> outNum(SimpleRequestDto dto) {
        QueryWrapper<DRAOrderEo> qwrapper = new QueryWrapper<>();
        // The request number is matched against pre_no. "limit 1" keeps selectOne to a single
        // notification when the upstream order has several.
        qwrapper.eq("pre_no", dto.getNo());
        qwrapper.eq("category", "101");
        qwrapper.last("limit 1");
        DRAOrderEo draOrderEo = tcbjDRAOrderMapper.selectOne(qwrapper);
        // A missing notification fails through AssertUtil before the cargo query.
        AssertUtil.isTrue(Objects.nonNull(draOrderEo), "该订单的出库单未找到");
        QueryWrapper<DRAOrderCargoEo> wrapper = new QueryWrapper<>();
        // Cargo lines are linked to their order through order_no, the notification's own number.
        wrapper.eq("order_no", draOrderEo.getNo());

        try {
            List<DRAOrderCargoEo> cargoEos = tcbjDRAOrderCargoMapper.selectList(wrapper);
            List<TcbjResDetailCargoRespDto> collect = cargoEos.stream().map(c -> {
                // Only code, name, cargo number, quantity and batch are copied to the response.
                TcbjResDetailCargoRespDto cargoRespDto = new TcbjResDetailCargoRespDto();
                cargoRespDto.setCargoCode(c.getCargoCode());
                cargoRespDto.setCargoName(c.getCargoName());
                cargoRespDto.setCargoNo(c.getCargoNo());
                cargoRespDto.setNum(c.getNum());
                cargoRespDto.setBatch(c.getBatch());
                return cargoRespDto;
            }).collect(Collectors.toList());
            return new RestResponse<>("0", "sucess", collect);
        } catch (Exception e) {
            logger.error("outNum-错误:{}", e.toString());
            return new RestResponse<>("-1", "fail", null);
        }
    }

    @Override
    public RestResponse<String> audit(TcbjDeliveryAuReqDto dto) {
        logger.info("审核发货通知单请求提示:{}", JSONObject.toJSONString(dto));
        QueryWrapper<DRAOrderEo> qwrapper = new QueryWrapper<>();
        // Finds the live notification (dr = 0) of the upstream order; a cancelled one set to dr 1
        // by cancel is skipped here.
        qwrapper.eq("pre_no", dto.getPreNo());
        qwrapper.eq("category", "101");
        qwrapper.eq("dr", 0);
        DRAOrderEo eo = tcbjDRAOrderMapper.selectOne(qwrapper);
        if (eo == null) {
            // Problems are reported as "-1" with the reason in the data field rather than the
            // message.
            return new RestResponse<>("-1", "fail", "该订单的出库单未找到");
        }
        // Finished or cancelled notifications are final and keep their status.
        if (eo.getStatus().equals(OrderStatus.DELIVERY_OUT_FINISH) || eo.getStatus().equals(OrderStatus.DELIVERY_CANCEL)) {
            return new RestResponse<>("-1", "fail", "该通知单已完成或取消,不能再次修改");
        }
        // The requested status is written as given, and SUCCEED is returned whatever updateById
        // reports.
        eo.setStatus(dto.getStatus());
        int update = tcbjDRAOrderMapper.updateById(eo);
        logger.info("审核发货通知单返回提示:{}", update);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<Object> exportExcel(TcbjDeliveryResReqDto queryDto) {
        // Exports every matching result order for the user's organization to an xlsx file and
        // returns its URL. No paging is applied, so the whole filtered set is loaded.
        logger.info("导出获取发货结果单-输入:{}", JSON.toJSONString(queryDto));
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();

        wrapper.eq("category", "102");//发货结果单
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);

        wrapper.eq("organization_id", orgId);
        if (StringUtil.isNotBlank(queryDto.getType())) wrapper.eq("type", queryDto.getType());
        // Unlike resPage, the number filter here matches the result order's own number, not
        // pre_no.
        if (StringUtil.isNotBlank(queryDto.getNo())) wrapper.like("no", queryDto.getNo());

        if (StringUtil.isNotBlank(queryDto.getWarehouseName())) wrapper.like("warehouse_name", queryDto.getWarehouseName());
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) wrapper.like("warehouse_code", queryDto.getWarehouseCode());
        if (StringUtil.isNotBlank(queryDto.getCreateTimeStart()) && StringUtil.isNotBlank(queryDto.getCreateTimeEnd())) wrapper.between("create_time", queryDto.getCreateTimeStart(), queryDto.getCreateTimeEnd());


        try {

            List<DRAOrderEo> list = tcbjDRAOrderMapper.selectList(wrapper);

            List<TcbjDeliveryExcelRespDto> rList = list.stream().map(t -> {
                TcbjDeliveryExcelRespDto dto = new TcbjDeliveryExcelRespDto();
                try {
                    BeanUtils.copyProperties(dto, t);
                    // resNo carries the order number so that importExcel can find the row again by
                    // it. Type and status codes are replaced by their descriptions; a null type
                    // becomes "" before the lookup.
                    dto.setResNo(t.getNo());
                    dto.setType(OrderTypeEnu.getDescByCode(Objects.toString(t.getType(), "")));
                    dto.setStatus(OrderStatusEnum.getDescByCode(t.getStatus()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return dto;
            }).collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(rList)) {
                // The file name adds a timestamp down to the second, so two exports made in the
                // same second get the same name.
                String excelName = "cube/发货结果单_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
                String exportUrl = null;
                try {
                    exportUrl = EasyPoiExportUtil.getExportUrl(rList, TcbjDeliveryExcelRespDto.class, null, excelName, "xlsx");
                } catch (Exception e) {
                    logger.error("导出发货结果单-错误:{}", e.toString());
                    // An export failure returns "-1" with the exception text instead of falling
                    // through to the generic failure below.
                    return new RestResponse<>("-1", "导出发货结果单-错误:" + e.toString());
                }
                logger.info("导出发货结果单-输出:{}", JSON.toJSONString(rList));
                return new RestResponse<>("0", "导出发货结果单成功", exportUrl);
            } else {
                // An empty result set returns "-1" with a message instead of producing an empty
                // file.
                return new RestResponse<>("-1", "导出发货结果单,数据为空", null);
            }
        } catch (Exception e) {
            logger.error("导出发货结果单-错误:{}", e.toString());
        }
        return new RestResponse<>("-1", "导出失败", null);
    }


    @Override
    public RestResponse<Object> importExcel(MultipartFile serviceFile) throws Exception {
        byte[] bytes = serviceFile.getBytes();
        // Reads the uploaded workbook, whose columns match the export DTO, and writes each row's
        // express company and number onto the result order whose number equals resNo.
        Optional.ofNullable(bytes).orElseThrow(() -> new BizException("-1", "导入文件为空！"));
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        Optional.ofNullable(inputStream).orElseThrow(() -> new BizException("-1", "导入参数有误"));
        ExcelImportResult<TcbjDeliveryExcelRespDto> data = EasyPoiExportUtil.importExcel(inputStream, 0, 1, TcbjDeliveryExcelRespDto.class);
        // A workbook that parses to no rows is rejected with BizException before any database
        // work.
        if (data == null || CollectionUtil.isEmpty(data.getList())) {
            throw new BizException("转换excel数据为空！");
        }
        logger.info("获取导入发货结果单-输入:{}", JSON.toJSONString(data.getList()));
        List<TcbjDeliveryExcelRespDto> importList = data.getList();
        logger.info("获取导入发货结果单数量:{}", data.getList().size());
        // Counts only rows whose update touched a record; skipped and unmatched rows are left out
        // of the reported number.
        AtomicInteger count = new AtomicInteger(0);
        for (TcbjDeliveryExcelRespDto vo : importList) {
            QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
            wrapper.eq("category", "102");
            // Rows without resNo are skipped; without this, the query would run on category alone.
            if (StringUtil.isBlank(vo.getResNo())) continue;
            wrapper.eq("no", vo.getResNo());

            // Only category-102 orders are updated, so a notification number in the file finds
            // nothing.
            DRAOrderEo draOrderEo = tcbjDRAOrderMapper.selectOne(wrapper);
            if(draOrderEo!=null) {
                draOrderEo.setExpressCo(vo.getExpressCo());
                draOrderEo.setExpressNo(vo.getExpressNo());
                int i = tcbjDRAOrderMapper.updateById(draOrderEo);
                if (i > 0) {
                    count.addAndGet(1);
                }
            }
        }
        logger.info("获取导入发货结果单导入成功数量:{}", count.get());
        return new RestResponse<>("0", "获取导入发货结果单导入成功数量：" + count.get());
    }

    /**
     * 测试更新客户退货额度
     *
     * @param orderNo
     * @return
     */
    @Override
    public RestResponse<Void> testUpdateReturns(String orderNo) {
        // Runs the same quota update that sendback queues, but synchronously on the caller's
        // thread.
        this.updateCustomerReturnsQuota(orderNo);
        return RestResponse.VOID;
    }

    /**
     * 更新客户退货额度
     *
     * @param orderNo
     */
    private void updateCustomerReturnsQuota(String orderNo) {
        logger.info("--------------->更新客户退货额度：{}", orderNo);
        // Fetches the trade order, takes subType from each item's itemDetail JSON, sums the paid
        // amount of items with subType 1 and, when that sum is positive, sends it to the rebate
        // service as added returns quota for the order's customer.
        RestResponse<OrderDetailRespDto> orderDetail = orderBizQueryApi.getOrderDetail(orderNo, null);
        // No order data means there is nothing to base a quota on, so the method returns without
        // calling the rebate service.
        if (ObjectUtil.isEmpty(orderDetail.getData())) {
            logger.info("接收发货结果通知单更新退货额度异常，获取订单明细失败：{}", orderNo);
            return;
        }
        if (CollectionUtil.isNotEmpty(orderDetail.getData().getOrderItems())) {
            for (TradeItemRespDto item : orderDetail.getData().getOrderItems()) {
                logger.info("原对象:{}", JSONObject.toJSONString(item));
                // itemDetail is parsed as a map, and its "item" entry is parsed again as JSON to
                // reach subType. Items missing either level keep their existing subType.
                Map map = JSONObject.parseObject(item.getItemDetail(), Map.class);
                Object itemObj = map == null ? null : map.get("item");
                if (itemObj == null) {
                    continue;
                }
                Map itemD = JSONObject.parseObject(itemObj.toString(), Map.class);
                Object subType = itemD == null ? null : itemD.get("subType");
                if (ObjectUtil.isNotEmpty(subType)) {
                    // subType is converted through its string form, so the JSON value must read as
                    // an integer.
                    item.setSubType(Integer.valueOf(subType.toString()));
                }
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        if (CollectionUtil.isNotEmpty(orderDetail.getData().getOrderItems())) {
            for (TradeItemRespDto item : orderDetail.getData().getOrderItems()) {
                // Only subType 1 items with a non-empty paid total are added. Example: subType 1
                // items paying 30.00 and 20.00 plus a subType 2 item paying 50.00 give a total of
                // 50.00.
                if (Integer.valueOf(1).equals(item.getSubType()) && ObjectUtil.isNotEmpty(item.getPayTotalAmount())) {
                    total = total.add(item.getPayTotalAmount());
                }
            }
        }
        // compareTo returns 1 only for a positive total, so zero skips the rebate call.
        if (total.compareTo(BigDecimal.ZERO) == 1) {
            OrderDetailRespDto order = orderDetail.getData();
            AddReturnsQuotaDto addReturnsQuotaDto = new AddReturnsQuotaDto();
            // The customer id is parsed from its string form with Long.valueOf, and the order's
            // place time is sent as the order time.
            addReturnsQuotaDto.setCustomerId(Long.valueOf(order.getCustomerId()));
            addReturnsQuotaDto.setOrderAmount(total);
            addReturnsQuotaDto.setOrderNo(order.getOrderNo());
            addReturnsQuotaDto.setOrderTime(order.getPlaceTime());
            returnsQuotaApi.deliverAddQuota(addReturnsQuotaDto);
        } else {
            logger.info("接收发货结果通知单更新退货额度，产品商品实付总金额为0：{}", orderNo);
        }
    }
}
