package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.mj.biz.commons.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoOccupyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryLogReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryLogRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjChangeLogMapper tcbjChangeLogMapper;

    @Resource
    private TcbjCargoOccupyMapper tcbjCargoOccupyMapper;

    @Autowired
    private CargoStorageMapper cargoStorageMapper;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private ILockService lockService;

    /**
     * 分页获取库存流水
     */
    @Override
    public RestResponse<PageInfo<TcbjInventoryLogRespDto>> log(TcbjInventoryLogReqDto queryDto) {
        logger.info("获取库存流水-输入:{}",JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Page number and size must be present and at least 1, otherwise the request is rejected
        // before any query runs.
        AssertUtil.isTrue(Objects.nonNull(pageNum)&&pageNum>0,"页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize)&&pageSize>0,"每页条数不合法");
        // The organisation is always taken from the current user and overwrites any orgId the
        // caller put in the query.
        RestResponse<Long> restResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = RestResponseHelper.extractData(restResponse);
        queryDto.setOrgId(orgId);
        // startPage applies to the next query only, so it must stay directly before
        // selectInventoryLog.
        PageHelper.startPage(pageNum,pageSize);
        List<TcbjInventoryLogRespDto> list = tcbjChangeLogMapper.selectInventoryLog(queryDto);
        PageInfo<TcbjInventoryLogRespDto> info = new PageInfo<>(list);
        logger.info("获取库存流水-输出:{}",JSON.toJSONString(info));
        return new RestResponse("0","success",info);
    }

    @Override
    public RestResponse<String> insertLog(String relevanceNo,
                                          long cargoId,
                                          String warehouseId,
                                          int type,
                                          double old,
                                          double newv){
        ChangeLogEo logEo = new ChangeLogEo();
        logEo.setRelevanceNo(relevanceNo);
        logEo.setCargoId(cargoId);
        logEo.setWarehouseId(warehouseId);
        logEo.setType(type);
        logEo.setOldNum( new BigDecimal(old));
        // The change is computed in double before conversion, e.g. old 5 and newv 3 give -2; new
        // BigDecimal(double) keeps the full binary value, so 0.1 is not stored as exactly 0.1.
        logEo.setChangeNum(new BigDecimal( newv-old));
        logEo.setNewNum(new BigDecimal(newv));
        logEo.setExtension("");
        logEo.setCreatePerson("sys");
        logEo.setCreateTime(new Date());
        logEo.setUpdatePerson("sys");
        logEo.setUpdateTime(new Date());
        // Zero marks the row as not deleted, matching the dr = 0 filters used in the queries.
        logEo.setDr(0);
        tcbjChangeLogMapper.insert(logEo);
        return new RestResponse<String>("0","success",null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<String> preOccupy(TcbjProOccupyReqDto tcbjProOccupyReqDto) {
        //库存预占入参日志
        logger.info("预占库存入参数："+JSON.toJSONString(tcbjProOccupyReqDto));
        Mutex mutex = null;
        try{
            // Every call locks the same table name and key, so all pre-occupations contend for one
            // lock, whatever the order or cargo.
            mutex = lockService.lock("CARGO_LOCK_TABLE_NAME", "CARGO_LOCK_KEY", 10, 5, TimeUnit.SECONDS);
            logger.info("mutex==>mutex:{},线程ID:{}",LogUtils.buildLogContent(mutex), Thread.currentThread().getId());
            // A null mutex means the lock was not acquired; the exception rolls the transaction
            // back before anything is written.
            if (null == mutex){
                throw new BizException("获取分布式锁失败~");
            }
            Boolean checkFlag = true;
            //获取预占信息集合
            List<TcbjProOccupyItemReqDto> itemList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
            TcbjProOccupyReqDto combinationReqDto = new TcbjProOccupyReqDto();//活动商品特殊处理
            //将请求入参赋值到活动请求入参
            CubeBeanUtils.copyProperties(combinationReqDto, tcbjProOccupyReqDto, new String[0]);
            //属于活动商品的集合
            List<TcbjProOccupyItemReqDto> combinationItemList = Lists.newArrayList();
            //过滤掉活动商品后的普通商品集合
            List<TcbjProOccupyItemReqDto> commonItemList = Lists.newArrayList();
            //循环过滤活动商品:属于活动商品的集合:combinationItemList,其余商品的集合:commonItemList
            for (TcbjProOccupyItemReqDto itemReqDto : itemList) {
                // Only the YES value marks an activity item; a null or any other flag goes to the
                // common list.
                if (YesNoEnum.YES.getValue().equals(itemReqDto.getCombinationFlag())) {
                    combinationItemList.add(itemReqDto);
                } else {
                    commonItemList.add(itemReqDto);
                }
            }
            logger.info("preOccupy==>属于活动商品的集合,combinationItemList:{}",LogUtils.buildLogContent(combinationItemList));
            logger.info("preOccupy==>过滤后的活动商品的集合,commonItemList:{}",LogUtils.buildLogContent(commonItemList));
            combinationReqDto.setTcbjProOccupyItemReqDtos(combinationItemList);
            // From here on the request holds only the common items, so the later stock check and
            // the insert loop never see activity items, which were handled separately.
            tcbjProOccupyReqDto.setTcbjProOccupyItemReqDtos(commonItemList);//将过滤后的商品信息,重新赋值到tcbjProOccupyReqDto中
            //组合预占-活动预占
            if(CollectionUtils.isNotEmpty(combinationItemList)){
                logger.info("preOccupy==>组合商品特殊处理,combinationReqDto:{},combinationItemList:{}",LogUtils.buildLogContent(combinationReqDto),LogUtils.buildLogContent(combinationItemList));
                //组合商品特殊处理
                preOccupyForActItem(combinationReqDto, combinationItemList);
                // Once activity items were occupied in this call, the duplicate-order check below
                // is skipped for the common items of the same order.
                checkFlag = false;
            }
            //过滤后的普通商品集合为空则直接返回成功
            if(CollectionUtils.isEmpty(commonItemList)){
                // With only activity items there is nothing more to check; the finally block still
                // releases the lock.
                return RestResponse.SUCCEED;
            }
            QueryWrapper<CargoOccupyEo> qwrapper=new QueryWrapper<>();
            qwrapper.eq("order_no", tcbjProOccupyReqDto.getOrderNo());
            qwrapper.eq("dr", 0);
            qwrapper.eq("combination_flag", 0);
            //获取批次号列表,并过滤掉空值
            List<String> batchList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos().stream().map(TcbjProOccupyItemReqDto::getBatch).collect(Collectors.toList());
            // Only null batches are removed, so an empty-string batch still counts and sends the
            // request down the batch branch without merging by cargo code.
            batchList.removeAll(Collections.singleton(null));
            List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
            if (CollectionUtil.isNotEmpty(batchList)) {
                String auditType = tcbjProOccupyReqDto.getAuditType();
                // Audit type "2" cancels the order's existing pre-occupation before the new
                // batches are occupied, so the duplicate check below can pass on a re-audit.
                if (StringUtils.isNotEmpty(auditType) && StringUtils.equals("2", auditType)){
                    cancelPreOccupy(tcbjProOccupyReqDto.getOrderNo(),"101",true,true);
                }
                qwrapper.in("batch", batchList);
            }else{
                //无批次号的商品按商品编码合并数量
                Map<String, TcbjProOccupyItemReqDto> groupByCardgoList =tcbjProOccupyItemReqDtoList.stream().filter(e->StringUtils.isEmpty(e.getBatch())).collect(Collectors.toMap(TcbjProOccupyItemReqDto::getCargoCode, Function.identity(), (m1,m2)->{m2.setNum(m2.getNum()+m1.getNum());
                    return m2;
                }));
                tcbjProOccupyItemReqDtoList =  Lists.newArrayList(groupByCardgoList.values());
            }
            logger.info("库存预占,查询预占记录信息,查询参数qwrapper:{}",LogUtils.buildLogContent(qwrapper));
            List<CargoOccupyEo> list = tcbjCargoOccupyMapper.selectList(qwrapper);
            logger.info("库存预占,查询预占记录信息,list:{}",LogUtils.buildLogContent(list));
            // The lookup matches this order number, undeleted, non-combination rows, narrowed to
            // the requested batches when any batch was given.
            if(CollectionUtil.isNotEmpty(list) && checkFlag) {//查询结果不为空,且本次没有活动商品
                throw new BizException("此单号已经预占批次号库存，请勿重复预占！");
            }

            List<TcbjProOccupyItemReqDto> unEnoughList = new ArrayList<>();//存储批次库存不足的商品
            List<String> filterList = Lists.newArrayList();
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode());
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_CANCEL.getCode());
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_FINISH.getCode());
            filterList.add(OrderTypeEnu.INVOKE_COMBINATION_ACT_REDUCE.getCode());
            logger.info("库存预占,查询预占记录信息,即将处理tcbjProOccupyItemReqDtoList:{}",LogUtils.buildLogContent(tcbjProOccupyItemReqDtoList));
            tcbjProOccupyItemReqDtoList.forEach(e->{//循环前端提交的每一个商品
                //根据商品编码和仓库编码获取库存信息
                QueryWrapper<CargoStorageEo> storageEoQuerywrapper1=new QueryWrapper<>();
                storageEoQuerywrapper1.eq("dr", "0");
                storageEoQuerywrapper1.eq("warehouse_code", e.getWarehouseCode());
                storageEoQuerywrapper1.eq("cargo_code", e.getCargoCode());
                //预占状态是占用的
                QueryWrapper<CargoOccupyEo> occQueryWrapper = new QueryWrapper<>();
                occQueryWrapper.eq("cargo_code",e.getCargoCode());
                occQueryWrapper.eq("warehouse_code",e.getWarehouseCode());
                occQueryWrapper.eq("valid", 1);
                occQueryWrapper.notIn("order_type",filterList);
                logger.info("occQueryWrapper==>occQueryWrapper:{},orderNo:{}",LogUtils.buildLogContent(occQueryWrapper),tcbjProOccupyReqDto.getOrderNo());
                List<CargoOccupyEo> cargoOccupyEos = tcbjCargoOccupyMapper.selectList(occQueryWrapper);
                BigDecimal occPreempt = BigDecimal.ZERO;
                if (CollectionUtil.isNotEmpty(cargoOccupyEos)) {
                    // Only existing occupations without a batch are summed here, and occupations
                    // from the combination activity order types are excluded by the query.
                    occPreempt = BigDecimal.valueOf(cargoOccupyEos.stream().filter(a->StringUtils.isEmpty(a.getBatch())).mapToDouble(CargoOccupyEo::getNum).sum());
                }
                logger.info("库存预占,预占流水累加的预占值,occPreempt:{}",occPreempt);
                if(StringUtils.isNotBlank(e.getBatch())) {
                    //如果有批号，先按照批次号校验库存
                    storageEoQuerywrapper1.eq("batch", e.getBatch());
                    logger.info("storageEoQuerywrapper==>storageEoQuerywrapper:{},orderNo:{}",LogUtils.buildLogContent(storageEoQuerywrapper1),tcbjProOccupyReqDto.getOrderNo());
                    CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper1);
                    logger.info("storageEoQuerywrapper==>batchStorage:{},orderNo:{}",LogUtils.buildLogContent(batchStorage),tcbjProOccupyReqDto.getOrderNo());
                    // A batched line is compared only with that batch's balance; occPreempt is not
                    // added here.
                    if(batchStorage==null||batchStorage.getBalance().compareTo(new BigDecimal(e.getNum()))<0) {
                        unEnoughList.add(e);
                    }
                }else {
                    //查询所有批次的库存的和是否大于预占数量
                    QueryWrapper<CargoStorageEo>  batchStorage=new QueryWrapper<>();
                    batchStorage.eq("dr", "0");
                    batchStorage.eq("cargo_code", e.getCargoCode());
                    batchStorage.eq("warehouse_code", e.getWarehouseCode());
                    batchStorage.isNotNull("batch");
                    logger.info("使用所有批次号库存判断==>batchStorage:{},orderNo:{}",LogUtils.buildLogContent(batchStorage),tcbjProOccupyReqDto.getOrderNo());
                    List<CargoStorageEo> cargoStorageEos = cargoStorageMapper.selectList(batchStorage);
                    logger.info("使用所有批次号库存判断==>cargoStorageEos:{},orderNo:{}",LogUtils.buildLogContent(cargoStorageEos),tcbjProOccupyReqDto.getOrderNo());
                    if (CollectionUtil.isEmpty(cargoStorageEos)){
                        unEnoughList.add(e);
                    }else if (CollectionUtil.isNotEmpty(cargoStorageEos)){
                        BigDecimal balance = cargoStorageEos.stream().map(StdCargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
                        logger.info("使用所有批次号库存判断==>计算得到的balance:{},orderNo:{},occPreempt:{},e.getNum():{}",balance,tcbjProOccupyReqDto.getOrderNo(),occPreempt,e.getNum());
                        // The sum of every batch balance must cover the request plus what is
                        // already occupied without a batch, e.g. balance 100, occupied 30, request
                        // 80 gives 110 > 100, so the line is short.
                        if(balance.compareTo(new BigDecimal(e.getNum()).add(occPreempt))<0) {
                            unEnoughList.add(e);
                        }
                    }
                }
            });
            logger.info("校验后的==>unEnoughList:{},orderNo:{}",LogUtils.buildLogContent(unEnoughList),tcbjProOccupyReqDto.getOrderNo());
            // All shortages are collected first and reported in one exception, so no common item
            // is written when any line is short.
            if (CollectionUtil.isNotEmpty(unEnoughList)) {
                throw new BizException("预占失败，批次号库存数量不足====>"+JSON.toJSONString(unEnoughList));
            }
            for (TcbjProOccupyItemReqDto dto : tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos()) {
                CargoOccupyEo occupyEo=new CargoOccupyEo();
                occupyEo.setOrderNo(tcbjProOccupyReqDto.getOrderNo());
                occupyEo.setBatch(dto.getBatch());
                occupyEo.setCargoId(0l);
                occupyEo.setCargoCode(dto.getCargoCode());
                occupyEo.setCargoName("");
                occupyEo.setCargoNo("");
                occupyEo.setWarehouseId(0l);
                occupyEo.setWarehouseCode(dto.getWarehouseCode());
                occupyEo.setWarehouseName("");
                occupyEo.setWarepos("");
                occupyEo.setNum(dto.getNum());
                occupyEo.setValid(1);
                occupyEo.setExtension("");
                occupyEo.setInstanceId(0l);
                occupyEo.setCreatePerson("");
                occupyEo.setCreateTime(new Date());
                occupyEo.setUpdatePerson("");
                occupyEo.setUpdateTime(new Date());
                occupyEo.setDr(0);
                occupyEo.setOrderType(tcbjProOccupyReqDto.getOrderType());
                QueryWrapper<CargoStorageEo> storageEoQuerywrapper=new QueryWrapper<>();
                storageEoQuerywrapper.eq("dr", "0");
                storageEoQuerywrapper.eq("warehouse_code", occupyEo.getWarehouseCode());
                storageEoQuerywrapper.eq("cargo_code", occupyEo.getCargoCode());
                // Rows are ordered by create time so the oldest storage row supplies the warehouse
                // name, cargo name and ids copied below.
                storageEoQuerywrapper.orderByAsc("create_time");
                List<CargoStorageEo> cargoStorageList = cargoStorageMapper.selectList(storageEoQuerywrapper);
                ChangeLogEo changeLogEo=new ChangeLogEo();
                changeLogEo.setRelevanceNo(occupyEo.getOrderNo());
                if (cargoStorageList != null && cargoStorageList.size() > 0) {
                    occupyEo.setWarehouseName(cargoStorageList.get(0).getWarehouseName());
                    occupyEo.setCargoName(cargoStorageList.get(0).getCargoName());
                    occupyEo.setCargoId(cargoStorageList.get(0).getCargoId());
                    occupyEo.setWarehouseId(cargoStorageList.get(0).getWarehouseId());
                    tcbjCargoOccupyMapper.insert(occupyEo);
                    preOccupy(occupyEo,storageEoQuerywrapper,changeLogEo,dto);
                } else {
                    // A missing storage row aborts the whole request; with rollbackFor Exception,
                    // the occupations inserted for earlier items in this loop are rolled back too.
                    throw new BizException("预占失败，商品库存不存在！");
                }
            }

        } finally {
            // The lock is released only when it was acquired, including on every early return and
            // exception above.
            if(mutex != null){
                lockService.unlock(mutex);
            }
        }

        logger.info("preOccupy-->finish");
        return RestResponse.SUCCEED;
    }
}
