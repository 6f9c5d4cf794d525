package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import cn.hutool.core.util.StrUtil;

import com.brasanor.eo.BaseEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic base that adds column-limited queries and extra where-conditions on top of
 * AbstractBaseDas.
 */
public class MyAbstractDas<T extends BaseEo, P> extends AbstractBaseDas<T, P> {

    private Logger logger= LoggerFactory.getLogger(MyAbstractDas.class);

    /**
     *分页查询数据
     * @param selectParam 查询条件拼装
     * @param pageNum 从第几页开始查询
     * @param pageSize 一页显示多少记录
     * @param columns 查询字段
     * @return list
     */
    public List<T> findLimitListWithColumn(T selectParam, Integer pageNum, Integer pageSize, String... columns) {
        return super.selectLimitSizeWithColumn(selectParam,pageNum,pageSize,columns);
    }

    /**
     *指定字段查询列表数据
     * @param selectParam 查询条件拼装
     * @param columns 查询字段
     * @return list
     */
    public List<T> findListWithColumn(T selectParam, String... columns) {
        return super.selectWithColumn(selectParam,columns);
    }

    /**
     *指定字段分页查询数据
     * @param record 查询条件拼装
     * @param currentPage  从第几页开始查询
     * @param pageSize  一页显示多少记录
     * @param extSqlCondition  扩展检索条件
     * @return 分页数据列表
     */
    public PageInfo<T> selectPageWithExtSql(T record, Integer currentPage, Integer pageSize, String extSqlCondition) {
        // A blank extSqlCondition leaves the existing ext-where on the record unchanged. A
        // non-blank one is written into the caller's record, so any later query that reuses that
        // record keeps the condition.
        if(StrUtil.isNotBlank(extSqlCondition)){
            record.setExtWhere(extSqlCondition);
        }
        return super.selectPage(record,currentPage,pageSize);
    }
}
