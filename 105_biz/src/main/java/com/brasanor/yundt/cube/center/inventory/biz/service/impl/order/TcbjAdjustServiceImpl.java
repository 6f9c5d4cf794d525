/*
 * Manages stock adjustment orders: listing, creating, editing, showing and auditing them. Each
 * order is a DRAOrderEo header with category "301" plus DRAOrderCargoEo lines linked by order
 * number. Creating and editing both send the request items through insertBatchCargos, which looks
 * up each cargo, copies its name, code and article number onto a new line, and refuses any item
 * whose action is INCR. Editing marks the order's existing lines deleted (dr = 1) and writes a
 * fresh set, so reads filter on dr = 0. Auditing sets each order to finished or refused, then
 * hands finished orders and their active lines to tcbjBaseService to move warehouse stock.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.order;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjAdjustService;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.constant.AdjustActionEnum;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustAuReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp.TcbjAdjustRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TcbjAdjustServiceImpl implements ITcbjAdjustService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjAdjustServiceImpl.class);

    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;
    @Autowired
    private TcbjDRAOrderCargoMapper tcbjDRAOrderCargoMapper;
    @Autowired
    private ITcbjBaseService tcbjBaseService;
    @Autowired
    private TcbjCargoMapper tcbjCargoMapper;
    @Autowired
    private CargoMapper cargoMapper;
    /**
     * Together with context, turns the caller's user id into an organization id, which limits both
     * listing and creation to that organization.
     */
    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    /**
     * 获取调整单
     *
     * @param queryDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<TcbjAdjustRespDto>> page(TcbjAdjustReqDto queryDto) {
        //打印日志
        logger.info("获取调整单-输入:{}", JSON.toJSONString(queryDto));
        // Missing paging values default to page 1 with 10 rows, and the asserts below reject zero
        // or negative values. For example, pageNum 0 fails, while a null pageNum becomes 1 and
        // passes.
        Integer pageNum = queryDto.getPageNum() == null ? 1 : queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize() == null ? 10 : queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("category", "301");
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId =RestResponseHelper.extractData(restResponse);
        wrapper.eq("organization_id", orgId);
        // Each optional filter is added only when its request value is non-empty. The start and
        // end create times bound the range inclusively, and rows come newest first.
        if (ObjectUtil.isNotEmpty(queryDto.getNo())) wrapper.eq("no", queryDto.getNo());
        if (ObjectUtil.isNotEmpty(queryDto.getWarehouseCode())) wrapper.eq("warehouse_code", queryDto.getWarehouseCode());
        if (ObjectUtil.isNotEmpty(queryDto.getWarehouseName())) wrapper.eq("warehouse_name", queryDto.getWarehouseName());
        if (ObjectUtil.isNotEmpty(queryDto.getStatus())) wrapper.eq("status", queryDto.getStatus());
        if (ObjectUtil.isNotEmpty(queryDto.getCreatTimeStart())) wrapper.ge("create_time", queryDto.getCreatTimeStart());
        if (ObjectUtil.isNotEmpty(queryDto.getCreatTimeEnd())) wrapper.le("create_time", queryDto.getCreatTimeEnd());
        wrapper.orderByDesc("create_time");
        //翻页
        PageHelper.startPage(pageNum, pageSize);
        // startPage applies to the next query run on this thread, so the organization lookup is
        // done above and nothing may run between startPage and this selectList.
        List<DRAOrderEo> list = tcbjDRAOrderMapper.selectList(wrapper);
        PageInfo<DRAOrderEo> info = new PageInfo<>(list);

        // Ids become strings here. If the copy throws, the stack trace is printed and the partly
        // filled dto is still returned.
        List<TcbjAdjustRespDto> rList = list.stream().map(t -> {
            TcbjAdjustRespDto dto = new TcbjAdjustRespDto();
            try {
                BeanUtils.copyProperties(t, dto);
                dto.setId(t.getId() + "");
                dto.setWarehouseId(t.getWarehouseId() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dto;
        }).collect(Collectors.toList());
        PageInfo<TcbjAdjustRespDto> result = new PageInfo<>(rList);
        // copyProperties also copies the entity list from info into result, so setList must come
        // after it to put the dto list back. The paging totals still come from info.
        BeanUtils.copyProperties(info, result);
        result.setList(rList);

        //打印日志
        logger.info("获取调整单-输出:{}", JSON.toJSONString(result));

        return new RestResponse("0", "success", result);
    }

    /**
     * 新增调整单
     *
     * @param reqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> gen(TcbjAdjustGenReqDto reqDto) {
        //打印日志
        logger.info("获取调整单-输入:{}", JSON.toJSONString(reqDto));
        // 调整商品不能为空
        AssertUtil.assertNotEmpty(reqDto.getCargos(), "商品数据不能为空");

        // 保存调整单及商品
        DRAOrderEo draOrderEo = new DRAOrderEo();
        // Category "301" is the same value page filters on, so orders created here are the ones
        // listed there.
        draOrderEo.setCategory("301");
        draOrderEo.setWarehouseCode(reqDto.getWarehouseCode());
        draOrderEo.setWarepos(reqDto.getWarepos());
        draOrderEo.setRemark(reqDto.getRemark());
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId =RestResponseHelper.extractData(restResponse);
        draOrderEo.setOrganizationId(orgId);
        // The header is saved before the lines are built, because buildCargoEo copies the order's
        // no and id onto each line.
        tcbjBaseService.add(draOrderEo);

        //打印日志
        logger.info("获取调整单-输出:{}", JSON.toJSONString(draOrderEo));

        // 插入商品信息
        this.insertBatchCargos(reqDto.getCargos(), draOrderEo);
        return RestResponse.SUCCEED;
    }

    /**
     * 批量插入商品信息
     *
     * @param reqDtos
     * @param order
     */
    private void insertBatchCargos(List<TcbjAdjustItemReqDto> reqDtos, DRAOrderEo order) {
        // 查询参数
        List<Long> cargoIds = reqDtos.stream().map(TcbjAdjustItemReqDto::getCargoId).collect(Collectors.toList());

        // The UpdateWrapper is used only for its where clause. The in-query returns each requested
        // cargo once, even when an id repeats in the request.
        UpdateWrapper<CargoEo> queryEo = new UpdateWrapper<>();
        queryEo.in("id", cargoIds);
        List<CargoEo> cargoEos = cargoMapper.selectList(queryEo);
        // Lines are built in request order. A cargo id missing from this map makes the assertion
        // in buildCargoEo fail.
        Map<Long, CargoEo> cargoEoMap = cargoEos.stream().collect(Collectors.toMap(BaseEo::getId, v -> v));

        List<DRAOrderCargoEo> list = reqDtos.stream().map(e ->
                this.buildCargoEo(e, cargoEoMap, order)
        ).collect(Collectors.toList());

        tcbjDRAOrderCargoMapper.insertBatch(list);
    }

    /**
     * Builds one active (dr = 0) line from a request item and its cargo record. The item's action
     * is not stored as such: INCR is rejected with a BizException, and any other action is
     * recorded in remark as the DECR description, which detail later reads to rebuild the action.
     */
    private DRAOrderCargoEo buildCargoEo(TcbjAdjustItemReqDto cargo, Map<Long, CargoEo> cargoEoMap, DRAOrderEo order) {
        DRAOrderCargoEo draOrderCargoEo = new DRAOrderCargoEo();
        CargoEo cargoEo = cargoEoMap.get(cargo.getCargoId());
        AssertUtil.isTrue(null != cargoEo, "商品信息未找到");
        draOrderCargoEo.setCargoName(cargoEo.getName());
        draOrderCargoEo.setCargoCode(cargoEo.getCode());
        draOrderCargoEo.setCargoNo(cargoEo.getArtNo());
        draOrderCargoEo.setCargoId(cargoEo.getId());
        draOrderCargoEo.setOrderNo(order.getNo());
        draOrderCargoEo.setOrderId(order.getId());
        draOrderCargoEo.setNum(cargo.getNum());
        draOrderCargoEo.setBatch(cargo.getBatch());
        draOrderCargoEo.setCreateTime(new Date(new Date().getTime()));
        draOrderCargoEo.setDr(0);
        // 只允许减少库存
        if (AdjustActionEnum.INCR.getCode() == cargo.getAction().intValue()) throw new BizException("-1", "库存调整只允许减少");
        draOrderCargoEo.setRemark(AdjustActionEnum.DECR.getDesc());
        return draOrderCargoEo;
    }

    /**
     * 修改调整单
     *
     * @param reqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> update(TcbjAdjustUpReqDto reqDto) {
        //打印日志
        logger.info("获取调整单-输入:{}", JSON.toJSONString(reqDto));
        // 调整商品不能为空
        AssertUtil.assertNotEmpty(reqDto.getCargos(), "商品数据不能为空");
        // 查询调整单
        DRAOrderEo orderEo = new DRAOrderEo();
        orderEo.setId(reqDto.getId());
        DRAOrderEo draOrderEo = tcbjDRAOrderMapper.selectById(orderEo);
        // Finished orders cannot be edited. A refused order goes back to waiting for audit below,
        // and any other status is kept.
        if (draOrderEo == null) throw new BizException("不存在此调整单");
        // 已完成状态的调整单不允许修改
        if (draOrderEo.getStatus().intValue() == OrderStatusEnum.ADJUST_FINISH.getCode().intValue())
            throw new BizException("该调整单不允许修改");

        // 修改调整单信息
        BeanUtils.copyProperties(draOrderEo, orderEo);
        // orderEo now holds every stored field of the loaded order, so updateById keeps those
        // values and changes only the warehouse code, warepos and remark.
        orderEo.setWarehouseCode(reqDto.getWarehouseCode());
        orderEo.setWarepos(reqDto.getWarepos());
        orderEo.setRemark(reqDto.getRemark());
        // 被拒绝的调整单重新置为待审核
        if (draOrderEo.getStatus().intValue() == OrderStatusEnum.ADJUST_REFUSE.getCode().intValue())
            orderEo.setStatus(OrderStatusEnum.ADJUST_WAIT_AUDIT.getCode());

        tcbjDRAOrderMapper.updateById(orderEo);

        // Lines are matched by order number, so a blank number is rejected before the soft delete.
        // The exception then rolls back the header update made in this transaction.
        AssertUtil.assertNotBlank(orderEo.getNo(), "单据号为空");
        //逻辑删除现有商品
        UpdateWrapper<DRAOrderCargoEo> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("order_no", orderEo.getNo());
        DRAOrderCargoEo drUpdateEo = new DRAOrderCargoEo();
        drUpdateEo.setDr(1);
        // Sets dr = 1 on every line of this order, including lines already deleted, so the lines
        // inserted next are the only ones with dr = 0.
        tcbjDRAOrderCargoMapper.update(drUpdateEo, updateWrapper);
        // 重新插入商品信息
        this.insertBatchCargos(reqDto.getCargos(), orderEo);

        //打印日志
        logger.info("获取调整单-输出:{}", JSON.toJSONString(orderEo));

        return RestResponse.SUCCEED;
    }

    /**
     * 获取调整单详情
     *
     * @param id
     * @return
     */
    @Override
    public RestResponse<TcbjAdjustDetailRespDto> detail(String id) {
        //打印日志
        logger.info("获取调整单-输入:{}", JSON.toJSONString(id));
        // Looks the order up by its id, with no organization or category check.
        DRAOrderEo orderEo = tcbjDRAOrderMapper.selectById(id);
        if (orderEo == null) throw new BizException("不存在此调整单");

        //获取调整单商品信息
        QueryWrapper<DRAOrderCargoEo> qwrapper = new QueryWrapper<>();
        qwrapper.eq("order_no", orderEo.getNo());
        // Shows only active lines, which are the set written by the latest gen or update.
        qwrapper.eq("dr", "0");
        List<DRAOrderCargoEo> selectList = tcbjDRAOrderCargoMapper.selectList(qwrapper);

        List<TcbjResDetailCargoRespDto> cargos = selectList.stream().map(c -> {
            TcbjResDetailCargoRespDto cargoRespDto = new TcbjResDetailCargoRespDto();
            try {
                BeanUtils.copyProperties(c, cargoRespDto);
                cargoRespDto.setCargoId(c.getCargoId() + "");
                // Reverses buildCargoEo: a remark equal to the DECR description maps to DECR, and
                // any other remark, null included, maps to INCR.
                if (AdjustActionEnum.DECR.getDesc().equals(c.getRemark())) {
                    cargoRespDto.setAction(AdjustActionEnum.DECR.getCode());
                } else {
                    cargoRespDto.setAction(AdjustActionEnum.INCR.getCode());
                }
            } catch (Exception e1) {
                // If the copy throws, the error is logged and the line is still returned, partly
                // filled.
                logger.error("获取调整单-出错:{}", e1.toString());
            }
            return cargoRespDto;
        }).collect(Collectors.toList());
        TcbjAdjustDetailRespDto dto = new TcbjAdjustDetailRespDto();
        try {
            BeanUtils.copyProperties(orderEo, dto);
            dto.setCargos(cargos);
        } catch (Exception e) {
            logger.error("获取调整单-出错:{}", e.toString());
        }
        //打印日志
        logger.info("获取调整单-输出:{}", JSON.toJSONString(dto));
        return new RestResponse("0", "success", dto);
    }

    /**
     * Only logs the item and returns success; it reads and changes no order or line data.
     */
    @Override
    public RestResponse<String> addCargo(TcbjAdjustItemReqDto dto) {
        //打印日志
        logger.info("获取调整单商品-输入:{}", JSON.toJSONString(dto));
        return RestResponse.SUCCEED;
    }

    /**
     * Same as addCargo: it logs the item and returns success without touching any data.
     */
    @Override
    public RestResponse<String> delCargo(TcbjAdjustItemReqDto dto) {
        //打印日志
        logger.info("获取调整单商品-输入:{}", JSON.toJSONString(dto));
        return RestResponse.SUCCEED;
    }

    /**
     * 审核
     *
     * @param dto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> audit(TcbjAdjustAuReqDto dto) {
        Map<String, DRAOrderEo> orderMap = Maps.newHashMap();
        Map<String, List<DRAOrderCargoEo>> orderCargoMap = Maps.newHashMap();
        // Every id is loaded and updated before any stock moves. One missing or finished order
        // throws, and the transaction undoes the updates already made in this batch.
        for (String id : dto.getIds()) {
            DRAOrderEo draOrderEo = tcbjDRAOrderMapper.selectById(id);
            if (draOrderEo == null) throw new BizException("不存在此调整单");
            // 已完成状态的调整单不允许再次审核
            if (Objects.equals(draOrderEo.getStatus(), OrderStatus.ADJUST_FINISH))
                throw new BizException("该调整单不允许审核");
            // "Y" approves the order and marks it finished; any other status value refuses it.
            if (dto.getStatus().equals("Y")) {
                draOrderEo.setStatus(OrderStatus.ADJUST_FINISH);
            } else {
                draOrderEo.setStatus(OrderStatus.ADJUST_REFUSE);
            }
            draOrderEo.setAuditPerson(context.userName());
            draOrderEo.setAuditTime(new Date());
            tcbjDRAOrderMapper.updateById(draOrderEo);
            QueryWrapper<DRAOrderCargoEo> wrapper = new QueryWrapper<>();
            wrapper.eq("order_no", draOrderEo.getNo());
            wrapper.eq("dr", 0);
            List<DRAOrderCargoEo> draOrderCargoEos = tcbjDRAOrderCargoMapper.selectList(wrapper);
            // The type is set after updateById, so it is carried only by the in-memory order
            // passed to the stock adjustment below.
            draOrderEo.setType(Integer.valueOf(OrderTypeEnu.INVOKE_CUBE_ORDER_MATERIAL_ADJUST_OUT.getCode()));
            // Both maps use the request id as key, so each order is paired with its own active
            // lines.
            orderMap.put(id, draOrderEo);
            orderCargoMap.put(id, draOrderCargoEos);
        }
        // Only approved orders move stock. Refused orders were already saved in the loop and need
        // nothing more here.
        orderMap.forEach((k, v) -> {
            if (v.getStatus().equals(OrderStatus.ADJUST_FINISH)) {
                tcbjBaseService.physicWarehouseAdjustInOut(v, orderCargoMap.get(k), 1);
            }
        });
        return RestResponse.SUCCEED;
    }
}
