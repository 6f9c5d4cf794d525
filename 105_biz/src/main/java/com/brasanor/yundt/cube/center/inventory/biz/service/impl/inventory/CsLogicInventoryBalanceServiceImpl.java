/*
 * Takes a once-a-day snapshot of logical inventory into a balance table and offers create, update,
 * logical delete, get and paged query over those snapshot rows. logicInventoryBalanceSync takes a
 * distributed lock keyed by today's date and checks whether that date already has rows. If it has
 * none, it pages through every logical inventory row, converts each page through
 * transformationBalanceList, stamps the date and batch-inserts everything in one transaction. It
 * queues the unlock through transactionAfterService. queryByPage checks the paging values, builds
 * its filter through assembleCondition and copies the entity page into a DTO page.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsLogicInventoryBalanceService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogicInventoryBalanceDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryBalanceEo;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.CsInventoryBasicConstant;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryBalanceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>逻辑仓库存结存 Service</p>
 *
 */
@Service
public class CsLogicInventoryBalanceServiceImpl implements ICsLogicInventoryBalanceService{

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryBalanceServiceImpl.class);

    /**
     * Accepts a letter or underscore followed by letters, digits, underscores or dots, so
     * "balance_date" or "t.id" pass while anything with spaces, commas or parentheses fails; the
     * text is later used directly as a column name in orderByDesc.
     */
    private static final Pattern ORDER_COLUMN_PATTERN = Pattern.compile("^[A-Za-z_][A-Za-z0-9_.]*$");

    @Resource
    private CsLogicInventoryBalanceDas csLogicInventoryBalanceDas;

    @Resource
    ILogicInventoryDomain logicInventoryDomain;

    @Resource
    private ILockService lockService;

    @Resource
    private TransactionAfterService transactionAfterService;

    /**
     * Runs as one transaction, so any exception, including a failed batch insert, rolls back every
     * balance row written by this run.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void logicInventoryBalanceSync() {
        Mutex mutex = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The same day string is the lock key, the existence check value and the balance_date
            // written to new rows, so all three agree; it is formatted in the JVM's default time
            // zone.
            String date = dateFormat.format(new Date());
            // 加分布式锁
            mutex = lockService.lock("LOGIC_INVENTORY_BALANCE_LOCK", date, 10, 20, TimeUnit.SECONDS);
            if (null == mutex) {
                throw new BizException("获取分布式锁失败~");
            }
            Integer pageSize = CsInventoryBasicConstant.DEFAULT_PAGE_SIZE;
            Integer pageNum = CsInventoryBasicConstant.DEFAULT_PAGE_NUM;

            // Any existing row for today means the snapshot was already taken, so a rerun on the
            // same day only logs and writes nothing.
            List<CsLogicInventoryBalanceEo> balanceEoList = csLogicInventoryBalanceDas.filter().eq("balance_date", date).list();

            if (CollectionUtils.isEmpty(balanceEoList)) {
                List<CsLogicInventoryBalanceEo> csLogicInventoryBalanceEoList = new ArrayList<>();
                PageInfo<LogicInventoryEo> page;
                // A do-while loop always fetches the first page, so page.getPages() is known
                // before the exit test; starting at page 1 with 3 pages it fetches pages 1, 2 and
                // 3, and with 0 pages the first pass ends the loop.
                do {
                    ExtQueryChainWrapper<LogicInventoryEo> filter = logicInventoryDomain.filter();
                    page = filter.select().page(pageNum, pageSize);
                    List<LogicInventoryEo> csLogicInventoryEoList = page.getList();

                    // A fresh list per page because transformationBalanceList appends to whatever
                    // list it is given; the page's rows are then moved into the run-wide list.
                    List<CsLogicInventoryBalanceEo> csLogicInventoryBalanceEos = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(csLogicInventoryEoList)) {
                        transformationBalanceList(csLogicInventoryBalanceEos,csLogicInventoryEoList);
                        csLogicInventoryBalanceEoList.addAll(csLogicInventoryBalanceEos);
                    }
                    pageNum++;
                } while (pageNum <= page.getPages());

                // Skips insertBatch entirely when the inventory table yielded no rows.
                if (CollectionUtils.isNotEmpty(csLogicInventoryBalanceEoList)) {
                    //当前日期
                    csLogicInventoryBalanceEoList.forEach(balance -> {
                        // Overwrites whatever balanceDate the copy produced, so every snapshot row
                        // carries the sync date.
                        balance.setBalanceDate(date);
                    });
                    // Rows from all pages are held in memory and inserted in a single batch inside
                    // this transaction.
                    csLogicInventoryBalanceDas.insertBatch(csLogicInventoryBalanceEoList);
                    logger.info("当前日期：{},批量新增当前日期逻辑库存结存完毕", date);
                }
            } else {
                logger.info("当前日期：{},逻辑库存结存已存在！", date);
            }
        } finally{
            // Released once the transaction has ended, so a waiting run sees the rows written here.
            Mutex lockedMutex = mutex;
            transactionAfterService.execute(() -> lockService.unlock(lockedMutex));
        }
    }

    /**
     * Copies each logical inventory row into a new balance entity and appends it to the caller's
     * list. It then clears id, createTime and updateTime so the insert assigns fresh keys and
     * timestamps instead of carrying over the source row's values.
     */
    public void transformationBalanceList(List<CsLogicInventoryBalanceEo> csLogicInventoryBalanceEoList, List<LogicInventoryEo> csLogicInventoryEoList) {
        CubeBeanUtils.copyCollection(csLogicInventoryBalanceEoList, csLogicInventoryEoList, CsLogicInventoryBalanceEo.class);
        csLogicInventoryBalanceEoList.forEach(logicBalance -> {
            logicBalance.setId(null);
            logicBalance.setCreateTime(null);
            logicBalance.setUpdateTime(null);
        });
    }

    /**
     * Converts the request DTO to an entity, inserts it and returns the id that the insert sets on
     * that entity.
     */
    @Override
    public Long addCsLogicInventoryBalance(CsLogicInventoryBalanceReqDto addReqDto) {
        CsLogicInventoryBalanceEo csLogicInventoryBalanceEo = new CsLogicInventoryBalanceEo();
        DtoHelper.dto2Eo(addReqDto, csLogicInventoryBalanceEo);
        csLogicInventoryBalanceDas.insert(csLogicInventoryBalanceEo);
        return csLogicInventoryBalanceEo.getId();
    }

    /**
     * Builds an entity from the DTO and hands it to updateSelective; the target row is whatever
     * that entity identifies.
     */
    @Override
    public void modifyCsLogicInventoryBalance(CsLogicInventoryBalanceReqDto modifyReqDto) {
        CsLogicInventoryBalanceEo csLogicInventoryBalanceEo = new CsLogicInventoryBalanceEo();
        DtoHelper.dto2Eo(modifyReqDto, csLogicInventoryBalanceEo);
        csLogicInventoryBalanceDas.updateSelective(csLogicInventoryBalanceEo);
    }

    /**
     * Splits ids on commas and logically deletes each parsed id, so "3,7" removes rows 3 and 7.
     * Long.valueOf throws on any part that is not a plain number, such as " 7" with a leading
     * space, and the transaction then rolls back the deletes already done.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCsLogicInventoryBalance(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csLogicInventoryBalanceDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsLogicInventoryBalanceRespDto queryById(Long id) {
        CsLogicInventoryBalanceEo csLogicInventoryBalanceEo = csLogicInventoryBalanceDas.selectByPrimaryKey(id);
        CsLogicInventoryBalanceRespDto csLogicInventoryBalanceRespDto = new CsLogicInventoryBalanceRespDto();
        DtoHelper.eo2Dto(csLogicInventoryBalanceEo, csLogicInventoryBalanceRespDto);
        return csLogicInventoryBalanceRespDto;
    }

    /**
     * pageNum and pageSize must both be non-null and greater than zero, otherwise AssertUtil stops
     * the query with the matching message.
     */
    @Override
    public PageInfo<CsLogicInventoryBalanceRespDto> queryByPage(CsLogicInventoryBalanceQueryDto logicInventoryBalanceQueryDto) {
        logger.info("获取物理仓库库存结存-输入:{}", JSON.toJSONString(logicInventoryBalanceQueryDto));
        Integer pageNum = logicInventoryBalanceQueryDto.getPageNum();
        Integer pageSize = logicInventoryBalanceQueryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        ExtQueryChainWrapper<CsLogicInventoryBalanceEo> param = assembleCondition(logicInventoryBalanceQueryDto);
        PageInfo<CsLogicInventoryBalanceEo> page = param.select().page(pageNum, pageSize);
        PageInfo<CsLogicInventoryBalanceRespDto> pageInfo = new PageInfo<>();
        // Page metadata is copied without list and navigatepageNums because the list element type
        // differs; the list is converted and set separately below.
        CubeBeanUtils.copyProperties(pageInfo, page, "list", "navigatepageNums");
        List<CsLogicInventoryBalanceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), dtoList, CsLogicInventoryBalanceRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }

    /**
     * A non-empty ids list switches to an id IN filter alone, ignoring every other criterion.
     * Otherwise each non-blank field adds a condition: exact match for date, warehouse code,
     * warehouse name and cargo code, and LIKE for batch, cargo name and long code. filterLongCodes
     * adds a long_code IN that combines with any long code LIKE.
     */
    public ExtQueryChainWrapper<CsLogicInventoryBalanceEo> assembleCondition(CsLogicInventoryBalanceQueryDto logicInventoryBalanceQueryDto){
        ExtQueryChainWrapper<CsLogicInventoryBalanceEo> filter = csLogicInventoryBalanceDas.filter();
        if (CollectionUtils.isNotEmpty(logicInventoryBalanceQueryDto.getIds())) {
            filter.in("id", logicInventoryBalanceQueryDto.getIds());
        } else {
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getBalanceDate())) {
                filter.eq("balance_date", logicInventoryBalanceQueryDto.getBalanceDate());
            }
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getWarehouseCode())) {
                filter.eq("warehouse_code", logicInventoryBalanceQueryDto.getWarehouseCode());
            }
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getWarehouseName())) {
                filter.eq("warehouse_name", logicInventoryBalanceQueryDto.getWarehouseName());
            }
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getBatch())) {
                filter.like("batch", logicInventoryBalanceQueryDto.getBatch());
            }
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getCargoCode())) {
                filter.eq("cargo_code", logicInventoryBalanceQueryDto.getCargoCode());
            }
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getCargoName())) {
                filter.like("cargo_name", logicInventoryBalanceQueryDto.getCargoName());
            }
            if (StringUtils.isNotBlank(logicInventoryBalanceQueryDto.getLongCode())) {
                filter.like("long_code", logicInventoryBalanceQueryDto.getLongCode());
            }
            if (CollectionUtils.isNotEmpty(logicInventoryBalanceQueryDto.getFilterLongCodes())){
                filter.in("long_code", logicInventoryBalanceQueryDto.getFilterLongCodes());
            }
        }
        String orderByDesc = logicInventoryBalanceQueryDto.getOrderByDesc();
        // The requested sort column is checked against ORDER_COLUMN_PATTERN before use because it
        // goes into the query as a raw column name; blank means no custom sort.
        AssertUtil.isTrue(StringUtils.isBlank(orderByDesc) || ORDER_COLUMN_PATTERN.matcher(orderByDesc).matches(), "排序字段不合法");
        // The custom descending sort applies only when given, and id descending is always appended
        // last, so rows with equal sort values keep a fixed order across pages.
        filter.orderByDesc(StringUtils.isNotBlank(orderByDesc), orderByDesc).orderByDesc("id");
        return filter;
    }
}
