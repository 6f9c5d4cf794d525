/*
 * Data access for ItemsEo records that adds paged condition queries, lookup and delete by code,
 * and insert and update variants that replace a duplicate-key failure with an exception the caller
 * supplies. The three ...ThrowException methods share catchDuplicateKeyException, which finds a
 * duplicate key hidden inside an UndeclaredThrowableException wrapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ItemsMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ItemsVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.ItemsEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

@Service("itemsDas")
public class ItemsDas extends AbstractBaseDas<ItemsEo,String> {

    private static final Logger logger = LoggerFactory.getLogger(ItemsDas.class);

    /**
     * Injected mapper used directly by the counting and paged queries, while the code-based and
     * write methods go through the inherited base operations.
     */
    @Resource
    private ItemsMapper itemsMapper;


    public int countItem(){
        return itemsMapper.countItem();
    }

    public PageInfo<ItemsEo> selectConditionPage(ItemsVo record, Integer currentPage, Integer pageSize) {
        // 当前页
        currentPage = null == currentPage ? DEFAULT_PAGE_NUMBER : currentPage;
        // 分页大小
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;

        // PageHelper applies paging to the next query run on this thread, so startPage must come
        // right before the mapper call. With currentPage 2 and pageSize 10, the mapper's query
        // returns rows 11 to 20.
        PageHelper.startPage(currentPage, pageSize);
        return new PageInfo<ItemsEo>(itemsMapper.selectConditionPage(record));
    }

    /**
     * 根据code删除对象
     *
     * @param code Code
     */
    public void deleteByCode(String code){
        // A null or empty code is ignored, so no delete is issued without a code condition.
        if (StringUtils.isNotEmpty(code)) {
            ItemsEo forDel = new ItemsEo();
            forDel.setCode(code);
            delete(forDel);
        }
    }

    /**
     * 批量插入，主键重复时抛出指定异常
     *
     * @param batch     插入的数据
     * @param exception 抛出的异常对象
     * @return 影响的数量
     */
    public int insertBatchThrowException(List<ItemsEo> batch, RuntimeException exception) {
        try {
            return insertBatch(batch);
        } catch (DuplicateKeyException de) {
            // The caller's exception replaces the database error, so the duplicate-key cause is
            // not attached to it.
            throw exception;
        } catch (UndeclaredThrowableException ue) {
            // Throws the caller's exception if the wrapped failure was caused by a duplicate key.
            // Otherwise control returns here and the wrapper itself is rethrown.
            catchDuplicateKeyException(ue, exception);
            throw ue;
        }
    }

    /**
     * 新增有异常
     *
     * @param eo        新增的数据
     * @param exception 抛出的异常对象
     * @return 影响的数量
     */
    public int insertThrowException(ItemsEo eo, RuntimeException exception) {
        try {
            return insert(eo);
        } catch (DuplicateKeyException de) {
            throw exception;
        } catch (UndeclaredThrowableException ue) {
            catchDuplicateKeyException(ue, exception);
            throw ue;
        }
    }

    /**
     * 更新有异常
     *
     * @param eo        更新对象
     * @param exception 抛出的异常对象
     */
    public void updateSelectiveThrowException(ItemsEo eo, RuntimeException exception) {
        try {
            updateSelective(eo);
        } catch (DuplicateKeyException de) {
            throw exception;
        } catch (UndeclaredThrowableException ue) {
            catchDuplicateKeyException(ue, exception);
            throw ue;
        }
    }

    /**
     * 根据code查询对象
     *
     * @param code Code
     * @return 返回数据
     */
    public ItemsEo selectByCode(String code) {
        // A null or empty code skips the query entirely and returns null.
        if (StringUtils.isNotEmpty(code)) {
            ItemsEo forQuery = new ItemsEo();
            forQuery.setCode(code);
            return selectOne(forQuery);
        }
        return null;
    }

    private void catchDuplicateKeyException(UndeclaredThrowableException e, RuntimeException exception) {
        Throwable throwable = e.getUndeclaredThrowable();
        // The duplicate key is looked for one level down, as the cause of the undeclared throwable
        // rather than the throwable itself.
        Throwable cause = throwable.getCause();
        if (cause instanceof DuplicateKeyException) {
            logger.error(cause.getMessage());
            throw exception;
        }
    }

}
