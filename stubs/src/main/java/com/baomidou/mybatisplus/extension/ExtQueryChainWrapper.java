// Stand-in for the platform class com.baomidou.mybatisplus.extension.ExtQueryChainWrapper.
package com.baomidou.mybatisplus.extension;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.conditions.AbstractChainWrapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Fluent query on one entity's table, run through its {@link BaseMapper}; unless asked otherwise it
 * starts with dr = 0 so logically deleted rows stay out.
 */
public class ExtQueryChainWrapper<T> extends AbstractChainWrapper<T, String, ExtQueryChainWrapper<T>, QueryWrapper<T>> {

    private final BaseMapper<T> baseMapper;

    public ExtQueryChainWrapper(BaseMapper<T> baseMapper, Class<T> entityClass) {
        this(baseMapper, entityClass, true);
    }

    public ExtQueryChainWrapper(BaseMapper<T> baseMapper, boolean liveOnly) {
        this(baseMapper, null, liveOnly);
    }

    public ExtQueryChainWrapper(BaseMapper<T> baseMapper, Class<T> entityClass, boolean liveOnly) {
        super();
        this.baseMapper = baseMapper;
        this.wrapperChildren = new QueryWrapper<>();
        this.wrapperChildren.setEntityClass(entityClass);
        if (liveOnly) {
            this.wrapperChildren.eq("dr", 0);
        }
    }

    public ExtQueryChainWrapper<T> select(String... columns) {
        wrapperChildren.select(columns);
        return typedThis;
    }

    public List<T> list() {
        return baseMapper.selectList(wrapperChildren);
    }

    /** At most maxRows of the matching rows. */
    public List<T> list(int maxRows) {
        PageHelper.startPage(1, maxRows, false);
        return baseMapper.selectList(wrapperChildren);
    }

    public T one() {
        return baseMapper.selectOne(wrapperChildren);
    }

    public Integer count() {
        return baseMapper.selectCount(wrapperChildren);
    }

    public PageInfo<T> page(Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        return new PageInfo<>(baseMapper.selectList(wrapperChildren));
    }

    public BaseMapper<T> getBaseMapper() {
        return baseMapper;
    }
}
