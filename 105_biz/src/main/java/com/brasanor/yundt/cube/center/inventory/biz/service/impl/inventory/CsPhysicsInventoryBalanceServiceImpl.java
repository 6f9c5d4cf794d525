/*
 * Keeps a daily snapshot of physical warehouse inventory and offers add, modify, delete and paged
 * queries over the snapshot rows. physicsInventoryBalanceSync takes a distributed lock keyed by
 * the current date and checks whether rows for that date already exist. If none exist, it reads
 * every inventory page through csPhysicsInventoryDas, turns each page into new balance rows with
 * transformationBalanceList, stamps them with the date and inserts them all in one batch. The
 * remaining methods convert request DTOs to entities and entities back to response DTOs through
 * DtoHelper and CubeBeanUtils.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsPhysicsInventoryBalanceService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryBalanceDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryBalanceEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics.CsInventoryBasicConstant;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryBalanceReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsPhysicsInventoryBalanceRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.transcation.TransactionAfterService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>物理仓库存结存 Service</p>
 *
 */
@Service
public class CsPhysicsInventoryBalanceServiceImpl implements ICsPhysicsInventoryBalanceService {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryBalanceServiceImpl.class);

    @Resource
    private CsPhysicsInventoryBalanceDas csPhysicsInventoryBalanceDas;

    @Resource
    private CsPhysicsInventoryDas csPhysicsInventoryDas;

    @Resource
    private ILockService lockService;

    /**
     * Used to defer the unlock until the surrounding transaction has ended.
     */
    @Resource
    private TransactionAfterService transactionAfterService;

    /**
     * Takes one snapshot of cs_physics_inventory per day (yyyy-MM-dd), skipped when that day's
     * snapshot already exists.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void physicsInventoryBalanceSync() {
        Mutex mutex = null;
        try {
            // SimpleDateFormat is not thread-safe, so a new one is built on each run. The date
            // string uses the JVM default time zone and serves as both the lock key and the
            // balance_date value.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String date = dateFormat.format(new Date());
            // 加分布式锁
            mutex = lockService.lock("PHYSICS_INVENTORY_BALANCE_LOCK", date, 10, 20, TimeUnit.SECONDS);
            // A null mutex ends the run with a BizException before any reads. Because the method
            // is transactional with rollbackFor Exception, nothing is written in that case.
            if (null == mutex) {
                throw new BizException("获取分布式锁失败~");
            }
            Integer pageSize = CsInventoryBasicConstant.DEFAULT_PAGE_SIZE;
            Integer pageNum = CsInventoryBasicConstant.DEFAULT_PAGE_NUM;

            // Any existing row for today makes the whole run a no-op, so a second run on the same
            // day inserts nothing.
            List<CsPhysicsInventoryBalanceEo> balanceEoList = csPhysicsInventoryBalanceDas.filter().eq("balance_date", date).list();
            if (CollectionUtils.isEmpty(balanceEoList)) {
                List<CsPhysicsInventoryBalanceEo> csPhysicsInventoryBalanceEoList = new ArrayList<>();
                PageInfo<CsPhysicsInventoryEo> page;
                // A do-while loop fetches at least one page even when the table is empty: getPages
                // is then 0, so after the first pass the loop condition fails. For example,
                // starting at page 1 with 3 pages, the loop fetches pages 1, 2 and 3, pageNum
                // becomes 4 and the loop stops.
                do {
                    page = csPhysicsInventoryDas.filter().select().page(pageNum, pageSize);
                    List<CsPhysicsInventoryEo> csPhysicsInventoryEoList = page.getList();
                    // A new list is used for each page because transformationBalanceList fills the
                    // list it is given, and only that page's rows should be added to the
                    // accumulated list.
                    List<CsPhysicsInventoryBalanceEo> csPhysicsInventoryBalanceEos = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(csPhysicsInventoryEoList)) {
                        transformationBalanceList(csPhysicsInventoryBalanceEos, csPhysicsInventoryEoList);
                        csPhysicsInventoryBalanceEoList.addAll(csPhysicsInventoryBalanceEos);
                    }
                    pageNum++;
                } while (pageNum <= page.getPages());

                // All pages are held in memory and written in one insertBatch. The date is set
                // only here, after every page has been converted.
                if (CollectionUtils.isNotEmpty(csPhysicsInventoryBalanceEoList)) {
                    //当前日期
                    csPhysicsInventoryBalanceEoList.forEach(balance -> balance.setBalanceDate(date));
                    csPhysicsInventoryBalanceDas.insertBatch(csPhysicsInventoryBalanceEoList);
                    logger.info("当前日期：{},批量新增当前日期物理仓库存结存完毕", date);
                }
            } else {
                logger.info("当前日期：{},物理仓库存结存已存在！", date);
            }
        } finally {
            // Released once the transaction has ended, so a waiting run sees the rows written here.
            Mutex lockedMutex = mutex;
            transactionAfterService.execute(() -> lockService.unlock(lockedMutex));
        }
    }

    /**
     * Copies each inventory row into a new balance row, without the inventory row's id and times.
     */
    private void transformationBalanceList(List<CsPhysicsInventoryBalanceEo> csPhysicsInventoryBalanceEoList, List<CsPhysicsInventoryEo> csPhysicsInventoryEoList) {
        // Fills the first list with copies of the second list's rows. Clearing the id lets the
        // insert create a new primary key for each snapshot row instead of reusing the inventory
        // row's key.
        CubeBeanUtils.copyCollection(csPhysicsInventoryBalanceEoList, csPhysicsInventoryEoList, CsPhysicsInventoryBalanceEo.class);
        csPhysicsInventoryBalanceEoList.forEach(physicsBalance -> {
            physicsBalance.setId(null);
            physicsBalance.setCreateTime(null);
            physicsBalance.setUpdateTime(null);
        });
    }

    @Override
    public Long addCsPhysicsInventoryBalance(CsPhysicsInventoryBalanceReqDto addReqDto) {
        // Returns the id that the insert sets on the entity.
        CsPhysicsInventoryBalanceEo csPhysicsInventoryBalanceEo = new CsPhysicsInventoryBalanceEo();
        DtoHelper.dto2Eo(addReqDto, csPhysicsInventoryBalanceEo);
        csPhysicsInventoryBalanceDas.insert(csPhysicsInventoryBalanceEo);
        return csPhysicsInventoryBalanceEo.getId();
    }

    @Override
    public void modifyCsPhysicsInventoryBalance(CsPhysicsInventoryBalanceReqDto modifyReqDto) {
        // The entity starts empty, so the row to update and the values to write come only from
        // what the request DTO carries.
        CsPhysicsInventoryBalanceEo csPhysicsInventoryBalanceEo = new CsPhysicsInventoryBalanceEo();
        DtoHelper.dto2Eo(modifyReqDto, csPhysicsInventoryBalanceEo);
        csPhysicsInventoryBalanceDas.updateSelective(csPhysicsInventoryBalanceEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCsPhysicsInventoryBalance(String ids, Long instanceId) {
        // Expects comma-separated numeric ids, for example "3,7" deletes 3 then 7. An empty or
        // non-numeric piece, as in "3,,7", makes Long.valueOf throw, and the transaction rolls
        // back deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            csPhysicsInventoryBalanceDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public CsPhysicsInventoryBalanceRespDto queryById(Long id) {
        // The response DTO is created and returned even when the lookup yields nothing to copy.
        CsPhysicsInventoryBalanceEo csPhysicsInventoryBalanceEo = csPhysicsInventoryBalanceDas.selectByPrimaryKey(id);
        CsPhysicsInventoryBalanceRespDto csPhysicsInventoryBalanceRespDto = new CsPhysicsInventoryBalanceRespDto();
        DtoHelper.eo2Dto(csPhysicsInventoryBalanceEo, csPhysicsInventoryBalanceRespDto);
        return csPhysicsInventoryBalanceRespDto;
    }

    @Override
    public PageInfo<CsPhysicsInventoryBalanceRespDto> queryByPage(CsPhysicsInventoryBalanceQueryDto queryDto) {
        logger.info("获取物理仓库库存结存-输入:{}", JSON.toJSONString(queryDto));
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Page number and size must both be present and greater than zero; otherwise AssertUtil
        // rejects the request before any query.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        ExtQueryChainWrapper<CsPhysicsInventoryBalanceEo> filter = csPhysicsInventoryBalanceDas.filter();
        // Each filter applies only when its field is non-blank. Date, warehouse and cargo must
        // match exactly, while batch is a like condition, so a batch fragment also matches longer
        // batch values.
        if (StringUtils.isNotBlank(queryDto.getBalanceDate())) {
            filter.eq("balance_date", queryDto.getBalanceDate());
        }
        if (StringUtils.isNotBlank(queryDto.getWarehouseCode())) {
            filter.eq("warehouse_code", queryDto.getWarehouseCode());
        }
        if (StringUtils.isNotBlank(queryDto.getCargoCode())) {
            filter.eq("cargo_code", queryDto.getCargoCode());
        }
        if (StringUtils.isNotBlank(queryDto.getBatch())) {
            filter.like("batch", queryDto.getBatch());
        }
        // Newest rows by id come first.
        filter.orderByDesc("id");
        PageInfo<CsPhysicsInventoryBalanceEo> page = filter.select().page(pageNum, pageSize);
        PageInfo<CsPhysicsInventoryBalanceRespDto> pageInfo = new PageInfo<>();
        // Copies the paging totals and positions but not the list or navigatepageNums. The list is
        // refilled below with DTOs converted from the entity page.
        CubeBeanUtils.copyProperties(pageInfo, page, "list", "navigatepageNums");
        List<CsPhysicsInventoryBalanceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(page.getList(), dtoList, CsPhysicsInventoryBalanceRespDto.class);
        pageInfo.setList(dtoList);
        return pageInfo;
    }
}
